// Stand-in for Google Mobile Ads' internal client holder (zzay): the one client, as pk.f.b.
package t8;

public class pk {
    public static final pk f = new pk();
    public final nk b = new nk();
}
