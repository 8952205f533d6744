/*
 * Dismiss hook for FileInterstitialManager, built by TwitterDownloadClickListener in mode 0 after
 * prepareDownload has run and the ad type is none of 1, 2 or 3; it calls
 * TwitterActivity.startDownload with the held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.FileInterstitialManager;

public class TwitterReloadOnFileDismiss implements FileInterstitialManager.FileDismissListener {
    public final TwitterActivity activity;

    public TwitterReloadOnFileDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        TwitterActivity.startDownload(activity);
    }
}
