// Stand-in for Google Mobile Ads' CustomEventInterstitialListener
// (com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener); no callback
// of it survives shrinking.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
}
