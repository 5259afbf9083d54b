/*
 * An empty Activity that the hub's generate button opens for template 1.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class FirstResumeFormat extends Activity {
}
