/*
 * Provides a second interstitial singleton, apart from InterstitialAdManager's, that reuses all of
 * its load and show logic behind its own listener type.
 */
package ads.interstitial;

import android.app.Activity;

/**
 * The interstitial of any other ad type: a Google interstitial of its own, loaded and shown the
 * same way; with no ad loaded the next step runs at once.
 */
public class FileInterstitialManager extends InterstitialAdManager {
    private static FileInterstitialManager instance;

    public interface FileDismissListener {
        void onDismiss();
    }

    /**
     * This static getInstance hides the parent's, so the two calls return distinct objects with
     * separate interstitialAd and isLoading state.
     */
    public static synchronized FileInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FileInterstitialManager();
        }
        return instance;
    }

    public void showInterstitial(Activity activity, FileDismissListener listener) {
        // The cast sends the call to the inherited overload; a bare method reference could also
        // match this method's own parameter type.
        showInterstitial(activity, (DismissListener) listener::onDismiss);
    }
}
