// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback
// (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback).
package t7;

public abstract class b_2 {
    // onAdLoaded
    public void a(a_2 interstitialAd) {
    }

    // onAdFailedToLoad
    public void b(k7.k_2 loadAdError) {
    }
}
