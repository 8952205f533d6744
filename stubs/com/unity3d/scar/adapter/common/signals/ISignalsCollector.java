// Stand-in for Unity Ads' ISignalsCollector (com.unity3d.scar.adapter.common.signals.ISignalsCollector).
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface ISignalsCollector {
    void getSCARSignals(Context context, String[] interstitialIds, String[] rewardedIds, SignalsHandler handler);
}
