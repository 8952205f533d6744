package ads.interstitial;

import android.app.Activity;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class InterstitialAdManager {
    private static InterstitialAdManager instance;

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
    }

    public void showInterstitial(Activity activity, DismissListener listener) {
        listener.onDismiss();
    }
}
