// Stand-in for Google Mobile Ads' ad loader state: a marks the load as finished.
package t8;

public class tc0 {
    public boolean b;

    public static void a(tc0 loader) {
        loader.b = true;
    }
}
