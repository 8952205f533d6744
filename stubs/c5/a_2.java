// Stand-in for Google Mobile Ads' custom event interstitial listener; no callback of it survives shrinking.
package c5;

public interface a_2 {
}
