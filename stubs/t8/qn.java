// Stand-in for Google Mobile Ads' video options parcel (zzfl).
package t8;

public class qn {
    public final boolean a;

    public qn(k7.r_2 videoOptions) {
        this.a = videoOptions.a;
    }
}
