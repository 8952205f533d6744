/*
 * Hosts a four-tab gallery made of a ViewPager, whose pages come from TabPagerAdapter, and a
 * TabLayout bound to it. onCreate fills the adapter's fragment and title lists, gives each of the
 * first four tabs its own custom view, and attaches listeners for the back icon and for page
 * changes. Back goes through an interstitial manager chosen by AdConfig.getAdType(), and finish()
 * runs in that manager's dismiss callback.
 */
package com.norvano.player.videoplayerhd.androplay.Gallary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvano.player.videoplayerhd.androplay.R;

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

import util.AppLaunchHelper;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate. onBackPressed passes this field, not this, to the ad managers, so it
     * must be set by the time back is pressed.
     */
    public GalleryActivity activity;
    public MainTabsBaseBinding binding;

    @Override
    public void onBackPressed() {
        // Values 2, 1 and 3 each select their own manager, and any other value selects
        // FileInterstitialManager. The activity stays open until that manager calls onDismiss.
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

        // The generated binding gives typed access to viewPager, tabs and imBack from
        // activity_gallery.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        activity = this;

        // fragments and titles are parallel lists, and index i of each makes tab i. Adding to one
        // list without the other breaks getPageTitle() or getItem() for the last positions, since
        // getCount() counts only fragments.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; neighbouring pages kept in memory stop at started.
        adapter.fragments.add(new FirstCategoryFragment());
        adapter.titles.add("Instagram");

        adapter.fragments.add(new ThirdCategoryFragment());
        adapter.titles.add("Whatsapp");
        adapter.fragments.add(new GalleryFragment());
        adapter.titles.add("Facebook");
        adapter.fragments.add(new SecondCategoryFragment());
        adapter.titles.add(" Twitter");
        // setupWithViewPager then creates one tab per page, each titled by getPageTitle, which is
        // why the loop below finds four tabs.
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.imBack.setOnClickListener(new BackButtonListener(this));

        // Indexes 0 to 3 each get their own layout, and a fifth page would keep the default tab
        // view. The cast needs every layout's root to be a TextView. Inflating with a null parent
        // means the root's layout attributes are not applied.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            if (i == 0) {
                TextView tabOne = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tabin, null);
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                tab.setCustomView(tabOne);
            } else if (i == 1) {
                TextView tabTwo = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                tab.setCustomView(tabTwo);
            } else if (i == 2) {
                TextView tabThree = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tabfb, null);
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                tab.setCustomView(tabThree);
            } else if (i == 3) {
                TextView tabFour = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tabtw, null);
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                tab.setCustomView(tabFour);
            }
        }

        // registers the page change listener on the pager
        ViewPager viewPager = binding.viewPager;
        PagerPageListener pageListener = new PagerPageListener(this);
        viewPager.addOnPageChangeListener(pageListener);

        // Runs last, after the pager, the tabs and their listeners are in place.
        AppLaunchHelper.prepare();

    }

    /**
     * A non-static inner class, so each instance holds a reference to the activity. Its pages are
     * fixed instances added before setAdapter and handed back as they are.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // This returns the same stored instance for a position every time. The position must
            // be below getCount().
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the fragment count, four here, and titles must hold at least that
            // many entries.
            return fragments.size();
        }
    }
}
