/*
 * Drives VideoFeedFragment against a local StubServer, which keeps what each request asked in its
 * requests list and answers from the feed's stub data. Each test first stores u_id and is_login in
 * the pref_name preferences and then attaches the fragment to an activity. Replies arrive on
 * network threads, so waitFor pumps the main looper until the fragment has reacted. The assertions
 * read the fragment's fields directly: the player's current item, the adapter count, the tab
 * markers and playing_position.
 */
package app.feed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.Player;
import com.norvano.player.videoplayerhd.androplay.DashBordActivity;
import com.norvano.player.videoplayerhd.androplay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedFragmentTest {
    /**
     * Base URL the stub serves from; the feed's video URIs resolve beneath it, for example FEED +
     * videos/sunset.mp4.
     */
    static final String FEED = "http://127.0.0.1:" + StubServer.PORT + "/feed/";
    StubServer stub;
    /**
     * Kept from open so a test can drive the activity's lifecycle afterwards, as the pause and
     * resume test does.
     */
    ActivityController<FragmentActivity> controller;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, so its recorded requests hold only that test's calls.
        stub = StubServer.start();
    }

    @After
    public void stopServer() {
        stub.stop();
    }

    /** Shows the feed in an activity for user uId, as stubs/data/feed/feed.json serves it. */
    VideoFeedFragment open(String uId, boolean loggedIn) {
        // commit writes synchronously, so the user id and login flag are in place before the
        // fragment is created and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_name", Context.MODE_PRIVATE).edit()
                .putString("u_id", uId).putBoolean("is_login", loggedIn).commit();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        VideoFeedFragment fragment = new VideoFeedFragment();
        // commitNow attaches the fragment at once, so its views exist by the time open returns.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper until done holds: the replies come on the network threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This allows up to 400 rounds of 25 ms, about ten seconds. Each sleep lets the network
        // threads progress, and each idle runs the callbacks they posted. The final assert fails
        // the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    String playing(VideoFeedFragment fragment) {
        return fragment.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    boolean asked(String request) {
        // Substring match over every request so far, so a call is recognised by a fragment such as
        // "type":"related".
        return stub.requests.stream().anyMatch(seen -> seen.contains(request));
    }

    @Test
    public void loadsRelatedVideosAndPlaysTheFirst() throws Exception {
        // User 0, logged out; the stub's related reply holds two videos.
        VideoFeedFragment fragment = open("0", false);
        waitFor(() -> fragment.player != null);

        assertTrue(asked("\"fb_id\":\"0\"") && asked("\"type\":\"related\""));
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals(FEED + "videos/sunset.mp4", playing(fragment));
        // The description's hashtags became links.
        TextView desc = fragment.layoutManager.findViewByPosition(0).findViewById(R.id.desc_txt);
        Spanned text = (Spanned) desc.getText();
        ClickableSpan[] tags = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span must start exactly where #sunset appears in the description.
        assertEquals(text.toString().indexOf("#sunset"), text.getSpanStart(tags[0]));
    }

    @Test
    public void emptyFollowingFlipsBackToRelatedAndNoPagesKeepTheOldOnes() throws Exception {
        VideoFeedFragment fragment = open("5", false);
        waitFor(() -> fragment.player != null);

        // Tapping following changes type at once. For user 5 the stub's following reply is empty,
        // so the fragment switches back to related and swaps the tab markers back too.
        fragment.following.performClick();
        assertEquals("following", fragment.type);
        waitFor(() -> fragment.type.equals("related"));
        assertTrue(asked("\"type\":\"following\""));
        assertEquals(View.VISIBLE, fragment.related_select.getVisibility());
        assertEquals(View.INVISIBLE, fragment.following_select.getVisibility());
        // The old pages stay, and a swipe plays the next of them.
        fragment.recyclerView.scrollBy(0, fragment.recyclerView.getHeight());
        assertEquals(FEED + "videos/harbour.mp4", playing(fragment));

        // A refused reload keeps them too.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_name", Context.MODE_PRIVATE).edit()
                .putString("u_id", "99").commit();
        // The spinner is set by hand because loadVideos is called directly, and its clearing marks
        // that the refusal has been handled.
        fragment.swipeRefresh.setRefreshing(true);
        fragment.loadVideos();
        waitFor(() -> !fragment.swipeRefresh.isRefreshing());
        // Scrolling back one page still plays the first video, so the refusal replaced nothing.
        fragment.recyclerView.scrollBy(0, -fragment.recyclerView.getHeight());
        assertEquals(FEED + "videos/sunset.mp4", playing(fragment));
    }

    @Test
    public void feedBesideTheTabInViewPlaysOnlyOnceShown() throws Exception {
        // Selecting tab 1 makes the pager create the feed beside it ahead of time. That feed is
        // the third fragment the manager holds, and its player must exist without playing.
        DashBordActivity dashboard = Robolectric.buildActivity(DashBordActivity.class).setup().get();
        dashboard.binding.tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        VideoFeedFragment feed = (VideoFeedFragment) dashboard.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> feed.player != null);
        assertFalse(feed.player.getPlayWhenReady());

        dashboard.binding.tabs.getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        // Once its own tab is selected, the same player is set to play.
        assertTrue(feed.player.getPlayWhenReady());
    }

    @Test
    public void refusedReplyShowsTheServersMessage() throws Exception {
        open("99", false);
        // The toast text is the message in the stub's refusal for user 99, shown as the server
        // sent it.
        waitFor(() -> "This account has been suspended".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedInPageChangePlaysAndCountsTheView() throws Exception {
        // Logged in as 7, every page shown sends updateVideoView with the user and the video id:
        // id 1 for the first page after loading, and id 2 after the swipe to position 1.
        VideoFeedFragment fragment = open("7", true);
        waitFor(() -> asked("updateVideoView {\"fb_id\":\"7\",\"id\":\"1\"}"));

        fragment.recyclerView.scrollBy(0, fragment.recyclerView.getHeight());
        assertEquals(1, fragment.playing_position);
        assertEquals(FEED + "videos/harbour.mp4", playing(fragment));
        waitFor(() -> asked("updateVideoView {\"fb_id\":\"7\",\"id\":\"2\"}"));
    }

    @Test
    public void pauseResumeAndDestroyReachThePlayer() throws Exception {
        VideoFeedFragment fragment = open("0", false);
        waitFor(() -> fragment.player != null);
        // The visible hint marks the feed as shown, so pause and resume are expected to switch
        // playWhenReady and destroy to leave the player idle.
        fragment.setUserVisibleHint(true);

        controller.pause();
        assertFalse(fragment.player.getPlayWhenReady());
        controller.resume();
        assertTrue(fragment.player.getPlayWhenReady());
        controller.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, fragment.player.getPlaybackState());
    }
}
