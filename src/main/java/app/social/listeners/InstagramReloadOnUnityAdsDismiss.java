/*
 * Dismiss hook for UnityAdsManager, built by InstagramDownloadClickListener in mode 0 once the URL
 * passes its checks and the ad type is 3; it calls InstagramActivity.startDownload with the held
 * activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.UnityAdsManager;

public class InstagramReloadOnUnityAdsDismiss implements UnityAdsManager.UnityDismissListener2 {
    public final InstagramActivity activity;

    public InstagramReloadOnUnityAdsDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        InstagramActivity.startDownload(activity);
    }
}
