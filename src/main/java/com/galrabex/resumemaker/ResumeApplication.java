package com.galrabex.resumemaker;

import android.app.Application;

import com.galrabex.resumemaker.dao.DatabaseHelper;

/**
 * Creates the resume database helper at start, so that classes built without a Context, such as
 * CustomerBL, can reach it.
 */
public class ResumeApplication extends Application {
	private static DatabaseHelper databaseHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		databaseHelper = new DatabaseHelper(this);
	}

	public static DatabaseHelper getDatabaseHelper() {
		return databaseHelper;
	}
}
