/*
 * Shows a screen with two ways into WhatsApp content, plus a native ad slot. onCreateView inflates
 * the layout, initialises AppLaunchHelper and starts the native ad load. It wires the getdata
 * label to OpenWhatsappClickListener, which opens this app's WhatsappActivity after an
 * interstitial, and the LLOpenWhatsapp layout to ActionClickListener, which opens the package
 * "com.whatsapp" after one. When a native ad arrives, loadNativeAd inflates an ad view,
 * populateAdView binds the ad's fields to it, and the result replaces whatever the ad container
 * held.
 */
package app.ui.video;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvano.player.videoplayerhd.androplay.R;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import s7.s0_2;

import t8.en;
import t8.fl;
import t8.fn;
import t8.gy;
import t8.hy;
import t8.lk;
import t8.nk;
import t8.pk;
import t8.qj;
import t8.qn;
import t8.wm;
import t8.xj;
import t8.xm;
import t8.yp;
import t8.zv;

import ads.interstitial.AdConfig;
import util.AppLaunchHelper;

public class WhatsappDownloadFragment extends Fragment {
    public TextView getDataLabel;
    public RelativeLayout openWhatsappLayout;
    /**
     * Read by ActionClickListener when it handles this fragment's clicks.
     */
    public static final int defaultPosition = 0;

    /**
     * Registers every asset view on adView first, so the getters below return them. The inflated
     * layout must contain each of these IDs, or the later calls on the returned views fail.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Missing optional fields are hidden with INVISIBLE, so they keep their space and the
        // layout does not shift. Only the icon uses GONE and gives up its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // This cast requires nativeAd to be an instance of gy, otherwise a ClassCastException is
        // thrown.
        if (((gy) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((gy) nativeAd).c.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after every view has been registered and filled, so the ad is attached to a
        // fully populated view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Configures the loader in order: the loaded-ad listener, the native ad options and the
     * failure listener. It then builds the AdLoader and requests one ad. A RemoteException at any
     * step is logged and the method moves on, so one failed step does not stop the later ones.
     */
    public void loadNativeAd(final Activity activity, View view) {
        final RelativeLayout adContainer = view.findViewById(R.id.admobnativlayout);
        String adUnitId = AdConfig.getNativeAdUnitId();
        // Throws NullPointerException on a null activity, before any loader work starts.
        Preconditions.checkNotNull(activity, "context cannot be null");
        nk client = pk.f.b;
        zv helper = new zv();
        fl adLoader = (fl) new lk(client, activity, adUnitId, helper, 0).d(activity, false);
        try {
            NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Any exception while inflating or binding is swallowed. One thrown before
                    // removeAllViews leaves the container unchanged.
                    try {
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_layout2, null);
                        populateAdView(nativeAd, adView);
                        // Clears earlier content, so the container holds only the newest ad view.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    } catch (Exception e) {
                    }
                }

            };
            adLoader.o1(new hy(nativeAdListener));
        } catch (RemoteException e2) {
            s0_2.j("Failed to add google native ad listener", e2);
        }
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = new VideoOptions(optionsBuilder);
        try {
            yp nativeOptions = new yp(4, false, -1, false, 1,
                    new qn(videoOptions), false, 0);
            adLoader.s0(nativeOptions);
        } catch (RemoteException e3) {
            s0_2.j("Failed to specify native ad options", e3);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Failures are only logged, and the container keeps whatever it already shows.
                Log.i("appadmobnative", "onAdFailedToLoad: " + error);
            }
        };
        try {
            adLoader.s2(new qj(adListener));
        } catch (RemoteException e4) {
            s0_2.j("Failed to set AdListener.", e4);
        }
        AdLoader adLoader2;
        // If building from the configured loader fails, a fallback AdLoader is built instead, so
        // the load request below always has a loader to use.
        try {
            adLoader2 = new AdLoader(activity,
                    adLoader.b(), xj.a);
        } catch (RemoteException e5) {
            s0_2.g("Failed to build AdLoader.", e5);
            adLoader2 = new AdLoader(activity, new en(new fn()),
                    xj.a);
        }
        wm requestBuilder = new wm();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        xm request = new xm(requestBuilder);
        // A failed request is only logged, with no retry.
        try {
            adLoader2.c.P1(adLoader2.a.a(adLoader2.b, request));
        } catch (RemoteException e6) {
            s0_2.g("Failed to load ad.", e6);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whatapp_downloadfragment, container, false);
        // Runs before the click listeners are set, since the LLOpenWhatsapp path ends in
        // AppLaunchHelper.openApp.
        AppLaunchHelper.init();
        try {
            // Wrapped so that a runtime failure in ad setup still lets the view be built and
            // returned.
            loadNativeAd(getActivity(), view);
        } catch (Exception ignored) {
        }

        getDataLabel = view.findViewById(R.id.getdata);
        openWhatsappLayout = view.findViewById(R.id.LLOpenWhatsapp);
        getDataLabel.setOnClickListener(new OpenWhatsappClickListener(this));

        // The fragment constructor of ActionClickListener sets type 0, the branch that shows an
        // interstitial before opening WhatsApp.
        openWhatsappLayout.setOnClickListener(new ActionClickListener(this));
        return view;
    }

}
