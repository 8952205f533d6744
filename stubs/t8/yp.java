// Stand-in for Google Mobile Ads' native ad options parcel (zzbls).
package t8;

public class yp {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final qn f;
    public final boolean g;
    public final int h;

    public yp(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, qn videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.a = version;
        this.b = returnUrlsForImageAssets;
        this.c = imageOrientation;
        this.d = requestMultipleImages;
        this.e = adChoicesPlacement;
        this.f = videoOptions;
        this.g = customMuteThisAd;
        this.h = mediaAspectRatio;
    }
}
