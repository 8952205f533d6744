/*
 * Dismiss hook for InterstitialAdManager, built by TwitterDownloadClickListener in a nonzero mode
 * when AdConfig reports ad type 2; it hands the activity's context and the Twitter app's package
 * name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.InterstitialAdManager;
import util.AppLaunchHelper;

public class TwitterOpenAppOnInterstitialDismiss implements InterstitialAdManager.DismissListener {
    public final TwitterActivity activity;

    public TwitterOpenAppOnInterstitialDismiss(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.twitter.android");
    }
}
