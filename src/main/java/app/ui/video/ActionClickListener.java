/*
 * Routes a click to one of three screens fixed at construction. For a WhatsappDownloadFragment it
 * shows an interstitial through the manager that AdConfig.getAdProvider() selects, and opens the
 * package "com.whatsapp" once the ad is dismissed. For a FacebookActivity or TwitterActivity it
 * calls that screen's handleClick() at once, with no ad.
 */
package app.ui.video;

import android.view.View;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

public final class ActionClickListener implements View.OnClickListener {
    // 0 = WhatsappDownloadFragment, 1 = FacebookActivity, 2 = TwitterActivity
    public final int type;
    /**
     * Held as Object and cast back in onClick according to type, so type and this value must
     * always be set together by the same constructor.
     */
    public final Object fragment;

    public ActionClickListener(WhatsappDownloadFragment fragment) {
        this.type = 0;
        this.fragment = fragment;
    }

    public ActionClickListener(FacebookActivity activity) {
        this.type = 1;
        this.fragment = activity;
    }

    public ActionClickListener(TwitterActivity activity) {
        this.type = 2;
        this.fragment = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                WhatsappDownloadFragment fragment = (WhatsappDownloadFragment) this.fragment;
                int position = WhatsappDownloadFragment.defaultPosition;

                // Providers 2, 1 and 3 each map to their own manager, and any other value,
                // including 0, falls through to FileInterstitialManager. Each manager gets a
                // listener of its own interface type, and all four listeners do the same thing
                // when the ad closes.
                if (AdConfig.getAdProvider() == 2) {
                    InterstitialAdManager.getInstance().showInterstitial(fragment.getActivity(), new OpenWhatsappOnDismissFirst(fragment));
                } else if (AdConfig.getAdProvider() == 1) {
                    UnityInterstitialManager.getInstance().showAd(fragment.getActivity(), new OpenWhatsappOnDismissSecond(fragment));
                } else if (AdConfig.getAdProvider() == 3) {
                    UnityAdsManager.getInstance().showAd(fragment.getActivity(), new OpenWhatsappOnDismissThird(fragment));
                } else {
                    FileInterstitialManager.getInstance().showInterstitial(fragment.getActivity(), new OpenWhatsappOnDismissFourth(fragment));
                }
                return;
            }
            case 1: {
                FacebookActivity activity = (FacebookActivity) this.fragment;
                int position = FacebookActivity.defaultPosition;
                // No ad is shown on this path; the activity handles the click itself.
                activity.handleClick();
                return;
            }
            // Reached for type 2, the only other value the constructors set.
            default: {
                TwitterActivity activity = (TwitterActivity) this.fragment;
                int position = TwitterActivity.defaultPosition;
                activity.handleClick();
                return;
            }
        }
    }
}
