package app.ads;

import android.util.Log;

import com.norvano.player.videoplayerhd.androplay.DashBordActivity;

import k7.k_2;

public class FailedAdLogger extends k7.b_2 {

    /**
     * The context argument is not kept; this listener only logs load failures.
     */
    public FailedAdLogger(DashBordActivity context) {
    }

    // Logs a failed ad load.
    @Override
    public void c(k_2 loadAdError) {
        Log.i("robinadmobnative", "onAdFailedToLoad: " + loadAdError);
    }

}
