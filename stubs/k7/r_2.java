// Stand-in for Google Mobile Ads' VideoOptions (com.google.android.gms.ads.VideoOptions) and its Builder.
package k7;

public class r_2 {
    public final boolean a;

    public r_2(a_2 builder) {
        this.a = builder.a;
    }

    // VideoOptions.Builder
    public static class a_2 {
        // startMuted
        public boolean a = true;
    }
}
