/*
 * Volley error handler for the start screen. For any failure it shows a "slow network" toast at
 * once. After 3000 ms, on the calling thread's Looper, it makes the start button visible and plays
 * the outin animation on it.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;
import com.norvano.player.videoplayerhd.androplay.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NetworkErrorListener implements Response.ErrorListener {
    public final Letsstartactivity activity;

    public NetworkErrorListener(Letsstartactivity activity) {
        this.activity = activity;
    }

    // Request failed: still reveal the start button after a delay.
    @Override
    public void onErrorResponse(VolleyError error) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity's startButton must be assigned by the time the delay ends, or this
                // line throws NullPointerException.
                activity.startButton.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.outin);
                activity.startButton.startAnimation(animation);
            }
        }, 3000);
        Toast.makeText(activity, "slow network", Toast.LENGTH_SHORT).show();
    }
}
