package ads.interstitial;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvano.player.videoplayerhd.androplay.R;

import k7.d_2;
import k7.e_2;
import k7.k_2;

import app.ui.video.WhatsappDownloadFragment;

/**
 * Native ads for the ad rows of the lists: a loaded ad replaces what the row's container holds;
 * a failed load leaves the container as it was and is logged.
 */
public class NativeAdLoader {

    public static void loadNativeAd(Activity activity, RelativeLayout container) {
        d_2 adLoader = new d_2.a_2(activity, AdConfig.getNativeAdUnitId())
                .b(new NativeAdShowListener(activity, container))
                .c(new NativeAdFailListener())
                .a();
        adLoader.a(new e_2(new e_2.a_2()));
    }

    // Loaded: the ad view replaces what the container held.
    public static class NativeAdShowListener implements x7.b_2.c_2 {
        public final Activity activity;
        public final RelativeLayout container;

        public NativeAdShowListener(Activity activity, RelativeLayout container) {
            this.activity = activity;
            this.container = container;
        }

        @Override
        public void a(x7.b_2 nativeAd) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_layout, null);
            WhatsappDownloadFragment.populateAdView(nativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
        }
    }

    // Failed: the container is left as it was; only the log tells.
    public static class NativeAdFailListener extends k7.b_2 {
        @Override
        public void c(k_2 loadAdError) {
            Log.i("NativeAdLoader", "onAdFailedToLoad: " + loadAdError);
        }
    }
}
