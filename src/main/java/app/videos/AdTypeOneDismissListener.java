/*
 * Used when the ad type is 1: once that manager's ad is dismissed, plays the tapped video through
 * the adapter's playVideo.
 */
package app.videos;

import ads.interstitial.UnityInterstitialManager;

public class AdTypeOneDismissListener implements UnityInterstitialManager.UnityDismissListener {
    public final PlayClickListener playClick;

    public AdTypeOneDismissListener(PlayClickListener playClick) {
        this.playClick = playClick;
    }

    @Override
    public void onDismiss() {
        playClick.adapter.playVideo(playClick.model);
    }
}
