/*
 * For each loaded native ad, inflates the ad layout and lets DashBordActivity fill it from the ad.
 * It then replaces whatever the container held with that view.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norvano.player.videoplayerhd.androplay.DashBordActivity;
import com.norvano.player.videoplayerhd.androplay.R;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final DashBordActivity activity;
    public final RelativeLayout container;

    public NativeAdLoadedListener(DashBordActivity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    // Inflates the native ad layout, fills it and shows it in the container.
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // The cast fails unless the layout's root is a NativeAdView. Any exception up to
            // addView is dropped, and if it comes before removeAllViews the container keeps its
            // old content.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_layout, null);
            DashBordActivity.populateNativeAdView(activity, nativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
        } catch (Exception e) {
        }
    }
}
