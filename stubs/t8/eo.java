// Stand-in for Google Mobile Ads' flags: q0 is the interstitial show-path threshold; a reads a flag.
package t8;

public class eo {
    // No flag config is served here, so every flag keeps its default.
    public static final zn<Integer> q0 = new zn<>(0);

    public <T> T a(zn<T> flag) {
        return flag.a;
    }
}
