package app.player.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;

import java.util.Objects;

import logutil.LogUtil;

/**
 * Applies an audio choice from a dialog. which indexes VideoPlayerActivity.audioTracks.
 */
public class TrackSelectListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    public TrackSelectListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        LogUtil.debug("---111---", which, "llll--->");
        Context context = this.activity.activity;
        String str = this.activity.videoPath;
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor edit;
        if (VideoPlayerActivity.trackSelectionEnabled) {
            // Stores the dialog index per video path under "newTrackPos:<path>". This runs before
            // branching, so the audio-off choice is remembered too.
            sharedPreferences = context.getSharedPreferences("JZVD_TRACKPOS", 0);
            edit = sharedPreferences.edit();
            Log.d("BBB>>>>--->", "--Save Path--" + which);
            edit.putInt("newTrackPos:" + str.toString(), which).apply();
        }
        Objects.requireNonNull(this.activity);
        // the last entry turns the audio off
        if (which == VideoPlayerActivity.audioTracks.size() - 1) {
            Log.d("llll--->", android.support.v4.media.a_2.a("---222---").append(VideoPlayerActivity.audioTracks.size()).toString());
            Log.e("disable", " hu");
            if (this.activity.audioManager != null) {
                // Audio off is done by muting the player, without changing the selected track.
                this.activity.mediaPlayer.setVolume(0.0f, 0.0f);
            }
            dialogInterface.dismiss();
            return;
        }
        if (this.activity.audioManager != null) {
            // Any real track choice sets the volume back to half (0.5) on both channels.
            this.activity.mediaPlayer.setVolume(0.5f, 0.5f);
        }
        Log.d("lklklk===>", android.support.v4.media.a_2.a("===000===").append(Integer.parseInt(VideoPlayerActivity.audioTracks.get(which).get("trackPosition"))).toString());
        // "trackPosition" holds the player's track index as a decimal string. A missing or
        // non-numeric value throws NumberFormatException.
        this.activity.mediaPlayer.selectTrack(Integer.parseInt(VideoPlayerActivity.audioTracks.get(which).get("trackPosition")));
        int parseInt = Integer.parseInt(VideoPlayerActivity.audioTracks.get(which).get("trackPosition"));
        if (VideoPlayerActivity.rememberTrackPosition) {
            sharedPreferences = context.getSharedPreferences("JZVD_TRACK", 0);
            edit = sharedPreferences.edit();
            Log.d("BBB>>>>--->", "--Save Path--" + parseInt);
            // Stores the player track index, not the dialog index, under "newTrack:<path>".
            edit.putInt("newTrack:" + str.toString(), parseInt).apply();
        }
        Log.e("bnbn", "onClick: " + which);
        dialogInterface.dismiss();
    }
}
