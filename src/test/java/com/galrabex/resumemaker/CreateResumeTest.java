/*
 * Drives the CreateResume hub under Robolectric. Each test sets section marks in the
 * AUTHENTICATION_FILE_NAME preferences or rows in the resume table. It then starts the hub as a
 * new or an edited resume and checks the status labels, the activity a click starts and what gets
 * stored. STATUS_KEYS, STATUS_LABELS and ROWS share one section order, so index i in each names
 * the same section. Preferences and rows persist between hub starts within a test, so
 * writeStatusFile clears the file before each new set of marks.
 */
package com.galrabex.resumemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.widget.TextView;

import com.galrabex.resumemaker.dao.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CreateResumeTest {
	/**
	 * Section marks in section order; a key holding "yes" must show its section as done.
	 */
	private static final String[] STATUS_KEYS = { "Authentication_Status", "Authentication_Status_no", "objective_Status",
			"qualification_Status", "experience_Status", "education_Status", "reference_Status",
			"Authentication_Status_project" };
	private static final int[] STATUS_LABELS = { R.id.tv_personal, R.id.tv_contact, R.id.tv_objective,
			R.id.tv_qualification, R.id.tv_experience, R.id.tv_education, R.id.tv_reference, R.id.tv_project };
	/**
	 * Clicking ROWS[i] must start Information with layout_info i + 1, so llPersonal_info gives 1
	 * and llProject gives 8.
	 */
	private static final int[] ROWS = { R.id.llPersonal_info, R.id.llContact_info, R.id.ll_objective,
			R.id.llQualification, R.id.llExperience, R.id.llEducation, R.id.llReference, R.id.llProject };
	/**
	 * The sections a new resume needs before generating; leaving out any one must show the alert.
	 */
	private static final String[] MANDATORY_KEYS = { "Authentication_Status", "Authentication_Status_no",
			"objective_Status", "education_Status" };

	/**
	 * The language test expects the hub to set the process default to French, so the default is
	 * captured here and restored after each test.
	 */
	private final Locale defaultLocale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(defaultLocale);
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static void writeStatusFile(String... doneKeys) {
		// clear() on this editor drops every earlier mark, so each call leaves exactly the given
		// keys.
		SharedPreferences.Editor editor = prefs("AUTHENTICATION_FILE_NAME").edit().clear();
		for (String key : doneKeys) {
			editor.putString(key, "yes");
		}
		// commit writes synchronously, so the hub started next reads these marks.
		editor.commit();
	}

	private static CreateResume start(boolean edit, String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateResume.class);
		// A new resume gets no extras; an edit passes the id as a string plus is_edit true.
		if (edit) {
			intent.putExtra("_id", id);
			intent.putExtra("is_edit", true);
		}
		// setup() runs create, start and resume, so the labels and rows exist on return.
		return Robolectric.buildActivity(CreateResume.class, intent).setup().get();
	}

	private static boolean isDone(Activity hub, int label) {
		TextView status = hub.findViewById(label);
		// Done needs both the btn_done text and the colour #00BFFF; either alone fails.
		return status.getText().toString().equals(hub.getString(R.string.btn_done))
				&& status.getCurrentTextColor() == Color.parseColor("#00BFFF");
	}

	private static Intent clickAndGetStarted(CreateResume hub, int id) {
		hub.findViewById(id).performClick();
		// Yields null when the click started nothing, which the alert test relies on.
		return shadowOf(hub).getNextStartedActivity();
	}

	private static long insertResume(int template) {
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.COLUMN_TEMPLATE, template);
		// Returns the new row id with create_status left null.
		return ResumeApplication.getDatabaseHelper().getWritableDatabase().insert(DatabaseHelper.TABLE_RESUME, null, values);
	}

	@Test
	public void eachStatusKeyMarksOnlyItsSectionDone() {
		for (boolean edit : new boolean[] { false, true }) {
			for (int i = 0; i < STATUS_KEYS.length; i++) {
				writeStatusFile(STATUS_KEYS[i]);
				CreateResume hub = start(edit, "1");
				for (int j = 0; j < STATUS_LABELS.length; j++) {
					// Only the key's own label may read done: with objective_Status, tv_objective
					// is done and the other seven are not.
					assertEquals("edit=" + edit + " key " + STATUS_KEYS[i] + ", label " + j, i == j, isDone(hub, STATUS_LABELS[j]));
				}
			}
		}
	}

	@Test
	public void staleStatusMarkClearsTheFileForANewResumeOnly() {
		for (boolean edit : new boolean[] { false, true }) {
			writeStatusFile(STATUS_KEYS);
			// A key outside STATUS_KEYS makes the file stale. A new resume must then show no
			// section done and empty the file, while an edit keeps all eight marks and the file.
			prefs("AUTHENTICATION_FILE_NAME").edit().putString("Authentication_Statusss", "yes").commit();
			CreateResume hub = start(edit, "1");
			for (int label : STATUS_LABELS) {
				assertEquals("edit=" + edit, edit, isDone(hub, label));
			}
			assertEquals(edit, !prefs("AUTHENTICATION_FILE_NAME").getAll().isEmpty());
		}
	}

	@Test
	public void savedLanguageIsAppliedWhenTheHubOpens() {
		prefs("myprefrences").edit().putString("Language", "fr").commit();
		CreateResume hub = start(false, null);
		assertEquals("fr", hub.getResources().getConfiguration().locale.getLanguage());
		assertEquals("fr", Locale.getDefault().getLanguage());
	}

	@Test
	public void sectionRowStartsInformationOnItsSectionAndFinishesTheHub() {
		for (boolean edit : new boolean[] { false, true }) {
			for (int i = 0; i < ROWS.length; i++) {
				CreateResume hub = start(edit, "7");
				Intent started = clickAndGetStarted(hub, ROWS[i]);
				assertEquals(Information.class.getName(), started.getComponent().getClassName());
				// Row index 0 gives 1, so section numbers are one-based; 0 means the extra is
				// missing.
				assertEquals(i + 1, started.getIntExtra("layout_info", 0));
				assertEquals(edit, started.getBooleanExtra("is_edit", false));
				if (edit) {
					// The id is forwarded unchanged only when editing, since a new resume sends
					// none.
					assertEquals("7", started.getStringExtra("_id"));
				}
				assertTrue(hub.isFinishing());
			}
		}
	}

	@Test
	public void backFinishesTheHubAndStartsMainActivity() {
		CreateResume hub = start(false, null);
		hub.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		assertTrue(hub.isFinishing());
	}

	@Test
	public void generateInEditModeOpensTheStoredTemplatesFormat() {
		Class<?>[] formats = { FirstResumeFormat.class, SecondResumeFormat.class, ThirdFormatResume.class,
				ForthResumFormat.class, FifthResumeFormat.class };
		// Each template 1 to 5 opens its own class; a row with template 3 opens ThirdFormatResume
		// with its id and is_edit true.
		for (int template = 1; template <= formats.length; template++) {
			String id = String.valueOf(insertResume(template));
			Intent started = clickAndGetStarted(start(true, id), R.id.btnGeneratePdf);
			assertEquals(formats[template - 1].getName(), started.getComponent().getClassName());
			assertEquals(id, started.getStringExtra("_id"));
			assertTrue(started.getBooleanExtra("is_edit", false));
		}
		// An id with no resume row must fall back to SixResumeFormat.
		Intent started = clickAndGetStarted(start(true, "999"), R.id.btnGeneratePdf);
		assertEquals(SixResumeFormat.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void generateNewResumeStoresTheCreateStatusAndOpensItsFormat() {
		long id = insertResume(3);
		// A new resume finds its row through the your_int_key int in your_prefs, not through an
		// extra.
		prefs("your_prefs").edit().putInt("your_int_key", (int) id).commit();
		// Only the four mandatory marks are set, so the other sections are optional for
		// generating.
		writeStatusFile(MANDATORY_KEYS);
		CreateResume hub = start(false, null);
		Intent started = clickAndGetStarted(hub, R.id.btnGeneratePdf);
		assertEquals(ThirdFormatResume.class.getName(), started.getComponent().getClassName());
		assertTrue(hub.isFinishing());
		SQLiteDatabase db = ResumeApplication.getDatabaseHelper().getReadableDatabase();
		try (Cursor cursor = db.rawQuery("SELECT create_status FROM resume WHERE _id = ?", new String[] { String.valueOf(id) })) {
			assertTrue(cursor.moveToFirst());
			assertEquals("true", cursor.getString(0));
		}
	}

	@Test
	public void generateNewResumeWithAMandatorySectionMissingShowsTheAlert() {
		for (String missing : MANDATORY_KEYS) {
			// Each pass keeps all mandatory keys but one, so exactly one required section is
			// missing.
			writeStatusFile(Arrays.stream(MANDATORY_KEYS).filter(key -> !key.equals(missing)).toArray(String[]::new));
			CreateResume hub = start(false, null);
			// Nothing may start with a section missing; the missing key is the failure message.
			assertNull(missing, clickAndGetStarted(hub, R.id.btnGeneratePdf));
			Dialog alert = ShadowDialog.getLatestDialog();
			assertTrue(alert.isShowing());
			assertEquals(hub.getString(R.string.enter_mandatory), ((TextView) alert.findViewById(R.id.alert_text)).getText().toString());
			// btn_ok dismisses the alert but leaves the hub open.
			alert.findViewById(R.id.btn_ok).performClick();
			assertFalse(alert.isShowing());
			assertFalse(hub.isFinishing());
		}
	}
}
