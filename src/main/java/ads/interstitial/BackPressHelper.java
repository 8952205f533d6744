/*
 * Prepares the interstitial that the video list shares before a gallery viewer finishes; it only
 * forwards one call.
 */
package ads.interstitial;

import com.norvano.player.videoplayerhd.androplay.player.InterstitialAdHelper;

/**
 * Called by the gallery's viewers before their ad-gated finish: the same preparation as the video
 * list's.
 */
public class BackPressHelper {

    public static void onBack() {
        InterstitialAdHelper.prepareInterstitial();
    }
}
