/*
 * Gives the screens read access to the stored ad settings; the provider getter and the network
 * getter both return the same stored ad type.
 */
package ads.interstitial;

/**
 * Read side of the ad settings; the screens name the stored ad type in three ways.
 */
public class AdConfig extends AdPreferences {

    public static int getAdProvider() {
        return getAdType();
    }

    public static int getAdNetwork() {
        return getAdType();
    }

    public static String getNativeAdUnitId() {
        return getPreferences().getString("AdmobNativeAds", "");
    }
}
