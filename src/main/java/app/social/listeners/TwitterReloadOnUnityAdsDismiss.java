/*
 * Dismiss hook for UnityAdsManager, built by TwitterDownloadClickListener in mode 0 after
 * prepareDownload has run and the ad type is 3; it calls TwitterActivity.startDownload with the
 * held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.UnityAdsManager;

public class TwitterReloadOnUnityAdsDismiss implements UnityAdsManager.UnityDismissListener2 {
    public final TwitterActivity activity;

    public TwitterReloadOnUnityAdsDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        TwitterActivity.startDownload(activity);
    }
}
