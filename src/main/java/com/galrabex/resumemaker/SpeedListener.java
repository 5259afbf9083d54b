package com.galrabex.resumemaker;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * The listener that CreateResume hands its ad banner.
 */
public class SpeedListener extends AdListener {

	public SpeedListener(Context context) {
	}
}
