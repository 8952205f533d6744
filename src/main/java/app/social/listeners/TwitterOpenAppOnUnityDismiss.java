/*
 * Dismiss hook for UnityInterstitialManager, built by TwitterDownloadClickListener in a nonzero
 * mode when AdConfig reports ad type 1; it hands the activity's context and the Twitter app's
 * package name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;

public class TwitterOpenAppOnUnityDismiss implements UnityInterstitialManager.UnityDismissListener {
    public final TwitterActivity activity;

    public TwitterOpenAppOnUnityDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.twitter.android");
    }
}
