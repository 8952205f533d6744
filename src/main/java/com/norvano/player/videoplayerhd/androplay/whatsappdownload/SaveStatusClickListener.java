/*
 * Connects one status's save button to WhatsappActivity.saveStatus. The status file is fixed when
 * the listener is built.
 */
package com.norvano.player.videoplayerhd.androplay.whatsappdownload;

import android.view.View;

import java.io.File;

/**
 * The save button of one status: copies it into the WhatsApp download folder.
 */
public class SaveStatusClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;
    public final File status;

    public SaveStatusClickListener(WhatsappActivity activity, File status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // The copy runs on the click's thread.
        activity.saveStatus(status);
    }
}
