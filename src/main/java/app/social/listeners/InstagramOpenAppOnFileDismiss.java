/*
 * Dismiss hook for FileInterstitialManager, built by InstagramDownloadClickListener in a nonzero
 * mode when the ad type is none of 1, 2 or 3; it hands the activity's context and the Instagram
 * app's package name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.FileInterstitialManager;
import util.AppLaunchHelper;

public class InstagramOpenAppOnFileDismiss implements FileInterstitialManager.FileDismissListener {
    public final InstagramActivity activity;

    public InstagramOpenAppOnFileDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.instagram.android");
    }
}
