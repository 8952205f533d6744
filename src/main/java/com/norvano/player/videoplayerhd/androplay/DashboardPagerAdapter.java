/*
 * Creates a new page fragment for each tab position when the pager needs one, and names the tabs
 * from string resources. The page count comes from TITLES, so TITLES and the positions in getItem
 * must stay in the same order.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.feed.VideoFeedFragment;
import app.ui.video.VideoFolderFragment;
import app.ui.video.WhatsappDownloadFragment;

/**
 * The dashboard's tabs: the video folders, the WhatsApp downloader and the video feed. The pager
 * tells each page when it is in view (setUserVisibleHint), which the feed uses to play and pause.
 */
public class DashboardPagerAdapter extends FragmentPagerAdapter {
    public static final int[] TITLES = {R.string.tab_videos, R.string.tab_whatsapp, R.string.tab_feed};

    public final Context context;

    public DashboardPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new VideoFolderFragment();
        } else if (position == 1) {
            return new WhatsappDownloadFragment();
        }
        // Any position other than 0 and 1, which here can only be 2, gets the feed.
        return new VideoFeedFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Turns the string resource id at that position into text with the stored context; a
        // position past the end of TITLES throws.
        return context.getString(TITLES[position]);
    }
}
