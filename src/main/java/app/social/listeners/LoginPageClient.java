/*
 * Passes the URL of each page that finishes loading in the login web view to the login screen's
 * onPageDone, after the base client has handled the event.
 */
package app.social.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.LoginActivity;

/**
 * Keeps the login pages in the login screen's browser and hands each finished page to the screen,
 * which looks for the session the host has set.
 */
public class LoginPageClient extends WebViewClient {
    public final LoginActivity activity;

    public LoginPageClient(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs for every finished page, so onPageDone must decide for itself which URLs
        // matter.
        activity.onPageDone(url);
    }
}
