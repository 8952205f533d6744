// Stand-in for Google Mobile Ads' native ad implementation (zzbwm); c is its icon.
package t8;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class gy extends NativeAd {
    public NativeAd.Image c;
}
