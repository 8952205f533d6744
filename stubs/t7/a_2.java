// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd).
// No ad server is reachable here, so a load ends, on the main thread as the SDK's callbacks do,
// in the callback's failure; no ad object is ever handed out.
package t7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k7.e_2;
import k7.j_2;
import k7.k_2;

public abstract class a_2 {

    // load
    public static void a(Context context, String adUnitId, e_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(k_2.noAdServer());
            }
        });
    }

    // setFullScreenContentCallback
    public abstract void b(j_2 callback);

    // show
    public abstract void d(Activity activity);
}
