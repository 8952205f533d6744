/*
 * Dismiss hook for UnityInterstitialManager, built by InstagramDownloadClickListener in mode 0
 * once the URL passes its checks and the ad type is 1; it calls InstagramActivity.startDownload
 * with the held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.UnityInterstitialManager;

public class InstagramReloadOnUnityDismiss implements UnityInterstitialManager.UnityDismissListener {
    public final InstagramActivity activity;

    public InstagramReloadOnUnityDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        InstagramActivity.startDownload(activity);
    }
}
