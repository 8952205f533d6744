package app.player.listener;

import android.view.MotionEvent;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;

public class PlayerTouchListener implements View.OnTouchListener {
    public final VideoPlayerActivity activity;

    public PlayerTouchListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Events the detector consumes skip the release handling below.
        if (this.activity.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // Action 1 is ACTION_UP. It resets the saved volume and brightness to -1 and hides the
        // overlays (8 is View.GONE).
        if (motionEvent.getAction() == 1) {
            this.activity.savedVolume = -1;
            this.activity.originalBrightness = -1.0f;
            this.activity.brightnessBar.setVisibility(8);
            this.activity.centerIcon.setVisibility(8);
            this.activity.volumeBar.setVisibility(8);
            this.activity.centerText.setVisibility(8);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
