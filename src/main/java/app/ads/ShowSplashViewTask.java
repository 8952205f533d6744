/*
 * Runnable that ConfigResponseListener posts three seconds after a parsed configuration. It makes
 * the activity's start button visible and starts the outin animation loaded from the application
 * context.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvano.player.videoplayerhd.androplay.R;

public class ShowSplashViewTask implements Runnable {
    public final ConfigResponseListener owner;
    public ShowSplashViewTask(ConfigResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startButton.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.activity.getApplicationContext(), R.anim.outin);
        owner.activity.startButton.startAnimation(animation);
    }
}
