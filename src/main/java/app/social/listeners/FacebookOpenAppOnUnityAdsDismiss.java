/*
 * Dismiss hook for UnityAdsManager, built by SocialDownloadClickListener in mode 1 when AdConfig
 * reports ad type 3; it hands the activity's context and the Facebook app's package name to
 * AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.UnityAdsManager;
import util.AppLaunchHelper;

public class FacebookOpenAppOnUnityAdsDismiss implements UnityAdsManager.UnityDismissListener2 {
    public final FacebookActivity activity;

    public FacebookOpenAppOnUnityAdsDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.facebook.katana");
    }
}
