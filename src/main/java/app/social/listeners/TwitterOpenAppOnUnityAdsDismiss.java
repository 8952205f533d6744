/*
 * Dismiss hook for UnityAdsManager, built by TwitterDownloadClickListener in a nonzero mode when
 * AdConfig reports ad type 3; it hands the activity's context and the Twitter app's package name
 * to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.UnityAdsManager;
import util.AppLaunchHelper;

public class TwitterOpenAppOnUnityAdsDismiss implements UnityAdsManager.UnityDismissListener2 {
    public final TwitterActivity activity;

    public TwitterOpenAppOnUnityAdsDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.twitter.android");
    }
}
