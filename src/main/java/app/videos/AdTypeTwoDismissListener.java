/*
 * Used when the ad type is 2: once that interstitial is dismissed, plays the tapped video through
 * the adapter's playVideo.
 */
package app.videos;

import ads.interstitial.InterstitialAdManager;

public class AdTypeTwoDismissListener implements InterstitialAdManager.DismissListener {
    public final PlayClickListener playClick;

    public AdTypeTwoDismissListener(PlayClickListener playClick) {
        this.playClick = playClick;
    }

    @Override
    public void onDismiss() {

        playClick.adapter.playVideo(playClick.model);
    }
}
