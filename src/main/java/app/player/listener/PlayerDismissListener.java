/*
 * Dialog dismiss listener for the video player screen; its callback takes no action, so dismissing
 * the dialog leaves the player as it was.
 */
package app.player.listener;

import android.content.DialogInterface;

import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;

public class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public PlayerDismissListener(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
