/*
 * Sends each touch on the player view to the activity's GestureDetector first, and returns true
 * when the detector handles it. Only events the detector leaves unhandled reach the finger-up
 * reset of the volume and brightness gesture state.
 */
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
        // An event the detector reports as handled skips the reset below, so the overlays stay
        // visible until an unhandled ACTION_UP arrives.
        if (this.activity.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // On ACTION_UP it resets the saved volume and brightness to -1 and hides the
        // overlays.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.activity.savedVolume = -1;
            this.activity.originalBrightness = -1.0f;
            this.activity.brightnessBar.setVisibility(View.GONE);
            this.activity.centerIcon.setVisibility(View.GONE);
            this.activity.volumeBar.setVisibility(View.GONE);
            this.activity.centerText.setVisibility(View.GONE);
        }
        // Returning false leaves unhandled events to the view's own processing.
        return false;
    }
}
