/*
 * Sends a tap on the dashboard's back arrow to the screen's onBackPressed, so it acts exactly as
 * the system back key does.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.view.View;

/**
 * The dashboard's back arrow: the same as the back key.
 */
public class DashboardBackListener implements View.OnClickListener {
    public final DashBordActivity activity;

    public DashboardBackListener(DashBordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
