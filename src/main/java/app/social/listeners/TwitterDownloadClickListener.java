/*
 * Handles a tap on a Twitter screen button along the path fixed by mode at construction. Any
 * nonzero mode shows an interstitial whose dismiss hook opens the Twitter app. Mode 0 checks that
 * the activity's edit text is nonempty and matches Patterns.WEB_URL, calls
 * AppLaunchHelper.prepareDownload, then shows an interstitial whose dismiss hook calls
 * TwitterActivity.startDownload. AdConfig.getAdType() picks the manager: 2, 1 and 3 map to
 * InterstitialAdManager, UnityInterstitialManager and UnityAdsManager, and anything else to
 * FileInterstitialManager.
 */
package app.social.listeners;

import android.util.Patterns;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.FileInterstitialManager;
import ads.interstitial.AdConfig;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;


public final class TwitterDownloadClickListener implements View.OnClickListener {
    public final TwitterActivity target;
    /**
     * 0 selects the validate-then-download path; any other value, such as 1 or -1, selects the
     * open-app path.
     */
    public final int mode;

    public TwitterDownloadClickListener(TwitterActivity activity, int mode) {
        this.target = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // The configured ad network shows an interstitial; its dismiss listener continues the action.
        if (mode != 0) {
            TwitterActivity activity = target;
            if (AdConfig.getAdType() == 2) {
                InterstitialAdManager.getInstance().showInterstitial(activity.context, new TwitterOpenAppOnInterstitialDismiss(activity));
            } else if (AdConfig.getAdType() == 1) {
                UnityInterstitialManager.getInstance().showAd(activity.context, new TwitterOpenAppOnUnityDismiss(activity));
            } else if (AdConfig.getAdType() == 3) {
                UnityAdsManager.getInstance().showAd(activity.context, new TwitterOpenAppOnUnityAdsDismiss(activity));
            } else {
                FileInterstitialManager.getInstance().showInterstitial(activity.context, new TwitterOpenAppOnFileDismiss(activity));
            }
        } else {
            TwitterActivity activity = this.target;
            String urlText = activity.binding.editText.getText().toString();
            // Empty text shows enter_url and text that fails Patterns.WEB_URL shows
            // enter_valid_url; neither case reaches prepareDownload or an ad.
            if (urlText.equals("")) {
                AppLaunchHelper.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(urlText).matches()) {
                AppLaunchHelper.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            } else {
                // Runs before the ad is requested, unlike the Facebook and Instagram flows, so it
                // has already happened by the time the dismiss hook calls startDownload.
                AppLaunchHelper.prepareDownload(activity.context);
                if (AdConfig.getAdType() == 2) {
                    InterstitialAdManager.getInstance().showInterstitial(activity.context, new TwitterReloadOnInterstitialDismiss(activity));
                } else if (AdConfig.getAdType() == 1) {
                    UnityInterstitialManager.getInstance().showAd(activity.context, new TwitterReloadOnUnityDismiss(activity));
                } else if (AdConfig.getAdType() == 3) {
                    UnityAdsManager.getInstance().showAd(activity.context, new TwitterReloadOnUnityAdsDismiss(activity));
                } else {
                    FileInterstitialManager.getInstance().showInterstitial(activity.context, new TwitterReloadOnFileDismiss(activity));
                }
            }
        }
    }
}
