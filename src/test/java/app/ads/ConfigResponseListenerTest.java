/*
 * Feeds one config reply to ConfigResponseListener and reads the result back through AdConfig's
 * getters and its SharedPreferences. The reply is a data array holding one object with the ad unit
 * ids and counters.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.interstitial.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ConfigResponseListenerTest {

    // The config reply's settings are read back through AdConfig as the screens read them.
    @Test
    public void storedSettingsReadBack() {
        // get() only creates the activity and drives none of its lifecycle, so none of the
        // activity's own startup runs before the reply is handled.
        Letsstartactivity activity = Robolectric.buildActivity(Letsstartactivity.class).get();
        new ConfigResponseListener(activity).onResponse("{\"data\":[{\"admob_appid\":\"app-id\","
                + "\"admob_appopen\":\"open-unit\",\"admob_banner\":\"reels-unit\","
                + "\"admob_ineterstitial\":\"inter-unit\",\"admob_native\":\"native-unit\","
                + "\"adcount\":4,\"ad_type\":3,\"extra\":5}]}");

        // The single ad_type value of 3 is expected back from all three getters.
        assertEquals(3, AdConfig.getAdType());
        assertEquals(3, AdConfig.getAdProvider());
        assertEquals(3, AdConfig.getAdNetwork());
        assertEquals("native-unit", AdConfig.getNativeAdUnitId());
        SharedPreferences prefs = AdConfig.getPreferences();
        // The stored keys differ from the reply's: adcount is stored as AdCount,
        // admob_ineterstitial as AdmobInterstitialAds, admob_banner as AdmobInterstitialAdsReels
        // and admob_appid as AdmobReward, while extra keeps its name.
        assertEquals(5, prefs.getInt("extra", 0));
        assertEquals(4, prefs.getInt("AdCount", 0));
        assertEquals("inter-unit", prefs.getString("AdmobInterstitialAds", null));
        assertEquals("open-unit", prefs.getString("AdmobAppOpen", null));
        assertEquals("reels-unit", prefs.getString("AdmobInterstitialAdsReels", null));
        assertEquals("app-id", prefs.getString("AdmobReward", null));
    }
}
