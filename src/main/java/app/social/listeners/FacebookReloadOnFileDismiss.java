/*
 * Dismiss hook for FileInterstitialManager, built by SocialDownloadClickListener in mode 0 once
 * the URL passes its checks and the ad type is none of 1, 2 or 3; it calls
 * FacebookActivity.startDownload with the held activity.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.FileInterstitialManager;

public class FacebookReloadOnFileDismiss implements FileInterstitialManager.FileDismissListener {
    public final FacebookActivity activity;

    public FacebookReloadOnFileDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        FacebookActivity.startDownload(activity);
    }
}
