/*
 * Provides a second Unity interstitial singleton, apart from UnityInterstitialManager's, with its
 * own isLoaded and isLoading flags and its own listener type.
 */
package ads.interstitial;

import android.app.Activity;

/**
 * The Unity ad of type 3: a Unity interstitial of its own, loaded and shown the same way; with no
 * ad loaded the next step runs at once.
 */
public class UnityAdsManager extends UnityInterstitialManager {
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

    public void showAd(Activity activity, UnityDismissListener2 listener) {
        // The cast selects the inherited overload; a bare method reference could also fit this
        // method's own parameter type.
        showAd(activity, (UnityDismissListener) listener::onDismiss);
    }
}
