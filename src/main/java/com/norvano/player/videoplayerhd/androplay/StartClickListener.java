/*
 * Starts the dashboard from the launcher on each tap. The launcher is not finished here, so it
 * stays on the back stack.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.content.Intent;
import android.view.View;

/**
 * The start button: opens the dashboard.
 */
public class StartClickListener implements View.OnClickListener {
    public final Letsstartactivity activity;

    public StartClickListener(Letsstartactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, DashBordActivity.class));
    }
}
