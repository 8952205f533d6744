/*
 * Starts a Volley request queue, posts a request to the config URL held in the string resources,
 * and sets the start button's listener. The static fields hold the settings read from the reply,
 * and other classes read them without any instance of this screen. The start button leads on to
 * the dashboard through StartClickListener.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import app.ads.AppPackageRequest;
import app.ads.ConfigResponseListener;
import app.ads.NetworkErrorListener;

/**
 * The launcher: asks the ad config server for this app's ad settings, and shows the start button
 * 3 s after the reply (or the failure); the button leads to the dashboard.
 */
public class Letsstartactivity extends AppCompatActivity {
    // The settings of the last config reply, as ConfigResponseListener reads them.
    public static String admobAppId;
    public static String appOpenAdId;
    public static String bannerAdId;
    public static String interstitialAdId;
    public static String nativeAdId;
    public static int adCount;
    public static int adType;
    public static int extra;
    /** Feed page changes counted toward the reels interstitial (VideoFeedFragment). */
    public static int adCounter = 0;

    public View startButton;
    public RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letsstart);
        // Hidden until the config request has ended one way or the other.
        startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new StartClickListener(this));

        // POST app_package to the config server; either listener shows the button after 3 s.
        // The queue is built as Volley's docs show: Volley.newRequestQueue also names the Apache
        // HTTP client, which SDK 35's framework no longer has.
        requestQueue = new RequestQueue(new DiskBasedCache(getCacheDir(), 1024 * 1024), new BasicNetwork(new HurlStack()));
        // start launches the queue's cache and network threads, so requests added after it are
        // dispatched at once.
        requestQueue.start();
        // The response and error listeners both hold this screen, so either one can act on its
        // views once the request ends.
        requestQueue.add(new AppPackageRequest(this, Request.Method.POST, getString(R.string.config_url),
                new ConfigResponseListener(this), new NetworkErrorListener(this)));
    }
}
