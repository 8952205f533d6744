/*
 * Dismiss hook for InterstitialAdManager, built by InstagramDownloadClickListener in mode 0 once
 * the URL passes its checks and the ad type is 2; it calls InstagramActivity.startDownload with
 * the held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.InterstitialAdManager;

public class InstagramReloadOnInterstitialDismiss implements InterstitialAdManager.DismissListener {
    public final InstagramActivity activity;

    public InstagramReloadOnInterstitialDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        InstagramActivity.startDownload(activity);
    }
}
