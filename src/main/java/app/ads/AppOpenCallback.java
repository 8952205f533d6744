/*
 * Keeps an AppOpenManager in step with its app-open ad's full-screen events. Showing sets the
 * static isShowingAd flag. Dismissal clears the flag and the manager's ad, then asks for a new
 * one.
 */
package app.ads;

import com.norvano.player.videoplayerhd.androplay.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

public class AppOpenCallback extends FullScreenContentCallback {

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final AppOpenManager appOpenManager;

    // Ad closed: drop it and load the next one.
    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * A failure to show changes nothing here, so appOpenAd and isShowingAd keep their earlier
     * values.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    // Ad is on screen.
    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
