/*
 * Used when the ad type is 3: once that manager's ad is dismissed, plays the tapped video through
 * the adapter's playVideo.
 */
package app.videos;

import ads.interstitial.UnityAdsManager;

public class AdTypeThreeDismissListener implements UnityAdsManager.UnityDismissListener2 {
    public final PlayClickListener playClick;

    public AdTypeThreeDismissListener(PlayClickListener playClick) {
        this.playClick = playClick;
    }

    @Override
    public void onDismiss() {
        playClick.adapter.playVideo(playClick.model);
    }
}
