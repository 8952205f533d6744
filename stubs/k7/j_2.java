// Stand-in for Google Mobile Ads' FullScreenContentCallback
// (com.google.android.gms.ads.FullScreenContentCallback).
package k7;

public abstract class j_2 {
    // onAdDismissedFullScreenContent
    public void a() {
    }

    // onAdFailedToShowFullScreenContent
    public void b(a_2 adError) {
    }

    // onAdShowedFullScreenContent
    public void d() {
    }
}
