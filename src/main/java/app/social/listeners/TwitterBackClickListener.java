/*
 * Click handler that forwards a tap on its view to the held TwitterActivity's onBackPressed, so
 * the button behaves like the system back key.
 */
package app.social.listeners;

import android.view.View;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.TwitterActivity;

public class TwitterBackClickListener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterBackClickListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
