/*
 * Fills in the playback-speed dialog that showCustomDialog shows. It marks the radio button for
 * the activity's current speed. On a new choice it writes the speed back to the activity, applies
 * it to the media player and closes the dialog.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvano.player.videoplayerhd.androplay.R;

public class SpeedDialogInitializer implements PlayerDialogs.DialogInitializer{
    public final VideoPlayerActivity activity;

    public SpeedDialogInitializer(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(final AlertDialog dialog) {
        // Overrides the non-cancelable setting from showCustomDialog, so back and outside taps
        // close this dialog.
        dialog.setCancelable(true);
        RadioGroup radioGroup;
        RadioButton rdo0_5, rdo1_0, rdo2_0, rdo3_0, rdo4_0;
        ImageView imgClose;

        radioGroup = dialog.findViewById(R.id.radioGroup);
        rdo0_5 = dialog.findViewById(R.id.rdo0_5);
        rdo1_0 = dialog.findViewById(R.id.rdo1_0);
        rdo2_0 = dialog.findViewById(R.id.rdo2_0);
        rdo3_0 = dialog.findViewById(R.id.rdo3_0);
        rdo4_0 = dialog.findViewById(R.id.rdo4_0);
        imgClose = dialog.findViewById(R.id.imgClose);

        // Exact float match against the five choices; any other speed leaves no button checked.
        // This runs before the listener is attached, so the initial check neither changes the
        // speed nor dismisses the dialog.
        if (activity.playbackSpeed == 0.5f)
            rdo0_5.setChecked(true);
        else if (activity.playbackSpeed == 1.0f)
            rdo1_0.setChecked(true);
        else if (activity.playbackSpeed == 2.0f)
            rdo2_0.setChecked(true);
        else if (activity.playbackSpeed == 3.0f)
            rdo3_0.setChecked(true);
        else if (activity.playbackSpeed == 4.0f)
            rdo4_0.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdo0_5)
                    activity.playbackSpeed = 0.5f;
                else if (i == R.id.rdo1_0)
                    activity.playbackSpeed = 1.0f;
                else if (i == R.id.rdo2_0)
                    activity.playbackSpeed = 2.0f;
                else if (i == R.id.rdo3_0)
                    activity.playbackSpeed = 3.0f;
                else if (i == R.id.rdo4_0)
                    activity.playbackSpeed = 4.0f;

                // Reads the player's current parameters, changes only the speed and applies them.
                // This also runs when the checked id matches none of the five, which reapplies the
                // old speed.
                activity.mediaPlayer.setPlaybackParams(activity.mediaPlayer.getPlaybackParams().setSpeed(activity.playbackSpeed));

                dialog.dismiss();

            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the icon leaves the speed unchanged.
                dialog.dismiss();
            }
        });
    }
}
