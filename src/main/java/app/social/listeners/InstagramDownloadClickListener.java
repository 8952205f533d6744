/*
 * Handles a tap on an Instagram screen button along one of two paths fixed by mode at
 * construction. Any nonzero mode goes straight to an interstitial whose dismiss hook opens the
 * Instagram app. Mode 0 first reads the activity's edit text and, only when it is nonempty and
 * matches Patterns.WEB_URL, shows an interstitial whose dismiss hook calls
 * InstagramActivity.startDownload. In both paths AdConfig.getAdType() picks the manager: 2 selects
 * InterstitialAdManager, 1 UnityInterstitialManager, 3 UnityAdsManager, and any other value
 * FileInterstitialManager.
 */
package app.social.listeners;

import android.util.Patterns;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.FileInterstitialManager;
import ads.interstitial.AdConfig;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;


public final class InstagramDownloadClickListener implements View.OnClickListener {
    public final InstagramActivity target;
    /**
     * 0 selects the validate-then-download path; every other value, such as 1 or -1, selects the
     * open-app path.
     */
    public final int mode;

    public InstagramDownloadClickListener(InstagramActivity activity, int mode) {
        this.target = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // The configured ad network shows an interstitial; its dismiss listener continues the action.
        if (mode != 0) {
            InstagramActivity activity = target;
            // getAdType is read again by each else-if; a value such as 5 fails all three tests and
            // falls through to FileInterstitialManager.
            if (AdConfig.getAdType() == 2) {
                InterstitialAdManager.getInstance().showInterstitial(activity.context, new InstagramOpenAppOnInterstitialDismiss(activity));
            } else if (AdConfig.getAdType() == 1) {
                UnityInterstitialManager.getInstance().showAd(activity.context, new InstagramOpenAppOnUnityDismiss(activity));
            } else if (AdConfig.getAdType() == 3) {
                UnityAdsManager.getInstance().showAd(activity.context, new InstagramOpenAppOnUnityAdsDismiss(activity));
            } else {
                FileInterstitialManager.getInstance().showInterstitial(activity.context, new InstagramOpenAppOnFileDismiss(activity));
            }
        } else {
            InstagramActivity activity = this.target;
            String urlText = activity.binding.editText.getText().toString();
            // An empty field shows enter_url and no ad is shown; a field of spaces is not empty
            // here and goes on to the pattern test.
            if (urlText.equals("")) {
                AppLaunchHelper.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(urlText).matches()) {
                AppLaunchHelper.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            } else if (AdConfig.getAdType() == 2) {
                InterstitialAdManager.getInstance().showInterstitial(activity.context, new InstagramReloadOnInterstitialDismiss(activity));
            } else if (AdConfig.getAdType() == 1) {
                UnityInterstitialManager.getInstance().showAd(activity.context, new InstagramReloadOnUnityDismiss(activity));
            } else if (AdConfig.getAdType() == 3) {
                UnityAdsManager.getInstance().showAd(activity.context, new InstagramReloadOnUnityAdsDismiss(activity));
            } else {
                FileInterstitialManager.getInstance().showInterstitial(activity.context, new InstagramReloadOnFileDismiss(activity));
            }
        }
    }
}
