/*
 * Robolectric tests of the Facebook and Twitter download screens, run against a StubServer that is
 * started before each test and stopped after it. Each download test goes through
 * InstagramActivityTest.download, passing an activity, its paste field, its button and the text,
 * and compares the string it returns with the expected message. Saved videos are then checked byte
 * for byte against fixtures and looked up through galleryTab. open empties both save folders, so
 * the file checks see only the current test's saves.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import static com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivityTest.HOST;
import static com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivityTest.download;
import static com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivityTest.galleryTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import server.StubServer;
import util.AppLaunchHelper;

@RunWith(RobolectricTestRunner.class)
public class SocialVideoDownloadTest {
    /**
     * A new server is used for each test; the last test reads its requests list to prove that no
     * call reached it.
     */
    StubServer stub;
    FacebookActivity facebook;
    TwitterActivity twitter;

    @Before
    public void open() throws IOException {
        stub = StubServer.start();
        AppLaunchHelper.prepare();
        // Facebook saves go to the fourth category folder and Twitter saves to the second, so both
        // are emptied here. listFiles gives null for a missing folder, so AppLaunchHelper.prepare
        // must leave both folders in place.
        for (File dir : new File[]{AppLaunchHelper.fourthCategoryDir, AppLaunchHelper.secondCategoryDir}) {
            for (File old : dir.listFiles()) {
                old.delete();
            }
        }
        // setup() takes each activity through create, start and resume, so its binding and views
        // exist before a test touches them.
        facebook = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        twitter = Robolectric.buildActivity(TwitterActivity.class).setup().get();
    }

    @After
    public void close() {
        // JUnit runs this after every test, failed or not, so no server outlives its test.
        stub.stop();
    }

    String fb(String text) throws InterruptedException {
        return download(facebook, facebook.binding.pasteText, facebook.binding.loginButton, text);
    }

    String tw(String text) throws InterruptedException {
        return download(twitter, twitter.binding.pasteText, twitter.binding.loginButton, text);
    }

    static void assertSameBytes(String data, File saved) throws IOException {
        // The fixture path is relative to the run's working directory. For example,
        // "facebook/video/fb_1098765432.mp4" is read from
        // stubs/data/social/facebook/video/fb_1098765432.mp4, and the whole file, length included,
        // must match.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/social/" + data).toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void facebookPageVideoLandsInTheGallerysFacebookTab() throws Exception {
        // Watch id 1098765432 must give fb_1098765432.mp4 in the fourth category folder and an
        // entry in gallery tab 2.
        assertEquals("Saved to Facebook", fb(HOST + "/facebook/watch/?v=1098765432"));
        File video = new File(AppLaunchHelper.fourthCategoryDir, "fb_1098765432.mp4");
        assertSameBytes("facebook/video/fb_1098765432.mp4", video);
        assertTrue(galleryTab(2).contains(video));
    }

    @Test
    public void twitterPageVideoLandsInTheGallerysTwitterTab() throws Exception {
        // Status id 1790000000000000001 must give tw_1790000000000000001.mp4 in the second
        // category folder and an entry in gallery tab 3.
        assertEquals("Saved to Twitter", tw(HOST + "/twitter/andro/status/1790000000000000001"));
        File video = new File(AppLaunchHelper.secondCategoryDir, "tw_1790000000000000001.mp4");
        assertSameBytes("twitter/video/tw_1790000000000000001.mp4", video);
        assertTrue(galleryTab(3).contains(video));
    }

    @Test
    public void pageWithoutVideoOrMissingPageSavesNothing() throws Exception {
        assertEquals("No video found at this link", tw(HOST + "/twitter/andro/status/1790000000000000002"));
        assertEquals("Download failed", fb(HOST + "/facebook/watch/?v=404"));
        // Neither failure may leave a file, even a partial one, in either folder.
        assertEquals(0, AppLaunchHelper.secondCategoryDir.list().length + AppLaunchHelper.fourthCategoryDir.list().length);
    }

    @Test
    public void openAppButtonsLaunchTheirAppsAfterTheAd() {
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        Object[][] cases = {{instagram, instagram.binding.openInstagramLayout, "com.instagram.android"},
                {facebook, facebook.binding.openFacebookLayout, "com.facebook.katana"},
                {twitter, twitter.binding.openTwitterLayout, "com.twitter.android"}};
        for (Object[] app : cases) {
            // For com.twitter.android this gives the component
            // com.twitter.android/com.twitter.android.Main.
            ComponentName main = new ComponentName((String) app[2], app[2] + ".Main");
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            // All three rows register through facebook's package manager, which the activities
            // share in Robolectric.
            shadowOf(facebook.getPackageManager()).addActivityIfNotPresent(main);
            // The MAIN/LAUNCHER filter makes <pkg>.Main the package's launcher entry, which is the
            // component the click must start.
            shadowOf(facebook.getPackageManager()).addIntentFilterForActivity(main, launcher);
            ((View) app[1]).performClick();
            // getNextStartedActivity removes the intent it returns, so each row checks only what
            // its own click started.
            assertEquals(main, shadowOf((android.app.Activity) app[0]).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void infoTogglesTheHowToPanelAndBackLeaves() {
        // For each screen: the info icon, the root view of the included how-to layout, and the
        // back button.
        View[][] screens = {{facebook.findViewById(R.id.imInfo), facebook.binding.howToLayout.c, facebook.binding.backButton},
                {twitter.findViewById(R.id.imInfo), twitter.binding.howToLayout.c, twitter.binding.backButton}};
        for (View[] screen : screens) {
            // The first click must give GONE and the second VISIBLE.
            screen[0].performClick();
            assertEquals(View.GONE, screen[1].getVisibility());
            screen[0].performClick();
            assertEquals(View.VISIBLE, screen[1].getVisibility());
            screen[2].performClick();
        }
        assertTrue(facebook.isFinishing() && twitter.isFinishing());
    }

    @Test
    public void emptyOrNonUrlTextShowsItsMessageAndAsksNothing() throws Exception {
        assertEquals("Please enter a link", fb(""));
        assertEquals("Please enter a valid link", fb("no link"));
        assertEquals("Please enter a link", tw(""));
        assertEquals("Please enter a valid link", tw("no link"));
        // An empty request list means both kinds of text are rejected before any network call.
        assertTrue(stub.requests.isEmpty());
    }
}
