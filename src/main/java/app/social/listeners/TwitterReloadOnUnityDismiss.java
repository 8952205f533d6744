/*
 * Dismiss hook for UnityInterstitialManager, built by TwitterDownloadClickListener in mode 0 after
 * prepareDownload has run and the ad type is 1; it calls TwitterActivity.startDownload with the
 * held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.UnityInterstitialManager;

public class TwitterReloadOnUnityDismiss implements UnityInterstitialManager.UnityDismissListener {
    public final TwitterActivity activity;

    public TwitterReloadOnUnityDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        TwitterActivity.startDownload(activity);
    }
}
