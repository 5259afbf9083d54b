package com.galrabex.resumemaker.BL;

import android.content.ContentValues;
import android.database.Cursor;

import com.galrabex.resumemaker.ResumeApplication;
import com.galrabex.resumemaker.dao.DatabaseHelper;

/**
 * Reads and writes the resume rows that CreateResume works on.
 */
public class CustomerBL {

	/**
	 * Returns the template number stored for a resume, or 0 when the resume has no row or no template.
	 */
	public int getResumeTemplate(int id) {
		Cursor cursor = ResumeApplication.getDatabaseHelper().getReadableDatabase().query(DatabaseHelper.TABLE_RESUME,
				new String[] { DatabaseHelper.COLUMN_TEMPLATE }, DatabaseHelper.COLUMN_ID + " = ?",
				new String[] { String.valueOf(id) }, null, null, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	public void updateResumeCreateStatus(String status, int id) {
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.COLUMN_CREATE_STATUS, status);
		ResumeApplication.getDatabaseHelper().getWritableDatabase().update(DatabaseHelper.TABLE_RESUME, values,
				DatabaseHelper.COLUMN_ID + " = ?", new String[] { String.valueOf(id) });
	}
}
