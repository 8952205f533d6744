package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import k7.e_2;
import k7.k_2;

/**
 * The video feed's interstitial, shown every few pages. adState: 0 none yet, 1 loaded, 2 the
 * last load failed, 3 a load is on its way.
 */
public class ReelsAdLoader {
    public static ReelsAdLoader instance;
    public t7.a_2 interstitialAd;
    public int adState;

    public interface ReelsLoadListener {
        void onProceed();
    }

    public void loadAd(Activity activity) {
        // One ad at a time: nothing to do while one is loaded or on its way.
        if (adState == 1 || adState == 3) {
            return;
        }
        adState = 3;
        String adUnitId = AdPreferences.getPreferences().getString("AdmobInterstitialAdsReels", "");
        t7.a_2.a(activity, adUnitId, new e_2(new e_2.a_2()), new ReelsLoadCallback(this));
    }

    // Keeps the loaded ad, or marks the load failed so the next page change tries again.
    public static class ReelsLoadCallback extends t7.b_2 {
        public final ReelsAdLoader loader;

        public ReelsLoadCallback(ReelsAdLoader loader) {
            this.loader = loader;
        }

        @Override
        public void a(t7.a_2 interstitialAd) {
            loader.interstitialAd = interstitialAd;
            loader.adState = 1;
        }

        @Override
        public void b(k_2 loadAdError) {
            loader.interstitialAd = null;
            loader.adState = 2;
            Log.i("ReelsAdLoader", "onAdFailedToLoad: " + loadAdError);
        }
    }
}
