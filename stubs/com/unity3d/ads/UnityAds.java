// Stand-in for Unity Ads (com.unity3d.ads.UnityAds). No ad server is reachable here: a load ends,
// on the main thread as the SDK's callbacks do, in the listener's failure, so no placement is ever
// ready and a show ends in NOT_READY.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    /**
     * The library also has NO_FILL, TIMEOUT and INITIALIZE_FAILED.
     */
    public enum UnityAdsLoadError { INTERNAL_ERROR }

    /**
     * The library also has NOT_INITIALIZED, ALREADY_SHOWING and INTERNAL_ERROR.
     */
    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, "No ad server reachable");
            }
        });
    }

    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            }
        });
    }
}
