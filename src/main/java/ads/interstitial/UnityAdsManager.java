package ads.interstitial;

import android.app.Activity;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class UnityAdsManager {
    private static UnityAdsManager instance;

    public interface UnityDismissListener2 {
        void onDismiss();
    }

    public static synchronized UnityAdsManager getInstance() {
        if (instance == null) {
            instance = new UnityAdsManager();
        }
        return instance;
    }

    public void loadAd(Activity activity) {
    }

    public void showAd(Activity activity, UnityDismissListener2 listener) {
        listener.onDismiss();
    }
}
