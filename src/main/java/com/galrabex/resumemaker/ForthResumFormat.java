/*
 * An empty Activity that the hub's generate button opens for template 4.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class ForthResumFormat extends Activity {
}
