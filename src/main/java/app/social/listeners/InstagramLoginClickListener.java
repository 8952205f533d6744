/*
 * Click handler that starts LoginActivity from the held InstagramActivity with request code 100,
 * the same code InstagramLogoutClickListener uses when no login is stored, so the activity
 * receives both login results under one code.
 */
package app.social.listeners;

import android.content.Intent;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.LoginActivity;

public class InstagramLoginClickListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramLoginClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, LoginActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
