/*
 * Handles a tap on a video row by choosing an ad manager from AdConfig.getAdType() and passing it
 * a dismiss listener built around this object. Types 2, 1 and 3 each have their own manager, and
 * any other value uses the default one. Each listener calls adapter.playVideo(model).
 */
package app.videos;

import android.view.View;

import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

public class PlayClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    /**
     * The row's video; the dismiss listeners read it through this object, and playVideo matches it
     * by path.
     */
    public final VideoModel model;

    public PlayClickListener(VideoListAdapter adapter, VideoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    // Shows the configured ad first and starts playback once it is dismissed
    @Override
    public void onClick(View v) {

        if (AdConfig.getAdType() == 2) {

            InterstitialAdManager.getInstance().showInterstitial(adapter.activity, new AdTypeTwoDismissListener(this));

        } else if (AdConfig.getAdType() == 1) {

            UnityInterstitialManager.getInstance().showAd(adapter.activity, new AdTypeOneDismissListener(this));

        } else if (AdConfig.getAdType() == 3) {

            UnityAdsManager.getInstance().showAd(adapter.activity, new AdTypeThreeDismissListener(this));

        } else {

            FileInterstitialManager.getInstance().showInterstitial(adapter.activity, new AdDefaultDismissListener(this));

        }
    }
}
