/*
 * An empty Activity that edit mode opens when the resume id has no row.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class SixResumeFormat extends Activity {
}
