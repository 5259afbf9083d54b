/*
 * An empty Activity that the hub's generate button opens for template 5.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class FifthResumeFormat extends Activity {
}
