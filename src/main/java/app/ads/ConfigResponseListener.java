/*
 * Handles the ad-configuration reply for the start screen. It parses the first element of the JSON
 * "data" array into Letsstartactivity's static ad fields and copies them into AdPreferences. It
 * then makes the initialisation call, starts an interstitial load through the manager chosen by
 * the stored ad type, and reveals the start button three seconds later. If parsing fails, no ads
 * load, a "slow network" toast appears and the fallback task still reveals the button after three
 * seconds.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.ads.c0_2;
import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import ads.interstitial.AdPreferences;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

public class ConfigResponseListener implements Response.Listener {
    public final Letsstartactivity activity;

    public ConfigResponseListener(Letsstartactivity activity) {
        this.activity = activity;
    }

    // Reads the ad configuration, stores it and starts loading ads.
    @Override
    public void onResponse(Object object) {
        // The response must come from a string request: any other type throws ClassCastException,
        // which the JSONException handler below does not catch.
        String response = (String) object;
        try {
            JSONObject obj = new JSONObject(response);
            // Any missing key, empty array or wrongly typed value throws JSONException partway
            // through. The static fields assigned before that point keep their new values, and the
            // later ones keep their old ones.
            JSONArray array = obj.getJSONArray("data");
            Letsstartactivity.admobAppId = array.getJSONObject(0).getString("admob_appid");
            Letsstartactivity.appOpenAdId = array.getJSONObject(0).getString("admob_appopen");
            Letsstartactivity.bannerAdId = array.getJSONObject(0).getString("admob_banner");
            Letsstartactivity.interstitialAdId = array.getJSONObject(0).getString("admob_ineterstitial");
            Letsstartactivity.nativeAdId = array.getJSONObject(0).getString("admob_native");
            Letsstartactivity.adCount = array.getJSONObject(0).getInt("adcount");
            Letsstartactivity.adType = array.getJSONObject(0).getInt("ad_type");
            Letsstartactivity.extra = array.getJSONObject(0).getInt("extra");

            if (Letsstartactivity.interstitialAdId != null) {
                AdPreferences.putString("AdmobInterstitialAds", Letsstartactivity.interstitialAdId);
            }
            if (Letsstartactivity.interstitialAdId != null) {
                AdPreferences.putString("AdmobNativeAds", Letsstartactivity.nativeAdId);
            }
            if (Letsstartactivity.appOpenAdId != null) {
                AdPreferences.putString("AdmobAppOpen", Letsstartactivity.appOpenAdId);
            }
            if (String.valueOf(Letsstartactivity.adCount) != null) {
                AdPreferences.putInt("AdCount", Letsstartactivity.adCount);
            }
            if (String.valueOf(Letsstartactivity.extra) != null) {
                AdPreferences.putInt("extra", Letsstartactivity.extra);
            }
            if (String.valueOf(Letsstartactivity.adType) != null) {
                AdPreferences.putInt("ad_type", Letsstartactivity.adType);
            }
            if (Letsstartactivity.admobAppId != null) {
                AdPreferences.putString("AdmobReward", Letsstartactivity.admobAppId);
            }
            if (Letsstartactivity.interstitialAdId != null) {
                AdPreferences.putString("AdmobInterstitialAdsReels", Letsstartactivity.bannerAdId);
            }
            Log.d("Response", response);
            // Its completion listener ignores the result, so the loads below start at once instead
            // of waiting for initialisation to finish.
            if (!response.equals("")) {
                c0_2.a().b(activity, null, new NoOpAdListener(this));
            }
            // The type is read back from AdPreferences, not from the static field. For example, 2
            // picks InterstitialAdManager, 1 picks UnityInterstitialManager, 3 picks
            // UnityAdsManager, and any other value such as 0 picks FileInterstitialManager.
            if (AdPreferences.getAdType() == 2) {
                InterstitialAdManager.getInstance().loadInterstitial(activity);
            } else if (AdPreferences.getAdType() == 1) {
                UnityInterstitialManager.getInstance().loadAd(activity);
            } else if (AdPreferences.getAdType() == 3) {
                UnityAdsManager.getInstance().loadAd(activity);
            } else {
                FileInterstitialManager.getInstance().loadInterstitial(activity);
            }

            // The button appears after 3000 ms whether or not the interstitial has loaded. The
            // Handler posts to the Looper of the thread that delivered the response.
            new Handler().postDelayed(new ShowSplashViewTask(this), 3000);
        } catch (JSONException e) {
            e.printStackTrace();

            // Uses the same delay and animation as the success path, so the user can still
            // continue when the configuration cannot be read.
            new Handler().postDelayed(new ShowSplashViewFallbackTask(this), 3000);
            Toast.makeText(activity, "slow network", Toast.LENGTH_SHORT).show();

        }
    }
}
