package ads.interstitial;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvano.player.videoplayerhd.androplay.R;

import k7.d_2;
import k7.e_2;
import k7.k_2;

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

    /**
     * Registers the asset views of R.layout.admob_layout on the ad view, fills them from the ad
     * (a missing asset hides its view) and binds the ad last.
     */
    public static void populateNativeAdView(x7.b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        showText(adView.getBodyView(), nativeAd.b());
        showText(adView.getCallToActionView(), nativeAd.c());
        showText(adView.getAdvertiserView(), nativeAd.a());
        if (nativeAd instanceof t8.gy && ((t8.gy) nativeAd).c != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(((t8.gy) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        } else {
            adView.getIconView().setVisibility(View.GONE);
        }
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    // A missing text asset keeps its space but shows nothing.
    public static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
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
            populateNativeAdView(nativeAd, adView);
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
