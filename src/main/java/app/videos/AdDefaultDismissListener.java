/*
 * Used when the ad type is none of 1, 2 or 3: once that interstitial is dismissed, plays the
 * tapped video through the adapter's playVideo.
 */
package app.videos;

import ads.interstitial.FileInterstitialManager;

public class AdDefaultDismissListener implements FileInterstitialManager.FileDismissListener {
    public final PlayClickListener playClick;

    public AdDefaultDismissListener(PlayClickListener playClick) {
        this.playClick = playClick;
    }

    @Override
    public void onDismiss() {
        playClick.adapter.playVideo(playClick.model);
    }
}
