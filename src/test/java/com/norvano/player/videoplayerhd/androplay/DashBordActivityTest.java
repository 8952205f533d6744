/*
 * Drives the dashboard through each of its three tabs and four header buttons. For tabs, the
 * fragment in view is found through the pager's user-visible hint after the looper is idled. For
 * buttons, each click should queue exactly one activity start, which the shadow activity returns
 * in order.
 */
package com.norvano.player.videoplayerhd.androplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.VideoFeedFragment;
import app.ui.video.VideoFolderFragment;
import app.ui.video.WhatsappDownloadFragment;

@RunWith(RobolectricTestRunner.class)
public class DashBordActivityTest {

    @Test
    public void everyScreenOpensFromTheDashboard() {
        DashBordActivity activity = Robolectric.buildActivity(DashBordActivity.class).setup().get();
        Class<?>[] tabs = {VideoFolderFragment.class, WhatsappDownloadFragment.class, VideoFeedFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Selecting a tab moves the pager; idling lets the pager create and attach the page
            // before the fragments are scanned.
            activity.binding.tabs.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            // The pager marks the page in view as visible to the user.
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // If more than one fragment had the hint, the last one in the manager's list would
                // win.
                if (f.getUserVisibleHint()) shown = f;
            }
            assertEquals(tabs[i], shown.getClass());
            assertNotNull(shown.getView());
        }

        int[] buttons = {R.id.download, R.id.instagramButton, R.id.facebookButton, R.id.twitterButton};
        Class<?>[] screens = {GalleryActivity.class, InstagramActivity.class, FacebookActivity.class, TwitterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
