/*
 * Click handler that forwards a tap on its view to the held InstagramActivity's onBackPressed, so
 * the button behaves like the system back key.
 */
package app.social.listeners;

import android.view.View;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;

public class InstagramBackClickListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramBackClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
