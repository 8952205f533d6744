/*
 * Shows the Instagram login page in a WebView and waits for a logged-in session. onCreate loads
 * the page and hands page events to LoginPageClient and pull-to-refresh to LoginRefreshListener,
 * both built with this activity. After each page load, onPageDone reads the host's cookies back
 * from CookieManager and picks out single values with cookieValue. Once a sessionid cookie
 * appears, the session is written to PreferencesHelper's preferences and the screen closes with
 * RESULT_OK.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norvano.player.videoplayerhd.androplay.R;

import app.databinding.BrowserBinding;
import app.social.listeners.LoginPageClient;
import app.social.listeners.LoginRefreshListener;
import util.PreferencesHelper;

/**
 * Instagram's login page in a browser. Once the host has set the session cookie, the session
 * (IsInstaLogin, Cookies, csrf, session_id, user_id) is stored and the screen closes with OK.
 */
public class LoginActivity extends AppCompatActivity {
    public Activity context;
    public BrowserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Cookies must be accepted so the host can set the session cookie that onPageDone later
        // reads back from CookieManager.
        CookieManager.getInstance().setAcceptCookie(true);
        binding.webView.setWebViewClient(new LoginPageClient(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new LoginRefreshListener(this));
        binding.webView.loadUrl(getString(R.string.instagram_login_url));
    }

    // A page has loaded: if the host has set a session, keep it and go back.
    public void onPageDone(String url) {
        // The spinner stops on every page load, whether or not a session is found.
        binding.swipeRefreshLayout.setRefreshing(false);
        String cookies = CookieManager.getInstance().getCookie(url);
        String sessionId = cookieValue(cookies, "sessionid");
        // A missing or empty sessionid means the user is not logged in yet, so the page stays open
        // for the next load.
        if (sessionId == null || sessionId.isEmpty()) {
            return;
        }
        // A missing csrftoken or ds_user_id gives null, and SharedPreferences treats putString
        // with null as a removal of that key.
        PreferencesHelper.getInstance(context).preferences.edit()
                .putBoolean("IsInstaLogin", true)
                .putString("Cookies", cookies)
                .putString("csrf", cookieValue(cookies, "csrftoken"))
                .putString("session_id", sessionId)
                .putString("user_id", cookieValue(cookies, "ds_user_id"))
                .apply();
        setResult(RESULT_OK);
        finish();
    }

    // The value of cookie name in a "a=1; b=2" header; null when it is not there.
    public static String cookieValue(String cookies, String name) {
        if (cookies == null) {
            return null;
        }
        for (String pair : cookies.split(";")) {
            // The split limit of 2 keeps any '=' inside the value, and trim drops the space after
            // ';'. For example, in "a=1; b=x=y" the name b gives "x=y". Names must match exactly,
            // the first match wins, and a pair without '=' is skipped.
            String[] parts = pair.trim().split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) {
                return parts[1];
            }
        }
        return null;
    }
}
