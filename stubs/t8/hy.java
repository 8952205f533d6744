// Stand-in for Google Mobile Ads' wrapper that hands an OnNativeAdLoadedListener to the loader (zzbwx).
package t8;

public class hy {
    public final x7.b_2.c_2 a;

    public hy(x7.b_2.c_2 listener) {
        this.a = listener;
    }
}
