/*
 * Shared click handler whose target is either a FacebookActivity or an InstagramActivity, with
 * mode choosing what a tap does. Mode 0 validates the Facebook URL field and, if it passes, shows
 * an interstitial whose dismiss hook calls FacebookActivity.startDownload; mode 1 shows an
 * interstitial whose dismiss hook opens the Facebook app. Any other mode casts the target to
 * InstagramActivity and calls its onButtonClick. AdConfig.getAdType() picks the manager: 2, 1 and
 * 3 map to InterstitialAdManager, UnityInterstitialManager and UnityAdsManager, and anything else
 * to FileInterstitialManager.
 */
package app.social.listeners;

import android.util.Patterns;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

import ads.interstitial.FileInterstitialManager;
import ads.interstitial.AdConfig;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;


public final class SocialDownloadClickListener implements View.OnClickListener {
    /**
     * Held as Object because it can be either activity type; onClick casts it according to mode,
     * so mode and the target's type must agree.
     */
    public final Object target;
    public final int mode;

    /**
     * Only modes 0 and 1 suit this constructor; any other value reaches the default branch, whose
     * cast to InstagramActivity throws ClassCastException for a Facebook target.
     */
    public SocialDownloadClickListener(FacebookActivity activity, int mode) {
        this.target = activity;
        this.mode = mode;
    }

    public SocialDownloadClickListener(InstagramActivity activity) {
        this.target = activity;
        // Fixing mode at 2 sends every tap to the default branch, the only one that treats the
        // target as an InstagramActivity.
        this.mode = 2;
    }

    @Override
    public final void onClick(View v) {
        // The configured ad network shows an interstitial; its dismiss listener continues the action.
        switch (mode) {
            case 0:
                FacebookActivity downloadActivity = (FacebookActivity) target;
                String urlText = downloadActivity.binding.editText.getText().toString();
                // Empty text shows enter_url and nothing else happens; no ad is shown until the
                // text is also matched by Patterns.WEB_URL.
                if (urlText.equals("")) {
                    AppLaunchHelper.showMessage(downloadActivity.context, downloadActivity.getResources().getString(R.string.enter_url));
                } else if (!Patterns.WEB_URL.matcher(urlText).matches()) {
                    AppLaunchHelper.showMessage(downloadActivity.context, downloadActivity.getResources().getString(R.string.enter_valid_url));
                } else if (AdConfig.getAdType() == 2) {
                    InterstitialAdManager.getInstance().showInterstitial(downloadActivity.context, new FacebookReloadOnInterstitialDismiss(downloadActivity));
                } else if (AdConfig.getAdType() == 1) {
                    UnityInterstitialManager.getInstance().showAd(downloadActivity.context, new FacebookReloadOnUnityDismiss(downloadActivity));
                } else if (AdConfig.getAdType() == 3) {
                    UnityAdsManager.getInstance().showAd(downloadActivity.context, new FacebookReloadOnUnityAdsDismiss(downloadActivity));
                } else {
                    FileInterstitialManager.getInstance().showInterstitial(downloadActivity.context, new FacebookReloadOnFileDismiss(downloadActivity));
                }
                return;
            case 1:
                FacebookActivity openActivity = (FacebookActivity) target;
                if (AdConfig.getAdType() == 2) {
                    InterstitialAdManager.getInstance().showInterstitial(openActivity.context, new FacebookOpenAppOnInterstitialDismiss(openActivity));
                } else if (AdConfig.getAdType() == 1) {
                    UnityInterstitialManager.getInstance().showAd(openActivity.context, new FacebookOpenAppOnUnityDismiss(openActivity));
                } else if (AdConfig.getAdType() == 3) {
                    UnityAdsManager.getInstance().showAd(openActivity.context, new FacebookOpenAppOnUnityAdsDismiss(openActivity));
                } else {
                    FileInterstitialManager.getInstance().showInterstitial(openActivity.context, new FacebookOpenAppOnFileDismiss(openActivity));
                }
                return;
            default:
                InstagramActivity instagramActivity = (InstagramActivity) target;
                instagramActivity.onButtonClick();
                return;
        }
    }
}
