package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    // An ad row's request fails (no ad server): the row keeps what it held and the failure is logged.
    @Test
    public void failedNativeAdLeavesTheContainerAndLogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        View placeholder = new View(activity);
        container.addView(placeholder);

        NativeAdLoader.loadNativeAd(activity, container);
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
        assertEquals(3, loader.adState);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loader.adState);
        assertNull(loader.interstitialAd);

        loader.loadAd(activity);
        assertEquals(3, loader.adState);
    }
}
