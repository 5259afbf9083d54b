/*
 * An empty Activity that the hub's generate button opens for template 2.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class SecondResumeFormat extends Activity {
}
