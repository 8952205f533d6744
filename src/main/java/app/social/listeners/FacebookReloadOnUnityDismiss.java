/*
 * Dismiss hook for UnityInterstitialManager, built by SocialDownloadClickListener in mode 0 once
 * the URL passes its checks and the ad type is 1; it calls FacebookActivity.startDownload with the
 * held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.UnityInterstitialManager;

public class FacebookReloadOnUnityDismiss implements UnityInterstitialManager.UnityDismissListener {
    public final FacebookActivity activity;

    public FacebookReloadOnUnityDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        FacebookActivity.startDownload(activity);
    }
}
