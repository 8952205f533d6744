/*
 * Robolectric tests that ad failures do not block the app when no ad server is reachable. They
 * check that every stored ad type still lets the video list screen finish, that a failed native ad
 * leaves its container as it was and logs the failure, and that a failed reels load can be started
 * again. Each test drives real screens or loaders and lets the main looper deliver the failure
 * before asserting.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvano.player.videoplayerhd.androplay.player.Andro_VideoListDisplay;

import app.videos.FolderListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    // Whichever manager the stored ad type picks, its load fails (no ad server) and leaving the
    // video list still finishes the screen.
    @Test
    public void everyAdTypeCarriesOn() {
        // folderVideos is static, so it is cleared to stop videos from other tests reaching the
        // screen.
        FolderListAdapter.folderVideos.clear();
        for (int adType : new int[] {2, 1, 3, 0}) {
            // Each type is stored before its screen is built, so every screen starts with that
            // type.
            AdPreferences.putInt("ad_type", adType);
            Andro_VideoListDisplay screen = Robolectric.buildActivity(Andro_VideoListDisplay.class,
                    new Intent().putExtra("name", "Movies")).setup().get();
            screen.onBackPressed();
            assertTrue("ad type " + adType, screen.isFinishing());
        }
    }

    // An ad row's request fails (no ad server): the row keeps what it held and the failure is logged.
    @Test
    public void failedNativeAdLeavesTheContainerAndLogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        View placeholder = new View(activity);
        container.addView(placeholder);

        NativeAdLoader.loadNativeAd(activity, container);
        // Runs everything the load posted to the main looper, including the failure callback,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertSame(placeholder, container.getChildAt(0));
        assertTrue(ShadowLog.getLogsForTag("NativeAdLoader").get(0).msg.startsWith("onAdFailedToLoad"));
    }

    // A failed reels load is marked failed, not left "loading", so the next page change loads again.
    @Test
    public void failedReelsLoadIsRetried() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReelsAdLoader loader = new ReelsAdLoader();
        loader.loadAd(activity);
        // The state just after loadAd differs from the state after the failure, and a second
        // loadAd brings the first value back.
        assertEquals(3, loader.adState);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loader.adState);
        assertNull(loader.interstitialAd);

        loader.loadAd(activity);
        assertEquals(3, loader.adState);
    }
}
