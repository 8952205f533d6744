/*
 * Dismiss hook for InterstitialAdManager, built by InstagramDownloadClickListener in a nonzero
 * mode when AdConfig reports ad type 2; it hands the activity's context and the Instagram app's
 * package name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.InterstitialAdManager;
import util.AppLaunchHelper;

public class InstagramOpenAppOnInterstitialDismiss implements InterstitialAdManager.DismissListener {
    public final InstagramActivity activity;

    public InstagramOpenAppOnInterstitialDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.instagram.android");
    }
}
