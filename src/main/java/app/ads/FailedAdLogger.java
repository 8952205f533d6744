/*
 * Ad listener that only logs load failures, with the error text under a fixed tag. Its other
 * callbacks keep AdListener's empty defaults, and the constructor ignores its activity argument.
 */
package app.ads;

import android.util.Log;

import com.norvano.player.videoplayerhd.androplay.DashBordActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class FailedAdLogger extends AdListener {

    public FailedAdLogger(DashBordActivity context) {
    }

    // Logs a failed ad load.
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("robinadmobnative", "onAdFailedToLoad: " + loadAdError);
    }

}
