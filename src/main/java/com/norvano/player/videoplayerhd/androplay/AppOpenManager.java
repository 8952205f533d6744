/*
 * Watches every screen's lifecycle to know which screen is current and when the app comes to the
 * foreground, then shows a loaded app-open ad on that screen. loadAd and the nested load callback
 * share isLoading and appOpenAd, so only one ad is loaded or loading at a time. If no ad is ready
 * when the app comes to the foreground, a load starts and the ad waits for the next time.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.interstitial.AdPreferences;
import app.ads.AppOpenCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * The app-open ad: loaded ahead, shown when the app comes to the foreground (its first screen
 * starts), then loaded again by AppOpenCallback when it closes.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    // The loaded ad; null while none is.
    public AppOpenAd appOpenAd;
    // Shared with AppOpenCallback: true while an app-open ad is on screen.
    public static boolean isShowingAd = false;
    /**
     * loadAd sets this, and either outcome of the load clears it, so a failed load does not block
     * later ones.
     */
    public boolean isLoading;
    public final Application application;
    public Activity currentActivity;
    // Started screens; 0 -> 1 means the app came to the foreground.
    public int startedCount;

    public AppOpenManager(Application application) {
        this.application = application;
        // The manager sees only the screens that start after it is built, so it must exist before
        // the first screen starts.
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        // One ad at a time: nothing to do while one is loaded or on its way.
        if (appOpenAd != null || isLoading) {
            return;
        }
        isLoading = true;
        String adUnitId = AdPreferences.getPreferences().getString("AdmobAppOpen", "");
        AppOpenAd.load(application, adUnitId, new AdRequest(new AdRequest.Builder()),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(this));
    }

    // Shows the ad if one is loaded and none is on screen; else starts a load for next time.
    public void showAdIfAvailable() {
        if (isShowingAd || currentActivity == null) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        startedCount++;
        // Moving from screen A to screen B starts B (count 2) before A stops (back to 1), so moves
        // inside the app never go from 0 to 1. Leaving the app and coming back goes from 0 to 1
        // and shows the ad.
        if (startedCount == 1) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A screen that comes back into view after another closes becomes the one the ad is shown
        // on.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current screen is forgotten here, so destroying a background screen leaves
        // currentActivity as it is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // Keeps the loaded ad, or logs why none came.
    public static class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenManager manager;

        public AppOpenLoadCallback(AppOpenManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            manager.isLoading = false;
            manager.appOpenAd = ad;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // appOpenAd stays null, so the next foreground or showAdIfAvailable call tries again.
            manager.isLoading = false;
            Log.i("AppOpenManager", "onAdFailedToLoad: " + loadAdError);
        }
    }
}
