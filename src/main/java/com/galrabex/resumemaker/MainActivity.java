/*
 * An empty Activity that the hub starts when back is pressed.
 */
package com.galrabex.resumemaker;

import android.app.Activity;

public class MainActivity extends Activity {
}
