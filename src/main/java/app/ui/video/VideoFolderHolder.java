/*
 * Keeps a reference to the folder fragment so that helpers built from it can reach that fragment's
 * views.
 */
package app.ui.video;

/**
 * Holds the fragment whose grid, layout manager and adapter the folder screen's helpers set up.
 */
public class VideoFolderHolder {
    public final VideoFolderFragment fragment;

    public VideoFolderHolder(VideoFolderFragment fragment) {
        this.fragment = fragment;
    }
}
