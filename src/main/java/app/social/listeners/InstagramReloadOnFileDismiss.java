/*
 * Dismiss hook for FileInterstitialManager, built by InstagramDownloadClickListener in mode 0 once
 * the URL passes its checks and the ad type is none of 1, 2 or 3; it calls
 * InstagramActivity.startDownload with the held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.FileInterstitialManager;

public class InstagramReloadOnFileDismiss implements FileInterstitialManager.FileDismissListener {
    public final InstagramActivity activity;

    public InstagramReloadOnFileDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        InstagramActivity.startDownload(activity);
    }
}
