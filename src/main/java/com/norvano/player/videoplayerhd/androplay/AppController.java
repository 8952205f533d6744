package com.norvano.player.videoplayerhd.androplay;

import android.app.Application;

/**
 * The application: keeps itself reachable for the helpers that need a context.
 */
public class AppController extends Application {
    public static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
