/*
 * Ends one showing of the feed's interstitial: it resets ReelsAdLoader's state, lets the feed
 * continue through its listener, and then starts the next load.
 */
package ads.interstitial;

import android.app.Activity;

import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback of the feed's interstitial: the ad is used once, and when it closes or
 * cannot show, the feed plays the new page and the next ad is loaded.
 */
public class ReelsAdCallback extends FullScreenContentCallback {
    public final ReelsAdLoader loader;
    public final Activity activity;
    public final ReelsAdLoader.ReelsLoadListener listener;

    public ReelsAdCallback(ReelsAdLoader loader, Activity activity, ReelsAdLoader.ReelsLoadListener listener) {
        this.loader = loader;
        this.activity = activity;
        this.listener = listener;
    }

    // Ad closed: the feed counts pages toward the next one from zero again.
    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a dismissal resets the page counter; after a failure to show, the counter keeps its
        // count.
        Letsstartactivity.adCounter = 0;
        loader.interstitialAd = null;
        // Both states set here, 0 and 2, pass loadAd's guard, so the load below really starts.
        loader.adState = 0;
        // The feed moves on first, and the next ad is requested afterwards.
        listener.onProceed();
        loader.loadAd(activity);
    }

    // Ad could not show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loader.interstitialAd = null;
        loader.adState = 2;
        listener.onProceed();
        loader.loadAd(activity);
    }
}
