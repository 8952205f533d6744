/*
 * Serves as the pull-to-refresh handler for three gallery tabs. Each constructor stores its own
 * tab, and onRefresh calls back into whichever tab was stored, rereading its folder and stopping
 * its spinner.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.FirstCategoryFragment;
import app.gallery.GalleryFragment;
import app.gallery.ThirdCategoryFragment;

/**
 * Pull to refresh on a gallery tab: rereads the tab's folder and stops the spinner. One
 * constructor per tab that uses it; only the field of that tab is set.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public FirstCategoryFragment first;
    public ThirdCategoryFragment third;
    public GalleryFragment gallery;

    public RefreshListener(FirstCategoryFragment fragment) {
        this.first = fragment;
    }

    public RefreshListener(ThirdCategoryFragment fragment) {
        this.third = fragment;
    }

    public RefreshListener(GalleryFragment fragment) {
        this.gallery = fragment;
    }

    @Override
    public void onRefresh() {
        // The stored tab is found in the order first, then third. Any other listener is treated as
        // GalleryFragment's.
        if (first != null) {
            first.loadFiles();
            // The spinner is stopped right after loadFiles returns.
            first.binding.swipeRefreshLayout.setRefreshing(false);
        } else if (third != null) {
            third.loadFiles();
            third.binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            gallery.loadFiles();
            gallery.binding.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
