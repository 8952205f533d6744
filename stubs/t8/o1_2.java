// Stand-in for Google Mobile Ads' interstitial.
package t8;

public class o1_2 {
}
