// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener).
package k7;

public abstract class b_2 {
    // onAdFailedToLoad
    public void c(k_2 loadAdError) {
    }
}
