// Stand-in for Google Mobile Ads' wrapper that hands an AdListener to the loader (zzg).
package t8;

import com.google.android.gms.ads.AdListener;

public class qj {
    public final AdListener a;

    public qj(AdListener listener) {
        this.a = listener;
    }
}
