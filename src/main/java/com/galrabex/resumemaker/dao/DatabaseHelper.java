/*
 * Opens the SQLite file resumemaker.db at version 1 and creates one resume table in it, with an
 * autoincrement _id key, an integer template and a text create status. CustomerBL and the tests
 * build their queries from the public column constants.
 */
package com.galrabex.resumemaker.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The resume database: one row a resume, with its template number and its create status.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "resumemaker.db";
	public static final String TABLE_RESUME = "resume";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_TEMPLATE = "template";
	public static final String COLUMN_CREATE_STATUS = "create_status";

	public DatabaseHelper(Context context) {
		// Uses the default cursor factory; SQLiteOpenHelper calls onCreate only when the database
		// file does not exist yet.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_RESUME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_TEMPLATE + " INTEGER, " + COLUMN_CREATE_STATUS + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
