/*
 * Dismiss hook for UnityInterstitialManager, built by SocialDownloadClickListener in mode 1 when
 * AdConfig reports ad type 1; it hands the activity's context and the Facebook app's package name
 * to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;

public class FacebookOpenAppOnUnityDismiss implements UnityInterstitialManager.UnityDismissListener {
    public final FacebookActivity activity;

    public FacebookOpenAppOnUnityDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.facebook.katana");
    }
}
