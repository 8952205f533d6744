/*
 * Runs the launcher screen against a local StubServer and checks three outcomes. A configured
 * reply stores the ad type, while no server or a reply without data shows a "slow network" toast,
 * and in every case the start button appears 3 s after launch. The config request runs off the
 * main thread, so launch polls and idles until a toast or the stored ad type shows the reply has
 * landed. The successful path goes on to build the dashboard and print what it shows.
 */
package com.norvano.player.videoplayerhd.androplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;

import ads.interstitial.AdPreferences;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LetsstartactivityTest {
    /**
     * Null in the test that runs with no server, which is why stopServer checks it.
     */
    StubServer stub;

    @After
    public void stopServer() {
        if (stub != null) stub.stop();
    }

    /** Launches the launcher and runs the main looper until the config request has been answered. */
    static Letsstartactivity launch() throws InterruptedException {
        Letsstartactivity activity = Robolectric.buildActivity(Letsstartactivity.class).setup().get();
        // At most 400 polls of 25 ms, about 10 s, before returning anyway; the loop ends early
        // once the failure toast or the stored "ad_type" key shows the reply was handled.
        for (int i = 0; i < 400 && ShadowToast.getTextOfLatestToast() == null
                && !AdPreferences.getPreferences().contains("ad_type"); i++) {
            Thread.sleep(25);
            // Idling delivers the response callback that the request's thread posted to the main
            // looper.
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    /** Waits out the 3 s and checks the start button has appeared only then. */
    static void buttonAppearsAfter3s(Letsstartactivity activity) {
        // idleFor moves the main looper's clock, so at 2900 ms the button is still hidden and 100
        // ms more, 3000 in all, reveals it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.INVISIBLE, activity.startButton.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());
    }

    /** The README's start command: server, launcher, 3 s, start button, and what the dashboard shows. */
    @Test
    public void startOpensDashboard() throws Exception {
        stub = StubServer.start();
        Letsstartactivity activity = launch();
        // The first recorded request line carries the package in its form body; if the check
        // fails, the message lists every recorded request.
        assertTrue(stub.requests.toString(), stub.requests.get(0).startsWith(
                "POST /config app_package=com.norvano.player.videoplayerhd.androplay"));
        assertEquals(2, AdPreferences.getAdType()); // ad_type of stubs/data/config/<package>.json
        buttonAppearsAfter3s(activity);

        activity.startButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBordActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is built from the very intent the launcher started, so any extras it
        // carries reach it.
        DashBordActivity dashboard = Robolectric.buildActivity(DashBordActivity.class, next).setup().get();
        StringBuilder shown = new StringBuilder();
        texts(dashboard.getWindow().getDecorView(), dashboard, shown);
        // Reports the request, the stored ad type, the dashboard's visible texts and the current
        // tab's title on standard output; none of these is asserted.
        System.out.println("config request: " + stub.requests.get(0) + "\nad type stored: "
                + AdPreferences.getAdType() + "\ndashboard shows:" + shown + "\ntab in view: "
                + dashboard.binding.tabs.getTabAt(dashboard.binding.viewPager.getCurrentItem()).getText());
    }

    /** The texts on screen; of the pager's pages only the one in view (its fragment's user-visible hint). */
    static void texts(View view, DashBordActivity dashboard, StringBuilder out) {
        // Invisible and gone views end the walk, so their children are never read.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewPager) {
            // Walks the fragments of the whole activity, not only the pager's; only those with the
            // hint set contribute their views.
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint()) texts(f.getView(), dashboard, out);
            }
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A label reading Videos adds " [Videos]"; empty texts add nothing.
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), dashboard, out);
        }
    }

    @Test
    public void serverDownShowsSlowNetworkAndTheButton() throws Exception {
        // No server is started here, so the request fails to connect.
        Letsstartactivity activity = launch();
        assertEquals("slow network", ShadowToast.getTextOfLatestToast());
        buttonAppearsAfter3s(activity);
    }

    @Test
    public void replyWithoutDataShowsSlowNetworkAndTheButton() throws Exception {
        // A server that knows no app answers without "data".
        stub = new StubServer(Files.createTempDirectory("nodata").toFile());
        stub.server.start();
        Letsstartactivity activity = launch();
        // Exactly one request is made, so the launcher does not retry after the empty reply.
        assertEquals(1, stub.requests.size());
        assertEquals("slow network", ShadowToast.getTextOfLatestToast());
        buttonAppearsAfter3s(activity);
    }
}
