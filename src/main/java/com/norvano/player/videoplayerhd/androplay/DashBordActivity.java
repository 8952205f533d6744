/*
 * Builds the dashboard from its data-binding layout. The pager gets the three tabs, and the tab
 * strip takes its titles from the pager. The back arrow and four buttons get listeners that open
 * other screens, and a native ad request is sent whose result fills a placeholder layout. Each
 * button's listener is given its target screen's class, so adding a downloader needs only a new
 * button and another OpenScreenListener.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import ads.interstitial.AdConfig;
import app.ads.FailedAdLogger;
import app.ads.NativeAdLoadedListener;
import app.databinding.DownloadTabsBinding;
import app.ui.video.WhatsappDownloadFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The dashboard: a native ad, tabs over the video folders, the WhatsApp downloader and the video
 * feed, and buttons to the downloads gallery and the Instagram, Facebook and Twitter downloaders.
 */
public class DashBordActivity extends AppCompatActivity {
    public DownloadTabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_bord);
        binding.viewPager.setAdapter(new DashboardPagerAdapter(this, getSupportFragmentManager()));
        // The tabs are made from the adapter already set on the pager, one per page, titled by its
        // getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);

        binding.imBack.setOnClickListener(new DashboardBackListener(this));
        // The downloads gallery and the three link downloaders.
        findViewById(R.id.download).setOnClickListener(new OpenScreenListener(this, GalleryActivity.class));
        findViewById(R.id.instagramButton).setOnClickListener(new OpenScreenListener(this, InstagramActivity.class));
        findViewById(R.id.facebookButton).setOnClickListener(new OpenScreenListener(this, FacebookActivity.class));
        findViewById(R.id.twitterButton).setOnClickListener(new OpenScreenListener(this, TwitterActivity.class));

        // A loaded native ad fills admobnativlayout; a failed load is only logged.
        RelativeLayout nativeAdLayout = findViewById(R.id.admobnativlayout);
        // The ad unit id comes from AdConfig. NativeAdLoadedListener is given the placeholder so
        // it can put the filled ad view into it, and FailedAdLogger receives the load failures.
        new AdLoader.Builder(this, AdConfig.getNativeAdUnitId())
                .forNativeAd(new NativeAdLoadedListener(this, nativeAdLayout))
                .withAdListener(new FailedAdLogger(this))
                .build().loadAd(new AdRequest(new AdRequest.Builder()));
    }

    // Fills R.layout.admob_layout's asset views from the ad, as the other native ads are filled.
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd, NativeAdView adView) {
        // The dashboard's ad view is filled by the same routine as the WhatsApp tab's, so both
        // layouts need the same asset views.
        WhatsappDownloadFragment.populateAdView(nativeAd, adView);
    }
}
