/*
 * Chooses an ad manager singleton from AdConfig's ad type and asks it to load through the activity
 * it holds. Type 2 uses InterstitialAdManager, type 1 uses UnityInterstitialManager and type 3
 * uses UnityAdsManager. Any other value, including 0, uses FileInterstitialManager.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

/**
 * Called before a screen shows its interstitial: the manager picked by the ad type starts a load
 * if it has no ad and none on its way (say the last one failed), through the screen of its last
 * load.
 */
public class InterstitialAdHelper {

    public static void prepareInterstitial() {
        int adType = AdConfig.getAdType();
        if (adType == 2) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            // A manager with no stored activity has nothing to load through, so every branch skips
            // that case and nothing is loaded.
            if (manager.activity != null) {
                manager.loadInterstitial(manager.activity);
            }
        } else if (adType == 1) {
            UnityInterstitialManager manager = UnityInterstitialManager.getInstance();
            if (manager.activity != null) {
                manager.loadAd(manager.activity);
            }
        } else if (adType == 3) {
            UnityAdsManager manager = UnityAdsManager.getInstance();
            if (manager.activity != null) {
                manager.loadAd(manager.activity);
            }
        } else {
            FileInterstitialManager manager = FileInterstitialManager.getInstance();
            if (manager.activity != null) {
                manager.loadInterstitial(manager.activity);
            }
        }
    }
}
