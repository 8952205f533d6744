// Stand-in for Google Mobile Ads' AdFormat (com.google.android.gms.ads.AdFormat).
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * Only two constants exist here; the library's enum also has banner, native and other formats.
     */
    INTERSTITIAL,
    REWARDED
}
