// Stand-in for Unity Ads' signals collector interface (ISignalsCollector.getSCARSignals).
package zc;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface a_2 {
    void a(Context context, String[] interstitialIds, String[] rewardedIds, SignalsHandler handler);
}
