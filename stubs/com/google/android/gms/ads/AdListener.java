package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener, as the ad service is not rebuilt here. The stand-in
 * AdView never calls it.
 */
public abstract class AdListener {
}
