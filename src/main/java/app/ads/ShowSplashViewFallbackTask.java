/*
 * Runnable that ConfigResponseListener posts after the configuration fails to parse. It makes the
 * owner activity's start button visible and plays the outin animation, just as ShowSplashViewTask
 * does.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvano.player.videoplayerhd.androplay.R;

public class ShowSplashViewFallbackTask implements Runnable {
    public final ConfigResponseListener owner;
    public ShowSplashViewFallbackTask(ConfigResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startButton.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.activity.getApplicationContext(), R.anim.outin);
        owner.activity.startButton.startAnimation(animation);
    }
}
