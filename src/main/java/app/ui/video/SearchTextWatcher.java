/*
 * Rebuilds the folder grid on each edit of the search text. It uses either the whole static folder
 * list or a new list of matching folders, wraps that list in a new FolderListAdapter, stores the
 * adapter in the fragment and sets it on the grid. FolderSpanLookup reads the stored adapter, so
 * the spans always follow the list being shown.
 */
package app.ui.video;

import android.text.Editable;
import android.text.TextWatcher;

import app.videos.FolderListAdapter;

import com.norvano.player.videoplayerhd.androplay.player.modals.VideoFolderModel;

import java.util.ArrayList;

/**
 * Filters the folder grid by the search box: folders whose name starts with the text, ignoring
 * case. An empty box brings back the full list with its ad rows.
 */
public class SearchTextWatcher implements TextWatcher {
    public final VideoFolderFragment fragment;

    public SearchTextWatcher(VideoFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // When the text is empty, the static list itself is shown, not a copy.
        ArrayList<VideoFolderModel> shown = VideoFolderFragment.folders;
        if (text.length() != 0) {
            shown = new ArrayList<>();
            // Both sides are lowercased with the default locale. Typing "ca" matches "Camera" but
            // not "My Camera", because only the start of the name counts.
            String query = text.toString().toLowerCase();
            for (VideoFolderModel folder : VideoFolderFragment.folders) {
                // Ad rows (null) are left out of a filtered list.
                if (folder != null && folder.getName().toLowerCase().startsWith(query)) {
                    shown.add(folder);
                }
            }
        }
        fragment.adapter = new FolderListAdapter(fragment.activity, shown);
        VideoFolderFragment.folderList.setAdapter(fragment.adapter);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
