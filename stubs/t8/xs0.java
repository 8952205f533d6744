// Stand-in for Google Mobile Ads' mediation adapter holder: b is the ad.
package t8;

public class xs0 {
    public Object b;
}
