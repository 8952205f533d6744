/*
 * Dismiss hook for InterstitialAdManager, built by SocialDownloadClickListener in mode 0 once the
 * URL passes its checks and the ad type is 2; it calls FacebookActivity.startDownload with the
 * held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.InterstitialAdManager;

public class FacebookReloadOnInterstitialDismiss implements InterstitialAdManager.DismissListener {
    public final FacebookActivity activity;

    public FacebookReloadOnInterstitialDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        FacebookActivity.startDownload(activity);
    }
}
