/*
 * Dismiss hook for InterstitialAdManager, built by SocialDownloadClickListener in mode 1 when
 * AdConfig reports ad type 2; it hands the activity's context and the Facebook app's package name
 * to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

import ads.interstitial.InterstitialAdManager;
import util.AppLaunchHelper;

public class FacebookOpenAppOnInterstitialDismiss implements InterstitialAdManager.DismissListener {
    public final FacebookActivity activity;

    public FacebookOpenAppOnInterstitialDismiss(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.facebook.katana");
    }
}
