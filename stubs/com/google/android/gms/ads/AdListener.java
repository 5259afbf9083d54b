package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener, which no registry reached here serves. The stand-in
 * AdView never calls it.
 */
public abstract class AdListener {
}
