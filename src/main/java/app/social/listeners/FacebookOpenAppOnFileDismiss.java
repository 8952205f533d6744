/*
 * Dismiss hook for FileInterstitialManager, built by SocialDownloadClickListener in mode 1 when
 * the ad type is none of 1, 2 or 3; it hands the activity's context and the Facebook app's package
 * name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.FileInterstitialManager;
import util.AppLaunchHelper;

public class FacebookOpenAppOnFileDismiss implements FileInterstitialManager.FileDismissListener {
    public final FacebookActivity activity;

    public FacebookOpenAppOnFileDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.facebook.katana");
    }
}
