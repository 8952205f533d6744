/*
 * Serves as the pull-to-refresh handler for SecondCategoryFragment. Each refresh rereads the tab's
 * folder through loadFiles and then stops the spinner.
 */
package swipe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.SecondCategoryFragment;

/**
 * Pull to refresh on the Twitter tab: rereads its folder and stops the spinner.
 */
public class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final SecondCategoryFragment fragment;

    public SwipeRefreshCallback(SecondCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right after loadFiles returns.
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
