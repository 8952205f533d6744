package callback;

import java.io.File;

/**
 * Told by GalleryAdapter when a file of the grid is tapped.
 */
public interface FileClickCallback {

    // type is the view type of the tapped row (0 for a file row)
    void onFileClick(int type, File file);
}
