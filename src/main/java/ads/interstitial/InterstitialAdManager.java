/*
 * Keeps one Google Mobile Ads interstitial per manager. loadInterstitial requests an ad,
 * LoadCallback stores it, showInterstitial attaches a ShowCallback and shows it, and ShowCallback
 * clears it and starts the next load. The interstitialAd and isLoading fields are the shared state
 * that the callbacks write, and loadInterstitial must find both cleared before it starts a
 * request. The caller's DismissListener runs once per show call: at once when no ad is loaded, or
 * from the dismiss or failure callback.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    // The loaded ad; null while none is.
    public InterstitialAd interstitialAd;
    /**
     * True from the start of a request until either load callback clears it; while it is true,
     * further load calls return early.
     */
    public boolean isLoading;
    // The screen of the last load, so a later load can be started without one.
    public Activity activity;

    public interface DismissListener {
        void onDismiss();
    }

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity) {
        // The activity is stored even when the guard below returns, so it reflects the latest
        // caller.
        this.activity = activity;
        // One ad at a time: nothing to do while one is loaded or on its way.
        if (interstitialAd != null || isLoading) {
            return;
        }
        isLoading = true;
        // The unit id is read from preferences on every request, so a newly stored id takes effect
        // on the next load.
        String adUnitId = AdPreferences.getPreferences().getString("AdmobInterstitialAds", "");
        InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new LoadCallback(this));
    }

    public void showInterstitial(Activity activity, DismissListener listener) {
        if (interstitialAd == null) {
            // No ad: ask for one for the next move, and go on now.
            loadInterstitial(activity);
            // The next step runs before any ad has arrived; the request just started only serves a
            // later show.
            listener.onDismiss();
            return;
        }
        // The callback is attached before show, so the dismissal or failure of this showing
        // reaches the listener.
        interstitialAd.setFullScreenContentCallback(new ShowCallback(this, activity, listener));
        interstitialAd.show(activity);
    }

    // Keeps the loaded ad, or logs why none came.
    public static class LoadCallback extends InterstitialAdLoadCallback {
        public final InterstitialAdManager manager;

        public LoadCallback(InterstitialAdManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            manager.isLoading = false;
            manager.interstitialAd = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            manager.isLoading = false;
            // With the ad cleared and isLoading false, the next loadInterstitial call retries.
            manager.interstitialAd = null;
            Log.i("InterstitialAdManager", "onAdFailedToLoad: " + loadAdError);
        }
    }

    // The ad is used once: when it closes or cannot show, the caller goes on and the next is loaded.
    public static class ShowCallback extends FullScreenContentCallback {
        public final InterstitialAdManager manager;
        public final Activity activity;
        public final DismissListener listener;

        public ShowCallback(InterstitialAdManager manager, Activity activity, DismissListener listener) {
            this.manager = manager;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The ad must be cleared before loadInterstitial, whose guard would otherwise see it
            // and skip the new request.
            manager.interstitialAd = null;
            manager.loadInterstitial(activity);
            // The listener runs after the next request has started, not after that request
            // finishes.
            listener.onDismiss();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            manager.interstitialAd = null;
            manager.loadInterstitial(activity);
            listener.onDismiss();
        }
    }
}
