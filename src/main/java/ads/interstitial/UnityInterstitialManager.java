/*
 * Runs one Unity Ads interstitial per manager on a fixed placement. loadAd asks Unity to load,
 * LoadListener sets isLoaded, showAd either shows through a ShowListener or continues at once, and
 * ShowListener clears isLoaded and reloads. Unity tracks the ad itself by placement id, so this
 * class keeps only two flags about it. The caller's listener runs once per showAd call: at once
 * when nothing is loaded, or from a show callback.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class UnityInterstitialManager {
    private static UnityInterstitialManager instance;
    // Unity's default interstitial placement.
    public static final String PLACEMENT_ID = "Interstitial_Android";
    /**
     * Set only by a successful load; a show that ends or fails clears it.
     */
    public boolean isLoaded;
    /**
     * Keeps a second request from starting while one is in flight; both load callbacks clear it.
     */
    public boolean isLoading;
    // The screen of the last load, so a later load can be started without one.
    public Activity activity;

    public interface UnityDismissListener {
        void onDismiss();
    }

    public static synchronized UnityInterstitialManager getInstance() {
        if (instance == null) {
            instance = new UnityInterstitialManager();
        }
        return instance;
    }

    public void loadAd(Activity activity) {
        // Stored before the guard, so the show callbacks reload with the latest screen.
        this.activity = activity;
        // One ad at a time: nothing to do while one is loaded or on its way.
        if (isLoaded || isLoading) {
            return;
        }
        isLoading = true;
        UnityAds.load(PLACEMENT_ID, new LoadListener(this));
    }

    public void showAd(Activity activity, UnityDismissListener listener) {
        if (!isLoaded) {
            // No ad: ask for one for the next move, and go on now.
            loadAd(activity);
            // The next step does not wait for the load that was just started.
            listener.onDismiss();
            return;
        }
        // The ShowListener keeps the activity so it can start the next load when this showing
        // finishes.
        UnityAds.show(activity, PLACEMENT_ID, new ShowListener(this, activity, listener));
    }

    // Marks the placement ready, or logs why it is not.
    public static class LoadListener implements IUnityAdsLoadListener {
        public final UnityInterstitialManager manager;

        public LoadListener(UnityInterstitialManager manager) {
            this.manager = manager;
        }

        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            manager.isLoading = false;
            manager.isLoaded = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            manager.isLoading = false;
            // With both flags false, the next loadAd or showAd call retries.
            manager.isLoaded = false;
            Log.i("UnityInterstitial", "onUnityAdsFailedToLoad: " + placementId + " " + error + " " + message);
        }
    }

    // The ad is used once: when it ends or cannot show, the caller goes on and the next is loaded.
    public static class ShowListener implements IUnityAdsShowListener {
        public final UnityInterstitialManager manager;
        public final Activity activity;
        public final UnityDismissListener listener;

        public ShowListener(UnityInterstitialManager manager, Activity activity, UnityDismissListener listener) {
            this.manager = manager;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            // isLoaded must be false before loadAd, whose guard would otherwise skip the new
            // request.
            manager.isLoaded = false;
            manager.loadAd(activity);
            listener.onDismiss();
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Every completion state is handled the same way here.
            manager.isLoaded = false;
            manager.loadAd(activity);
            // The caller goes on after the next load has been requested.
            listener.onDismiss();
        }
    }
}
