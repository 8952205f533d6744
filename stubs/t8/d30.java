// Stand-in for Google Mobile Ads' mediation config: g is the adapter's version.
package t8;

public class d30 {
    public int g;
}
