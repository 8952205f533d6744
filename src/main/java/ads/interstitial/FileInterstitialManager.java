package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import k7.e_2;
import k7.j_2;
import k7.k_2;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class FileInterstitialManager {
    private static FileInterstitialManager instance;
    // The loaded ad; null while none is.
    public t7.a_2 interstitialAd;
    public boolean isLoading;
    // The screen of the last load, so a later load can be started without one.
    public Activity activity;

    public interface FileDismissListener {
        void onDismiss();
    }

    public static synchronized FileInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FileInterstitialManager();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity) {
        this.activity = activity;
        // One ad at a time: nothing to do while one is loaded or on its way.
        if (interstitialAd != null || isLoading) {
            return;
        }
        isLoading = true;
        String adUnitId = AdPreferences.getPreferences().getString("AdmobInterstitialAds", "");
        t7.a_2.a(activity, adUnitId, new e_2(new e_2.a_2()), new LoadCallback(this));
    }

    public void showInterstitial(Activity activity, FileDismissListener listener) {
        if (interstitialAd == null) {
            // No ad: ask for one for the next move, and go on now.
            loadInterstitial(activity);
            listener.onDismiss();
            return;
        }
        interstitialAd.b(new ShowCallback(this, activity, listener));
        interstitialAd.d(activity);
    }

    // Keeps the loaded ad, or logs why none came.
    public static class LoadCallback extends t7.b_2 {
        public final FileInterstitialManager manager;

        public LoadCallback(FileInterstitialManager manager) {
            this.manager = manager;
        }

        @Override
        public void a(t7.a_2 interstitialAd) {
            manager.isLoading = false;
            manager.interstitialAd = interstitialAd;
        }

        @Override
        public void b(k_2 loadAdError) {
            manager.isLoading = false;
            manager.interstitialAd = null;
            Log.i("FileInterstitialManager", "onAdFailedToLoad: " + loadAdError);
        }
    }

    // The ad is used once: when it closes or cannot show, the caller goes on and the next is loaded.
    public static class ShowCallback extends j_2 {
        public final FileInterstitialManager manager;
        public final Activity activity;
        public final FileDismissListener listener;

        public ShowCallback(FileInterstitialManager manager, Activity activity, FileDismissListener listener) {
            this.manager = manager;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void a() {
            manager.interstitialAd = null;
            manager.loadInterstitial(activity);
            listener.onDismiss();
        }

        @Override
        public void b(k7.a_2 adError) {
            manager.interstitialAd = null;
            manager.loadInterstitial(activity);
            listener.onDismiss();
        }
    }
}
