// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms.ads.appopen.AppOpenAd).
// No ad server is reachable here, so a load ends, on the main thread as the SDK's callbacks do,
// in the callback's failure; no ad object is ever handed out.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k7.e_2;
import k7.j_2;
import k7.k_2;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, e_2 request, int orientation, final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(k_2.noAdServer());
            }
        });
    }

    public abstract void setFullScreenContentCallback(j_2 callback);

    public abstract void show(Activity activity);

    // AppOpenAd.AppOpenAdLoadCallback
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(k_2 loadAdError) {
        }
    }
}
