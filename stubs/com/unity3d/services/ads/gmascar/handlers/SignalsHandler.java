// Stand-in for Unity Ads' SignalsHandler: receives the collected SCAR signals or the failure, and
// keeps the last of each (Unity sends them on as an event; no Unity service is here).
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class SignalsHandler {
    public String signals;
    public String error;

    public void onSignalsCollected(String signals) {
        this.signals = signals;
        Log.i("UnityAds", "SCAR signals collected: " + signals);
    }

    public void onSignalsCollectionFailed(String error) {
        this.error = error;
        Log.w("UnityAds", "SCAR signals collection failed: " + error);
    }
}
