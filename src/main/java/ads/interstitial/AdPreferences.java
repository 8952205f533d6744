/*
 * Wraps one private SharedPreferences file for the ad settings, with typed writers and the ad type
 * reader that the ad screens branch on.
 */
package ads.interstitial;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvano.player.videoplayerhd.androplay.AppController;

/**
 * The ad settings from the config server, kept in SharedPreferences under the names the
 * config listener stores them.
 */
public class AdPreferences {

    public static SharedPreferences getPreferences() {
        // AppController.instance must be set before any call here, or this throws a
        // NullPointerException.
        return AppController.instance.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    // 2 Google interstitial, 1 Unity interstitial, 3 Unity ads, any other the file interstitial.
    public static int getAdType() {
        // With no stored type, the default 0 falls into the last case above.
        return getPreferences().getInt("ad_type", 0);
    }
}
