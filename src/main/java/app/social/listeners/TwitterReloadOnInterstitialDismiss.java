/*
 * Dismiss hook for InterstitialAdManager, built by TwitterDownloadClickListener in mode 0 after
 * prepareDownload has run and the ad type is 2; it calls TwitterActivity.startDownload with the
 * held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.InterstitialAdManager;

public class TwitterReloadOnInterstitialDismiss implements InterstitialAdManager.DismissListener {
    public final TwitterActivity activity;

    public TwitterReloadOnInterstitialDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        TwitterActivity.startDownload(activity);
    }
}
