/*
 * Sets the static instance and starts the app-open ad manager when the process starts, and hands
 * out one shared video-cache proxy made on first request.
 */
package com.norvano.player.videoplayerhd.androplay;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The application: keeps itself reachable for the helpers that need a context.
 */
public class AppController extends Application {
    public static AppController instance;
    /** The video-cache proxy, made on first use. */
    public HttpProxyCacheServer proxy;
    /** Shows the app-open ad when the app comes to the foreground. */
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // It is made here so that its lifecycle callbacks are registered before any screen starts.
        appOpenManager = new AppOpenManager(this);
    }

    // The app's one video-cache proxy: the feed plays what its getProxyUrl(url) gives for a video's url.
    public static HttpProxyCacheServer getProxy(Context context) {
        // This works only when the application class is AppController, because the cast throws
        // otherwise. Later calls get the same proxy.
        AppController app = (AppController) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
