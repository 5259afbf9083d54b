/*
 * An empty Activity; each hub section row starts it with its section number.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class Information extends Activity {
}
