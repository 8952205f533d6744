// Stand-in for Google Mobile Ads' MobileAds core (com.google.android.gms.ads.internal.client.zzej):
// a() is the one instance, b(...) is MobileAds.initialize. There are no mediation adapters here,
// so initialization completes at once with an empty adapter status map.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class c0_2 {
    private static c0_2 instance;
    public boolean b;

    public static synchronized c0_2 a() {
        if (instance == null) {
            instance = new c0_2();
        }
        return instance;
    }

    public void b(Context context, String applicationCode, final OnInitializationCompleteListener listener) {
        b = true;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
