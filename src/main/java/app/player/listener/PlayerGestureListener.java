/*
 * Turns gestures on the player surface into actions on VideoPlayerActivity. A tap toggles the
 * controls unless the player is locked. A horizontal drag seeks, and a vertical drag calls
 * adjustByGesture with mode 1 on the left half or mode 2 on the right. The activity fields
 * createdTime and lastShownTime hold timestamps, so seeking and vertical adjusting block each
 * other for 1000 ms.
 */
package app.player.listener;

import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;

public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final VideoPlayerActivity activity;

    public PlayerGestureListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true makes the detector report the down event as handled. PlayerTouchListener
        // then consumes it, and the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (!this.activity.locked) {
            // A tap toggles the controls. While locked, taps are still
            // consumed but change nothing.
            if (this.activity.controlsLayout.getVisibility() == View.VISIBLE) {
                this.activity.showControls(false);
            } else {
                this.activity.showControls(true);
            }
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        try {
            // Both deltas run from the gesture's first down event to the current point, not from
            // the previous scroll step. Upward drags give a positive rawY and rightward drags a
            // negative rawX; for example, down at y 500 and now at y 400 gives rawY 100.
            float rawY = motionEvent.getRawY() - moveEvent.getRawY();
            float rawX = motionEvent.getRawX() - moveEvent.getRawX();
            long now = System.currentTimeMillis();
            VideoPlayerActivity videoPlayerActivity = this.activity;
            videoPlayerActivity.maxVolume = videoPlayerActivity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(rawX) > Math.abs(rawY)) {
                // A seek needs more than 20 px of horizontal travel and at least 1000 ms since the
                // last vertical adjustment. seekRelative receives true for a rightward drag.
                // Storing now in createdTime holds off vertical adjustments for the next second.
                if (Math.abs(rawX) > 20.0f && now >= this.activity.lastShownTime + 1000) {
                    this.activity.createdTime = now;
                    this.activity.seekRelative(rawX < 0.0f);
                }
                return true;
            } else if (!(Math.abs(rawY) > 60.0f) || now < this.activity.createdTime + 1000) {
                return true;
            } else {
                double x = motionEvent.getX();
                double screenWidth = this.activity.getScreenWidth(this.activity.activity);
                // left half of the screen adjusts with mode 1, right half with mode 2
                if (x < screenWidth * 0.5d) {
                    this.activity.lastShownTime = now;
                    // The drag is passed as a fraction of screen height; for example, 100 px on a
                    // 2000 px screen gives 0.05, positive when dragging up.
                    videoPlayerActivity.adjustByGesture(rawY / videoPlayerActivity.getScreenHeight(videoPlayerActivity.activity), 1);
                    return true;
                } else if (!(motionEvent.getX() > this.activity.getScreenWidth(this.activity.activity) * 0.5d)) {
                    return true;
                } else {
                    this.activity.lastShownTime = now;
                    videoPlayerActivity.adjustByGesture(rawY / videoPlayerActivity.getScreenHeight(videoPlayerActivity.activity), 2);
                    return true;
                }
            }
        } catch (Exception exc) {
            // Any failure is printed, and false reports the scroll as not handled.
            exc.printStackTrace();
            return false;
        }
    }
}
