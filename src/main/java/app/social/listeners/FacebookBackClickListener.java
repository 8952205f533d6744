/*
 * Click handler that forwards a tap on its view to the held FacebookActivity's onBackPressed, so
 * the button behaves like the system back key.
 */
package app.social.listeners;

import android.view.View;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.FacebookActivity;

public class FacebookBackClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookBackClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
