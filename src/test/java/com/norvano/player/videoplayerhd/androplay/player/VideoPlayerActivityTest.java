/*
 * Plays two shared videos in the player activity, using a MediaPlayer subclass that reports fixed
 * tracks and keeps the speed it is given. It checks navigation, shuffle, resize modes and back,
 * the speed, info and audio-track dialogs, and mute, night mode and a brightness drag. Setup fills
 * the static VideoListAdapter.sharedVideos, starts at position 1 and fires the video view's
 * prepared listener by hand with that player, so the buttons that need a prepared video work. A
 * screen that is never prepared checks that those buttons do nothing until then.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.videos.VideoListAdapter;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    VideoPlayerActivity player;
    Player mp = new Player();

    // The prepared player: a video and an audio track; keeps the speed set.
    static class Player extends MediaPlayer {
        /**
         * Starts at normal speed, so the speed dialog opens with 1.0 checked; setPlaybackParams
         * stores what the activity sets, and the test reads it back.
         */
        PlaybackParams params = new PlaybackParams().setSpeed(1f);
        @Override public PlaybackParams getPlaybackParams() { return params; }
        @Override public void setPlaybackParams(PlaybackParams p) { params = p; }
        @Override public void selectTrack(int index) { }
        /**
         * Type 1 is a video track and type 2 an audio track in MediaPlayer.TrackInfo's constants;
         * they sit at indices 0 and 1.
         */
        @Override public TrackInfo[] getTrackInfo() { return new TrackInfo[]{track(1), track(2)}; }
        static TrackInfo track(int type) {
            // TrackInfo has no public constructor, so it is built by reflection from a type and an
            // empty MediaFormat.
            return ReflectionHelpers.callConstructor(TrackInfo.class,
                    ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, new MediaFormat()));
        }
    }

    @Before
    public void open() {
        // Cleared first since the list is static and shared across tests.
        VideoListAdapter.sharedVideos.clear();
        VideoListAdapter.sharedVideos.add(new VideoModel("/v/1.mp4", "one", "0", "1 MB", "65000"));
        // Taken at noon, so the day is the same in the zones around UTC.
        VideoListAdapter.sharedVideos.add(new VideoModel("/v/2.mp4", "two", "129600000", "2 MB", "3725000"));
        player = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("position", 1)).setup().get();
        // Lets the activity's delayed setup run before the prepared callback arrives.
        idle(100);
        // Calls the listener the activity registered on the video view and passes the test's
        // player, since no real video is prepared here.
        shadowOf(player.videoView).getOnPreparedListener().onPrepared(mp);
    }

    void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    void click(int id) { player.findViewById(id).performClick(); }

    // A view's top in the window once the pending layout is done.
    int top(View view) {
        // A zero-length idle runs the layout passes already posted, so the position is current.
        idle(0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    int icon(int id) { return shadowOf(((ImageView) player.findViewById(id)).getDrawable()).getCreatedFromResId(); }

    String text(int id) { return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString(); }

    @Test
    public void playsFromThePositionWrapsAndShuffles() {
        assertEquals("two", player.titleText.getText().toString());
        click(R.id.imgPlayPause);
        assertFalse(player.videoView.isPlaying());
        assertEquals(R.drawable.play, icon(R.id.imgPlayPause));
        int menuShown = player.menuLayout.getVisibility(), playRowTop = top(player.playPauseButton);
        // Next from index 1, the last video, wraps round to index 0.
        click(R.id.imgNext);
        assertEquals("one", player.titleText.getText().toString());
        // The new video flipped the side menu; the play row stays where it was.
        assertTrue(menuShown != player.menuLayout.getVisibility());
        // The play row's y position is unchanged though the menu's visibility flipped.
        assertEquals(playRowTop, top(player.playPauseButton));
        click(R.id.imgPrevious);
        click(R.id.imgShuffle);
        click(R.id.imgShuffle);
        // Previous returns to index 1; turning shuffle on and then off leaves the current index on
        // the same video.
        assertEquals("/v/2.mp4", player.videoList.get(player.currentIndex).getPath());
    }

    @Test
    public void resizeCyclesAndBackPausesThenFinishes() {
        click(R.id.imgResize);
        // The first resize mode shown is "100%", and the third is "Crop".
        assertEquals("100%", ShadowToast.getTextOfLatestToast());
        click(R.id.imgResize);
        click(R.id.imgResize);
        assertEquals("Crop", ShadowToast.getTextOfLatestToast());
        player.onBackPressed();
        // A single back call both pauses playback and finishes the activity.
        assertFalse(player.videoView.isPlaying());
        assertTrue(player.isFinishing());
    }

    @Test
    public void speedInfoAndTrackDialogs() {
        click(R.id.imgVideoSpeed);
        AlertDialog speed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) speed.findViewById(R.id.rdo1_0)).isChecked());
        speed.findViewById(R.id.rdo2_0).performClick();
        // Choosing 2.0 reaches the player's setPlaybackParams.
        assertEquals(2f, mp.params.getSpeed(), 0f);

        click(R.id.imgInformation);
        assertEquals("two", text(R.id.tvFile));
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, shown as " 01:02:05".
        assertEquals(" 01:02:05", text(R.id.tvDuration));
        // 129600000 ms is 36 h after the epoch, midday of its second day, so zones within 12 hours
        // of UTC format the same day.
        assertEquals(" 02-01-1970", text(R.id.tvDate));

        click(R.id.chnageaudio);
        // The list offers the audio track first and "Disable" after it; the video track is not
        // listed.
        assertEquals("Disable", VideoPlayerActivity.audioTrackDialog.getListView().getItemAtPosition(1).toString());
        shadowOf(VideoPlayerActivity.audioTrackDialog.getListView()).performItemClick(0);
        // Picking entry 0 stores track index 1, the audio track's index in getTrackInfo, keyed by
        // the video's path.
        assertEquals(1, player.getSharedPreferences("JZVD_TRACK", 0).getInt("newTrack:/v/2.mp4", -1));
    }

    @Test
    public void trackAndSpeedButtonsWaitForTheVideo() {
        // With no position extra and no prepared callback, the video never counts as ready.
        VideoPlayerActivity loading = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        idle(100);
        loading.findViewById(R.id.chnageaudio).performClick();
        loading.findViewById(R.id.imgVideoSpeed).performClick();
        // Neither click opened a dialog on the unprepared screen.
        assertNull(ShadowDialog.getLatestDialog());
        // The next video is loading once more.
        click(R.id.imgNext);
        // Moving to the next video leaves the player unprepared again until its listener fires.
        click(R.id.chnageaudio);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void muteNightModeAndBrightnessDrag() {
        click(R.id.imgMute);
        assertEquals(R.drawable.ic_blue_mute, icon(R.id.imgMute));
        click(R.id.imgNightMode);
        assertEquals(R.drawable.ic_blue_nightmode, icon(R.id.imgNightMode));

        // An upward drag on the left half brightens the window (the last seek being long past).
        player.createdTime = 0L;
        drag(MotionEvent.ACTION_DOWN, 400);
        // The finger moves from y 400 to 200 in 20-pixel steps at x 10, an upward drag on the left
        // side.
        for (int y = 380; y >= 200; y -= 20) drag(MotionEvent.ACTION_MOVE, y);
        assertTrue(player.getWindow().getAttributes().screenBrightness > 0.5f);
    }

    void drag(int action, int y) {
        // The event time is 400 - y, so events run from 0 to 200 ms in order; the down time is 0
        // for all of them.
        player.mainLayout.dispatchTouchEvent(MotionEvent.obtain(0, 400 - y, action, 10, y, 0));
    }
}
