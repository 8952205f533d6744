// Stand-in for Google Mobile Ads' wrapper that hands an AdListener to the loader (zzg).
package t8;

public class qj {
    public final k7.b_2 a;

    public qj(k7.b_2 listener) {
        this.a = listener;
    }
}
