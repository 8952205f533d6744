/*
 * Dismiss hook for FileInterstitialManager, built by TwitterDownloadClickListener in a nonzero
 * mode when the ad type is none of 1, 2 or 3; it hands the activity's context and the Twitter
 * app's package name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.FileInterstitialManager;
import util.AppLaunchHelper;

public class TwitterOpenAppOnFileDismiss implements FileInterstitialManager.FileDismissListener {
    public final TwitterActivity activity;

    public TwitterOpenAppOnFileDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.twitter.android");
    }
}
