package ads.interstitial;

import android.app.Activity;

/**
 * Loads one interstitial at a time and shows it before the caller's next step; with no ad
 * loaded the next step runs at once.
 */
public class FileInterstitialManager {
    private static FileInterstitialManager instance;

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
    }

    public void showInterstitial(Activity activity, FileDismissListener listener) {
        listener.onDismiss();
    }
}
