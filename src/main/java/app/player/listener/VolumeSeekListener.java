package app.player.listener;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerActivity activity;

    public VolumeSeekListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int volume, boolean fromUser) {
        // Applies every progress change, user-driven or programmatic, to STREAM_MUSIC
        // with no flags, so no system volume UI appears.
        this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
