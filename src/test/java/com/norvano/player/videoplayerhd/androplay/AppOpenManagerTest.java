/*
 * Checks the app-open ad manager held by the application. Each move of an activity into the
 * foreground asks for an ad once, which the test counts by log lines under the manager's tag. A
 * failed load leaves the manager idle, with no ad and nothing showing.
 */
package com.norvano.player.videoplayerhd.androplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    // Coming to the foreground asks for the app-open ad; the load fails, nothing is shown, and the
    // next return to the foreground asks again.
    @Test
    public void foregroundLoadsAndRetriesAfterFailure() {
        AppOpenManager manager = AppController.instance.appOpenManager;
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // One log line comes from the first foreground entry.
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenManager").size());
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);

        // Stopping and starting the activity brings the app back to the foreground; idling runs
        // the posted lifecycle work before the second count.
        screen.pause().stop().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("AppOpenManager").size());
    }
}
