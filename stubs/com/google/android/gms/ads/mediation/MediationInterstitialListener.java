// Stand-in for Google Mobile Ads' MediationInterstitialListener
// (com.google.android.gms.ads.mediation.MediationInterstitialListener).
package com.google.android.gms.ads.mediation;

/**
 * Declares none of the library's callbacks.
 */
public interface MediationInterstitialListener {
}
