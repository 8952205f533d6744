// Stand-in for Google Mobile Ads' ad loader (IAdLoader). No ad server is reachable here, so every
// request ends, on the main thread as the SDK's callbacks do, in the ad listener's failure.
package t8;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class en {
    public final fn a;

    public en(fn listeners) {
        this.a = listeners;
    }

    // loadAd
    public void P1(final xm request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (a.a != null) {
                    a.a.a.onAdFailedToLoad(LoadAdError.noAdServer());
                }
            }
        });
    }
}
