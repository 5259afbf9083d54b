/*
 * Shows the resume sections as a menu and marks each section whose status string is non-empty in
 * the AUTHENTICATION_FILE_NAME preferences as done. Tapping a section starts Information with that
 * section's number. onCreate first finds the views, then applies any saved language through
 * loadLocale, changeLang and updateTexts, and only then sets the done labels, so those labels come
 * out in that language. The generate button opens one of six format activities, chosen by the
 * template number CustomerBL returns for the resume id; for a new resume it first requires four
 * sections to be done and records the create status. Each navigation starts the next activity and
 * finishes this one, so state moves on through the _id and is_edit extras and through shared
 * preferences.
 */
package com.galrabex.resumemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrabex.resumemaker.BL.CustomerBL;
import com.galrabex.resumemaker.dao.CardDao;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Vector;

public class CreateResume extends Activity{
	TextView fill_info, tv_Personal_info, tv_Contact_info, tv_Objective_info, tv_Qualification_info, tv_Workexp_info, tv_Project_info, tv_Education_info, tv_Reference_info;
	/**
	 * Read from the your_prefs preferences under your_int_key only when a new resume is generated;
	 * it is -1 when nothing is stored there.
	 */
	int resumeId;
	
	LinearLayout education, personal_info, objective, reference, contact_info, qualification, project, experience;
	/**
	 * Set from the launching intent; if the intent has no extras the lookup throws, the exception
	 * is caught, and this stays false while _id stays null.
	 */
	boolean  is_edit;
	/**
	 * Kept as a string; the edit path of generate parses it with Integer.parseInt, so in edit mode
	 * it must hold a decimal integer or the click throws NumberFormatException.
	 */
	String _id;
	int type = 0;
	CardDao cardDao ;  
	Button submitresume, textadjuct, viewresume,aboutus,btnOpenResume,addsection, btnGeneratePdf;
	Vector<CardDao> vecCardDao ;
	/**
	 * Status labels for the eight sections; generate compares their text with the btn_done string
	 * to decide whether a new resume may be built.
	 */
	TextView tv_personal, tv_contact, tv_objective, tv_keyQualification, tv_exp, tv_project, tv_education, tv_reference;
	int Demo_design=0;
	/**
	 * Preferences file that holds the chosen language code under the Language key, read by
	 * loadLocale and written by saveLocale.
	 */
	private static final String PREFRENCES_NAME = "myprefrences";
	SharedPreferences sp;
	/**
	 * Null until changeLang receives a non-empty code; onConfigurationChanged reapplies the locale
	 * only when this is set.
	 */
	private Locale  myLocale;
	private AdView mAdView;
	   private AdView madview;
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before setContentView adds content, because
		// Android rejects window features requested after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.createresume);
		
		
		// The banner gets a listener and then a default ad request from the Google Mobile Ads
		// library; the listener is given this activity.
		madview = findViewById(R.id.ad);
		madview.setAdListener(new SpeedListener(this));

		AdRequest adRequest = new AdRequest.Builder().build();
		madview.loadAd(adRequest);
 		
		try{
			_id = getIntent().getExtras().getString("_id");
			is_edit = getIntent().getExtras().getBoolean("is_edit");
		}catch(Exception e){
			e.printStackTrace();
		}
		System.out.println("xxxx 222 "+_id);
		personal_info = findViewById(R.id.llPersonal_info);
		contact_info = findViewById(R.id.llContact_info);
		objective = findViewById(R.id.ll_objective);
		qualification = findViewById(R.id.llQualification);
		experience = findViewById(R.id.llExperience);
		education = findViewById(R.id.llEducation);
		reference = findViewById(R.id.llReference);
		project = findViewById(R.id.llProject);
		btnGeneratePdf = findViewById(R.id.btnGeneratePdf);		 
		
		tv_personal = findViewById(R.id.tv_personal);
		tv_contact = findViewById(R.id.tv_contact); 
		tv_objective = findViewById(R.id.tv_objective); 
		tv_keyQualification = findViewById(R.id.tv_qualification);
		tv_exp= findViewById(R.id.tv_experience); 
		tv_project = findViewById(R.id.tv_project);
		tv_education= findViewById(R.id.tv_education); 
		tv_reference = findViewById(R.id.tv_reference);
		 
 		tv_Personal_info = findViewById(R.id.tv_Personal_info);
 		tv_Contact_info = findViewById(R.id.tv_Contact_info);
 		tv_Objective_info= findViewById(R.id.tv_Objective_info);
 		tv_Qualification_info = findViewById(R.id.tv_Qualification_info);
 		tv_Workexp_info = findViewById(R.id.tv_Workexp_info);
 		tv_Project_info = findViewById(R.id.tv_Project_info);
 		tv_Education_info = findViewById(R.id.tv_Education_info);
 		tv_Reference_info = findViewById(R.id.tv_Reference_info);
 		fill_info = findViewById(R.id.fill_info);
 		// This runs once the views are found and before the status labels are set, so a saved
 		// language overrides the texts from setContentView and btn_done is read in that language
 		// both here and when generate compares the labels.
 		loadLocale();
 
		// editing an existing resume: mark the sections already filled in
		if(is_edit){
			// Each section keeps a status string under its own key, and any non-empty value marks
			// it done, whatever its content; for example, any text stored under experience_Status
			// turns tv_exp into the highlighted done label.
			SharedPreferences prfs = getSharedPreferences("AUTHENTICATION_FILE_NAME", Context.MODE_PRIVATE);
			String name = prfs.getString("Authentication_Status", "");		
			if(!name.equalsIgnoreCase("")){
				tv_personal.setText(getResources().getString(R.string.btn_done));
				tv_personal.setTextColor(Color.parseColor("#00BFFF"));

			}

			String name_project = prfs.getString("Authentication_Status_project", "");		
			if(!name_project.equalsIgnoreCase("")){
				tv_project.setText(getResources().getString(R.string.btn_done));
				tv_project .setTextColor(Color.parseColor("#00BFFF"));

			}

			String name_contact = prfs.getString("Authentication_Status_no", "");		
			if(!name_contact.equalsIgnoreCase("")){

				tv_contact.setText(getResources().getString(R.string.btn_done));
				tv_contact.setTextColor(Color.parseColor("#00BFFF"));
			}

			String objective_info = prfs.getString("objective_Status", "");		
			if(!objective_info.equalsIgnoreCase("")){
				
				tv_objective.setText(getResources().getString(R.string.btn_done));
				tv_objective .setTextColor(Color.parseColor("#00BFFF"));

			}
			String qualification_info = prfs.getString("qualification_Status", "");		
			if(!qualification_info.equalsIgnoreCase("")){

				tv_keyQualification.setText(getResources().getString(R.string.btn_done));
				tv_keyQualification.setTextColor(Color.parseColor("#00BFFF"));
			}

			String workexperience_info = prfs.getString("experience_Status", "");		
			if(!workexperience_info.equalsIgnoreCase("")){

				tv_exp.setText(getResources().getString(R.string.btn_done));
				tv_exp.setTextColor(Color.parseColor("#00BFFF"));

			}

			String education_info = prfs.getString("education_Status", "");		
			if(!education_info.equalsIgnoreCase("")){
				tv_education.setText(getResources().getString(R.string.btn_done));
				tv_education.setTextColor(Color.parseColor("#00BFFF"));
			}
			String reference_info = prfs.getString("reference_Status", "");		
			if(!reference_info.equalsIgnoreCase("")){

				tv_reference.setText(getResources().getString(R.string.btn_done));
				tv_reference.setTextColor(Color.parseColor("#00BFFF"));

			}
		} 
		// new resume: clear stale statuses, then mark the sections already filled in
		else{
			SharedPreferences prfs = getSharedPreferences("AUTHENTICATION_FILE_NAME", Context.MODE_PRIVATE);
			// A non-empty Authentication_Statusss value clears the whole file, including that key
			// itself, so every read below returns the empty default and no section starts out
			// marked done.
			String  clear_status = prfs.getString("Authentication_Statusss", "");	
			if(!clear_status.equalsIgnoreCase("")){
				SharedPreferences.Editor editor = prfs.edit();
				editor.clear();
				// commit writes synchronously, so the reads that follow already see the cleared
				// file.
				editor.commit();
			}

			// From here on the checks match the edit branch key for key; the only difference
			// between the branches is the clearing step above.
			String name = prfs.getString("Authentication_Status", "");		
			if(!name.equalsIgnoreCase("")){
				tv_personal.setText(getResources().getString(R.string.btn_done));
				tv_personal.setTextColor(Color.parseColor("#00BFFF"));

			}
			String name_project = prfs.getString("Authentication_Status_project", "");		
			if(!name_project.equalsIgnoreCase("")){
				tv_project.setText(getResources().getString(R.string.btn_done));
				tv_project .setTextColor(Color.parseColor("#00BFFF"));

			}

			String name_contact = prfs.getString("Authentication_Status_no", "");		
			if(!name_contact.equalsIgnoreCase("")){
				tv_contact.setText(getResources().getString(R.string.btn_done));
				tv_contact.setTextColor(Color.parseColor("#00BFFF"));

			}

			String objective_info = prfs.getString("objective_Status", "");		
			if(!objective_info.equalsIgnoreCase("")){
				tv_objective.setText(getResources().getString(R.string.btn_done));
				tv_objective .setTextColor(Color.parseColor("#00BFFF"));

			}
			String qualification_info = prfs.getString("qualification_Status", "");		
			if(!qualification_info.equalsIgnoreCase("")){
				tv_keyQualification.setText(getResources().getString(R.string.btn_done));
				tv_keyQualification.setTextColor(Color.parseColor("#00BFFF"));
			}

			String workexperience_info = prfs.getString("experience_Status", "");		
			if(!workexperience_info.equalsIgnoreCase("")){
				tv_exp.setText(getResources().getString(R.string.btn_done));
				tv_exp.setTextColor(Color.parseColor("#00BFFF"));

			}

			String education_info = prfs.getString("education_Status", "");		
			if(!education_info.equalsIgnoreCase("")){
				tv_education.setText(getResources().getString(R.string.btn_done));
				tv_education.setTextColor(Color.parseColor("#00BFFF"));
			}
			String reference_info = prfs.getString("reference_Status", "");		
			if(!reference_info.equalsIgnoreCase("")){
				tv_reference.setText(getResources().getString(R.string.btn_done));
				tv_reference.setTextColor(Color.parseColor("#00BFFF"));

			}
		}
	  
		// Section taps open Information with layout_info naming the section: 1 personal, 2
		// contact, 3 objective, 4 qualification, 5 experience, 6 education, 7 reference, 8
		// project. In edit mode each tap also passes _id and is_edit; otherwise only the personal
		// section passes _id.
		personal_info.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 1);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					// finish removes this screen, so if it is shown again a fresh onCreate
					// rebuilds the done labels from preferences.
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("_id", _id); 
					intent.putExtra("layout_info", 1);
					startActivity(intent);
					finish();
				}
			}
		});
		
		contact_info.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 2);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 2);
					startActivity(intent);
					finish();
				}

			}
		});

		objective.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 3);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 3);
					startActivity(intent);
					finish();
				}

			}
		});
		
		qualification.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 4);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 4);
					startActivity(intent);
					finish();
				}

			}
		});
		
		experience.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 5);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 5);
					startActivity(intent);
					finish();
				}

			}
		});
		
		education.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 6);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 6);
					startActivity(intent);
					finish();
				}

			}
		});
		
		reference.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 7);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 7);
					startActivity(intent);
					finish();
				}

			}
		});
		
		project.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(is_edit){ 
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 8);
					intent.putExtra("_id", _id);
					intent.putExtra("is_edit", true);
					startActivity(intent);
					finish();
				}
				else{
					Intent intent = new Intent(CreateResume.this,Information.class);
					intent.putExtra("layout_info", 8);
					startActivity(intent);
					finish();
				}

			}
		});
		
		 
		btnGeneratePdf.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("NewApi")
			public void onClick(View v) {
				   // In edit mode the format opens at once, without checking the done labels, and
				   // receives the id and edit flag.
				   if (is_edit){
					   // this template is getting according to id
					   
					   CustomerBL template_customerBL = new CustomerBL();
					   // The template number selects the format activity: 1 to 5 each pick their
					   // own class, and any other value, 6 or otherwise, falls through to
					   // SixResumeFormat.
					   int template =template_customerBL.getResumeTemplate(Integer.parseInt(_id));
					  
					   if(template==1){
							Intent intent = new Intent(CreateResume.this,FirstResumeFormat.class);
							intent.putExtra("_id", _id);
							intent.putExtra("is_edit", true);
							startActivity(intent);
							finish();   
					   }
					   else if(template==2){
						   Intent intent = new Intent(CreateResume.this,SecondResumeFormat.class);
							intent.putExtra("_id", _id);
							intent.putExtra("is_edit", true);
							startActivity(intent);
							finish();   
					   }
					   else if(template==3){
						   Intent intent = new Intent(CreateResume.this,ThirdFormatResume.class);
							intent.putExtra("_id", _id);
							intent.putExtra("is_edit", true);
							startActivity(intent);
							finish();   
					   }
					   else if(template==4){
						   Intent intent = new Intent(CreateResume.this,ForthResumFormat.class);
							intent.putExtra("_id", _id);
							intent.putExtra("is_edit", true);
							startActivity(intent);
							finish();   
					   }
					   else if(template==5){
						   Intent intent = new Intent(CreateResume.this,FifthResumeFormat.class);
							intent.putExtra("_id", _id);
							intent.putExtra("is_edit", true);
							startActivity(intent);
							finish();   
					   }
					   else{
						   Intent intent = new Intent(CreateResume.this,SixResumeFormat.class);
							intent.putExtra("_id", _id);
							intent.putExtra("is_edit", true);
							startActivity(intent);
							finish();   
					   }
	 
				}
				else
				{
					// Only personal, contact, objective and education are required; the other four
					// may stay unfilled. The comparison holds because onCreate set these labels
					// from the same btn_done string in the current language, and equalsIgnoreCase
					// also lets a change of case pass.
					if(tv_personal.getText().toString().equalsIgnoreCase(getResources().getString(R.string.btn_done))
							&& tv_contact.getText().toString().equalsIgnoreCase(getResources().getString(R.string.btn_done))
					&& tv_objective.getText().toString().equalsIgnoreCase(getResources().getString(R.string.btn_done))
				&& tv_education.getText().toString().equalsIgnoreCase(getResources().getString(R.string.btn_done))
							){
						// The id of the new resume comes from a separate preferences file; with
						// nothing stored it is -1, and that -1 goes to both CustomerBL calls.
						sp = getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
					    resumeId = sp.getInt("your_int_key", -1);
						CustomerBL customerBL = new CustomerBL();
						// The create status is stored as the string true before the format is
						// chosen, so it is recorded even though the format activities below get no
						// extras.
						customerBL .updateResumeCreateStatus("true" , resumeId);
						// this template is getting according to id
						   CustomerBL template_customerBL = new CustomerBL();
						   // Same template-to-activity mapping as the edit path, except that no
						   // _id or is_edit extra is passed.
						   int template =template_customerBL.getResumeTemplate(resumeId);
						   if(template==1){
								Intent intent = new Intent(CreateResume.this,FirstResumeFormat.class);
								startActivity(intent);
								finish();   
						   }
						   else if(template==2){
							   Intent intent = new Intent(CreateResume.this,SecondResumeFormat.class);
								startActivity(intent);
								finish();   
						   }
						   else if(template==3){
							   Intent intent = new Intent(CreateResume.this,ThirdFormatResume.class);
								startActivity(intent);
								finish();   
						   }
						   else if(template==4){
							   Intent intent = new Intent(CreateResume.this,ForthResumFormat.class);
								startActivity(intent);
								finish();   
						   }
						   else if(template==5){
							   Intent intent = new Intent(CreateResume.this,FifthResumeFormat.class);
								startActivity(intent);
								finish();   
						   }
						   else{
							   Intent intent = new Intent(CreateResume.this,SixResumeFormat.class);
								startActivity(intent);
								finish();   
						   }

					}

					else{
						System.out.println("xxx false");
						// At least one required label is not done, so the user gets the
						// mandatory-fields dialog and stays on this screen.
						AlertDialogSubmitResume();
					}
				}
			}
		});

	}
	/**
	 * The empty default makes changeLang return at once, which keeps the texts from setContentView
	 * when no language was saved.
	 */
	public void loadLocale(){
		String langPref = "Language";
		SharedPreferences  prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE);
		String language = prefs.getString(langPref, "");
		changeLang(language);

	}

	/**
	 * For a non-empty code this saves it, sets it as the JVM default, applies it to this context's
	 * resources and refreshes the static texts. For example, a stored es gives new Locale("es"),
	 * and later getString calls return the Spanish resources where they exist.
	 */
	public void changeLang(String lang){
		// An empty code leaves myLocale null and changes nothing.
		if (lang.equalsIgnoreCase(""))
			return;
		myLocale = new Locale(lang);
		// When called from loadLocale this writes back the same value it just read.
		saveLocale(lang);
		Locale.setDefault(myLocale);
		// A new Configuration with only the locale set is applied to the base context's resources,
		// so getString in this activity resolves in that language from here on.
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		updateTexts();
	} 

	/**
	 * This refreshes only the section titles, the generate button and fill_info. The done status
	 * labels are set after it in onCreate.
	 */
	private void updateTexts() { 

		// These calls use views looked up in onCreate, so changeLang can only run after those
		// lookups or these fields are still null.
		btnGeneratePdf.setText(getResources().getString(R.string.btngenerate_resume));
		tv_Personal_info.setText(getResources().getString(R.string.personal)); 
		tv_Contact_info.setText(getResources().getString(R.string.contacttt)); 
		tv_Objective_info.setText(getResources().getString(R.string.objectiveee)); 
		tv_Qualification_info.setText(getResources().getString(R.string.qualiii));
		tv_Workexp_info.setText(getResources().getString(R.string.exppp));
		tv_Project_info.setText(getResources().getString(R.string.projecttt));
		tv_Education_info.setText(getResources().getString(R.string.educationnn));
		tv_Reference_info.setText(getResources().getString(R.string.reference));
		fill_info.setText(getResources().getString(R.string.fill_information));
	}

	/**
	 * Writes under the same Language key that loadLocale reads; commit completes the write before
	 * returning.
	 */
	public void saveLocale(String lang){
		String langPref = "Language";
		SharedPreferences  prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE); 
		Editor editor = prefs.edit();
		editor.putString(langPref, lang);
		editor.commit();
	} 

	/**
	 * For configuration changes handled by this activity itself, the chosen locale is copied into
	 * the new configuration so that the system locale carried in it does not replace the saved
	 * language.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (myLocale != null){
			newConfig.locale = myLocale;
			Locale.setDefault(myLocale);
			getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
		} 
	} 
	/**
	 * Back opens MainActivity and finishes this screen, instead of only returning to whatever
	 * screen was below it.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(CreateResume.this,MainActivity.class);
		startActivity(intent);
		finish(); 
	}  
 	/**
 	 * Shows the enter_mandatory message in the create_card_alert layout; OK only dismisses the
 	 * dialog, so the user can fill in the missing sections.
 	 */
 	private void AlertDialogSubmitResume(){
  		final Dialog d = new Dialog(CreateResume.this);
  		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
  		d.setContentView(R.layout.create_card_alert);
  		d.show();
  		// The views are looked up in the dialog's own content, not in the activity layout, because
  		// btn_ok and alert_text live in create_card_alert.
  		Button ok = d.findViewById(R.id.btn_ok);
  		TextView messagealert = d.findViewById(R.id.alert_text);
  		messagealert.setText(getResources().getString(R.string.enter_mandatory));
  		ok.setOnClickListener(new View.OnClickListener() {
  			public void onClick(View arg0) {
  				d.dismiss();
  			}
  		});
  	}
}
