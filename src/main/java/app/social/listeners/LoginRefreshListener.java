/*
 * Reloads the login screen's web view, reached through the screen's binding, when the user pulls
 * down to refresh.
 */
package app.social.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.LoginActivity;

/**
 * Pulling the login page down reloads it.
 */
public class LoginRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LoginActivity activity;

    public LoginRefreshListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // This reloads whatever page is showing now, wherever the login flow has gone, not the
        // first login URL.
        activity.binding.webView.reload();
    }
}
