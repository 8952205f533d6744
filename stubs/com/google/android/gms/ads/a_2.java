// Stand-in for Google Mobile Ads' AdFormat (com.google.android.gms.ads.AdFormat).
package com.google.android.gms.ads;

public enum a_2 {
    INTERSTITIAL,
    REWARDED
}
