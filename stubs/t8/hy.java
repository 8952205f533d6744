// Stand-in for Google Mobile Ads' wrapper that hands an OnNativeAdLoadedListener to the loader (zzbwx).
package t8;

import com.google.android.gms.ads.nativead.NativeAd;

public class hy {
    public final NativeAd.OnNativeAdLoadedListener a;

    public hy(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
