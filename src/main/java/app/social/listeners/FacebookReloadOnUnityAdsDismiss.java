/*
 * Dismiss hook for UnityAdsManager, built by SocialDownloadClickListener in mode 0 once the URL
 * passes its checks and the ad type is 3; it calls FacebookActivity.startDownload with the held
 * activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.UnityAdsManager;

public class FacebookReloadOnUnityAdsDismiss implements UnityAdsManager.UnityDismissListener2 {
    public final FacebookActivity activity;

    public FacebookReloadOnUnityAdsDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        FacebookActivity.startDownload(activity);
    }
}
