/*
 * Dismiss hook for UnityAdsManager, built by InstagramDownloadClickListener in a nonzero mode when
 * AdConfig reports ad type 3; it hands the activity's context and the Instagram app's package name
 * to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.UnityAdsManager;
import util.AppLaunchHelper;

public class InstagramOpenAppOnUnityAdsDismiss implements UnityAdsManager.UnityDismissListener2 {
    public final InstagramActivity activity;

    public InstagramOpenAppOnUnityAdsDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.instagram.android");
    }
}
