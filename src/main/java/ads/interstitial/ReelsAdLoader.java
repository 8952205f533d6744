/*
 * Holds the feed's interstitial and its load state. loadAd starts a request with the reels unit
 * id, ReelsLoadCallback records the outcome in interstitialAd and adState, and ReelsAdCallback
 * clears both after a showing.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The video feed's interstitial, shown every few pages. adState: 0 none yet, 1 loaded, 2 the
 * last load failed, 3 a load is on its way.
 */
public class ReelsAdLoader {
    public static ReelsAdLoader instance;
    public InterstitialAd interstitialAd;
    /**
     * Starts at 0 as the Java int default, so the first loadAd call makes a request.
     */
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
        // Uses its own key, apart from the unit id of the other interstitial.
        String adUnitId = AdPreferences.getPreferences().getString("AdmobInterstitialAdsReels", "");
        InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new ReelsLoadCallback(this));
    }

    // Keeps the loaded ad, or marks the load failed so the next page change tries again.
    public static class ReelsLoadCallback extends InterstitialAdLoadCallback {
        public final ReelsAdLoader loader;

        public ReelsLoadCallback(ReelsAdLoader loader) {
            this.loader = loader;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            loader.interstitialAd = interstitialAd;
            loader.adState = 1;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            loader.interstitialAd = null;
            loader.adState = 2;
            Log.i("ReelsAdLoader", "onAdFailedToLoad: " + loadAdError);
        }
    }
}
