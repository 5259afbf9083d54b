/*
 * An empty Activity that the hub's generate button opens for template 3.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class ThirdFormatResume extends Activity {
}
