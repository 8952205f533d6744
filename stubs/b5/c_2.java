// Stand-in for Google Mobile Ads' mediation interstitial listener (MediationInterstitialListener).
package b5;

public interface c_2 {
}
