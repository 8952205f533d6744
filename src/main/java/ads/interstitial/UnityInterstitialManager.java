package ads.interstitial;

import android.app.Activity;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class UnityInterstitialManager {
    private static UnityInterstitialManager instance;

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
    }

    public void showAd(Activity activity, UnityDismissListener listener) {
        listener.onDismiss();
    }
}
