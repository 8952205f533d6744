/*
 * Starts a new screen of the stored class from the stored activity on every tap. Each button has
 * its own instance, built with its target class.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * A dashboard button: opens the screen of the given class.
 */
public class OpenScreenListener implements View.OnClickListener {
    public final Activity activity;
    public final Class<? extends Activity> screen;

    public OpenScreenListener(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, screen));
    }
}
