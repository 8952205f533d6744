/*
 * Requests Google native ads for list rows and fills them in. loadNativeAd builds a fresh AdLoader
 * whose success listener inflates admob_layout, fills it through populateAdView and swaps it into
 * the given container. Nothing is cached, so every call is a new request, and the container is
 * changed only when an ad loads.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvano.player.videoplayerhd.androplay.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.video.WhatsappDownloadFragment;

/**
 * Native ads for the ad rows of the lists: a loaded ad replaces what the row's container holds;
 * a failed load leaves the container as it was and is logged.
 */
public class NativeAdLoader {

    public static void loadNativeAd(Activity activity, RelativeLayout container) {
        // The native unit id is read from the ad settings on each call.
        AdLoader adLoader = new AdLoader.Builder(activity, AdConfig.getNativeAdUnitId())
                .forNativeAd(new NativeAdShowListener(activity, container))
                .withAdListener(new NativeAdFailListener())
                .build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    // Loaded: the ad view replaces what the container held.
    public static class NativeAdShowListener implements NativeAd.OnNativeAdLoadedListener {
        public final Activity activity;
        public final RelativeLayout container;

        public NativeAdShowListener(Activity activity, RelativeLayout container) {
            this.activity = activity;
            this.container = container;
        }

        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            // Inflating with a null parent ignores any layout params on the layout's root, and
            // addView then gives the view the container's default ones.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_layout, null);
            WhatsappDownloadFragment.populateAdView(nativeAd, adView);
            // Clearing first means a container that receives two ads shows only the later one.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    // Failed: the container is left as it was; only the log tells.
    public static class NativeAdFailListener extends AdListener {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("NativeAdLoader", "onAdFailedToLoad: " + loadAdError);
        }
    }
}
