/*
 * Handles a choice in the audio track dialog, where which indexes the static
 * VideoPlayerActivity.audioTracks list, whose entries map "trackPosition" to a number string. The
 * last entry mutes the player. Any other entry restores the volume and selects that track on the
 * MediaPlayer. Depending on two static flags, the dialog index and the chosen track position are
 * saved in separate preference files, keyed by videoPath so each video keeps its own choice.
 */
package app.player.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;

public class TrackSelectListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    public TrackSelectListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        Log.d("llll--->", "---111---" + which);
        Context context = this.activity.activity;
        String videoPath = this.activity.videoPath;
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor edit;
        // The index is saved before the mute check, so choosing the mute entry is remembered as
        // well.
        if (VideoPlayerActivity.trackSelectionEnabled) {
            sharedPreferences = context.getSharedPreferences("JZVD_TRACKPOS", Context.MODE_PRIVATE);
            edit = sharedPreferences.edit();
            Log.d("BBB>>>>--->", "--Save Path--" + which);
            edit.putInt("newTrackPos:" + videoPath, which).apply();
        }
        // the last entry turns the audio off
        if (which == VideoPlayerActivity.audioTracks.size() - 1) {
            Log.d("llll--->", "---222---" + VideoPlayerActivity.audioTracks.size());
            Log.e("disable", " hu");
            if (this.activity.audioManager != null) {
                this.activity.mediaPlayer.setVolume(0.0f, 0.0f);
            }
            dialogInterface.dismiss();
            return;
        }
        if (this.activity.audioManager != null) {
            // Choosing a real track sets both channels to 0.5, which also undoes an earlier mute.
            this.activity.mediaPlayer.setVolume(0.5f, 0.5f);
        }
        Log.d("lklklk===>", "===000===" + Integer.parseInt(VideoPlayerActivity.audioTracks.get(which).get("trackPosition")));
        // If the entry's trackPosition is missing or not a number, parseInt throws
        // NumberFormatException. That happens before the track value is stored and before the
        // dialog is dismissed.
        this.activity.mediaPlayer.selectTrack(Integer.parseInt(VideoPlayerActivity.audioTracks.get(which).get("trackPosition")));
        int trackPosition = Integer.parseInt(VideoPlayerActivity.audioTracks.get(which).get("trackPosition"));
        // What is stored here is the player's track position, unlike the dialog index saved
        // earlier.
        if (VideoPlayerActivity.rememberTrackPosition) {
            sharedPreferences = context.getSharedPreferences("JZVD_TRACK", Context.MODE_PRIVATE);
            edit = sharedPreferences.edit();
            Log.d("BBB>>>>--->", "--Save Path--" + trackPosition);
            edit.putInt("newTrack:" + videoPath, trackPosition).apply();
        }
        Log.e("bnbn", "onClick: " + which);
        dialogInterface.dismiss();
    }
}
