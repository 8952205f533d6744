/*
 * Tells the folder grid how many columns each position takes: a null entry in the current
 * adapter's list spans every column, and a folder takes one.
 */
package app.ui.video;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Makes the ad rows (null entries in VideoFolderFragment.folders) span the whole row of the grid;
 * a folder takes one of its columns.
 */
public class FolderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoFolderHolder holder;
    public final VideoFolderFragment fragment;

    public FolderSpanLookup(VideoFolderHolder holder, VideoFolderFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The adapter in use may hold a filtered list, so ask it rather than the static list.
        if (fragment.adapter.folders.get(position) == null) {
            // With a span count of 3, an ad row returns 3 and fills a row by itself, so the next
            // folder starts a new row.
            return fragment.layoutManager.getSpanCount();
        }
        return 1;
    }
}
