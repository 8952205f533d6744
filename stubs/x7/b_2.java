// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead.NativeAd).
package x7;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    // getAdvertiser
    public abstract String a();

    // getBody
    public abstract String b();

    // getCallToAction
    public abstract String c();

    // getHeadline
    public abstract String d();

    // getPrice
    public abstract String e();

    // getStarRating
    public abstract Double f();

    // getStore
    public abstract String g();

    // NativeAd.Image: b is its drawable.
    public static class a_2 {
        public Drawable b;
    }

    // NativeAd.OnNativeAdLoadedListener
    public interface c_2 {
        void a(x7.b_2 nativeAd);
    }
}
