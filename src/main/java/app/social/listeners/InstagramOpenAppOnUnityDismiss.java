/*
 * Dismiss hook for UnityInterstitialManager, built by InstagramDownloadClickListener in a nonzero
 * mode when AdConfig reports ad type 1; it hands the activity's context and the Instagram app's
 * package name to AppLaunchHelper.openApp.
 */
package app.social.listeners;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;

public class InstagramOpenAppOnUnityDismiss implements UnityInterstitialManager.UnityDismissListener {
    public final InstagramActivity activity;

    public InstagramOpenAppOnUnityDismiss(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(activity.context, "com.instagram.android");
    }
}
