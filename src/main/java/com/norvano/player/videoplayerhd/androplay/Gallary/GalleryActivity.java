package com.norvano.player.videoplayerhd.androplay.Gallary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.n_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvano.player.videoplayerhd.androplay.R;

import f.j_2;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import ads.interstitial.AdConfig;

import app.databinding.MainTabsBaseBinding;
import app.gallery.BackButtonListener;
import app.gallery.FirstCategoryFragment;
import app.gallery.GalleryFragment;
import app.gallery.PagerPageListener;
import app.gallery.SecondCategoryFragment;
import app.gallery.ThirdCategoryFragment;

import app.util.AppLaunchHelper;

/**
 * Four tabbed category fragments are held in a ViewPager. Leaving the screen shows an interstitial
 * first.
 */
public class GalleryActivity extends j_2 {

    public GalleryActivity activity;
    public MainTabsBaseBinding binding;

    @Override
    public void onBackPressed() {
        // Unlike the other screens, this does not call BackPressHelper.onBack(). It passes the
        // activity field, which is set in onCreate.
        if (AdConfig.getAdType() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(activity, new InterstitialAdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

        } else if (AdConfig.getAdType() == 1) {
            UnityInterstitialManager.getInstance().showAd(activity, new UnityInterstitialManager.UnityDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

        } else if (AdConfig.getAdType() == 3) {
            UnityAdsManager.getInstance().showAd(activity, new UnityAdsManager.UnityDismissListener2() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        } else {
            FileInterstitialManager.getInstance().showInterstitial(activity, new FileInterstitialManager.FileDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = d_2.d(this, R.layout.activity_gallery);
        activity = GalleryActivity.this;

        // fragments and titles are parallel lists, and index i of each makes tab i. Adding to one
        // list without the other breaks d() or f() for the last positions, since c() counts only
        // fragments.
        TabPagerAdapter adapter = new TabPagerAdapter(y(), 1);
        adapter.fragments.add(new FirstCategoryFragment());
        adapter.titles.add("Instagram");

        adapter.fragments.add(new ThirdCategoryFragment());
        adapter.titles.add("Whatsapp");
        adapter.fragments.add(new GalleryFragment());
        adapter.titles.add("Facebook");
        adapter.fragments.add(new SecondCategoryFragment());
        adapter.titles.add(" Twitter");
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.imBack.setOnClickListener(new BackButtonListener(this));

        // Custom tab views are picked by index, so they follow the add order above. Only the first
        // four tabs get a custom view; any later tab keeps the default one.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            if (i == 0) {
                // This is inflated with a null parent, so the root layout parameters of the tab
                // layout file are not applied.
                TextView tabOne = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tabin, null);
                TabLayout.g_2 tabsd = binding.tabs.g(i);
                tabsd.e = tabOne;
                tabsd.b();
            } else if (i == 1) {
                TextView tabTwo = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
                TabLayout.g_2 tabsd = binding.tabs.g(i);
                tabsd.e = tabTwo;
                tabsd.b();
            } else if (i == 2) {
                TextView tabThree = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tabfb, null);
                TabLayout.g_2 tabsd = binding.tabs.g(i);
                tabsd.e = tabThree;
                tabsd.b();
            } else if (i == 3) {
                TextView tabFoure = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tabtw, null);
                TabLayout.g_2 tabsd = binding.tabs.g(i);
                tabsd.e = tabFoure;
                tabsd.b();
            }
        }

        // registers the page change listener on the pager's listener list
        ViewPager viewPager = binding.viewPager;
        PagerPageListener pageListener = new PagerPageListener(this);
        // The listener list field can still be null before any listener has been added, so it is
        // created here first.
        if (viewPager.U == null) {
            viewPager.U = new ArrayList<>();
        }
        viewPager.U.add(pageListener);

        AppLaunchHelper.prepare();

    }

    public class TabPagerAdapter extends h0_2 {

        public final List<n_2> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(c0_2 fragmentManager, int limit) {
            super(fragmentManager, limit);
        }

        @Override
        public n_2 f(int position) {
            // This returns the same stored instance for a position every time. The position must
            // be below c().
            return fragments.get(position);
        }

        @Override
        public CharSequence d(int position) {
            return titles.get(position);
        }

        @Override
        public int c() {
            return fragments.size();
        }
    }
}
