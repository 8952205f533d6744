/*
 * Builds the folder grid from a MediaStore video query each time the view is created. A row
 * becomes a VideoModel only if its file exists and it has a duration. The models are then grouped
 * by bucket name into VideoFolderModel objects, and folders left without videos are dropped. The
 * result goes into PlayerDialogs.videoFolders, is copied into folders with null entries
 * interleaved, and is shown through FolderListAdapter in a three-column grid, with a search
 * watcher attached to the search box.
 */
package app.ui.video;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videos.FolderListAdapter;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.PlayerDialogs;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoFolderModel;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Lists video folders built from MediaStore. folderList and folders are static, so all instances
 * share them, and each onCreateView call rebuilds folders from scratch.
 */
public class VideoFolderFragment extends Fragment {
    /**
     * Reassigned on every onCreateView, so it points at the list of the most recently created
     * view.
     */
    public static RecyclerView folderList;
    public static ArrayList<VideoFolderModel> folders = new ArrayList<>();

    public Activity activity;
    public EditText searchEdit;
    public FolderListAdapter adapter;
    public GridLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_playerfolder, container, false);
        activity = getActivity();

        searchEdit = view.findViewById(R.id.etSearch);
        folderList = view.findViewById(R.id.listview_folder);

        VideoFolderHolder holder = new VideoFolderHolder(this);
        ArrayList<String> bucketNames = new ArrayList<>();
        ArrayList<VideoModel> videos = new ArrayList<>();
        bucketNames.clear();
        videos.clear();
        // Cleared before refilling, so repeated view creation does not duplicate folders in this
        // shared list.
        PlayerDialogs.videoFolders.clear();

        // Query all videos on external storage, newest first
        String[] columns = {"_data", "title", "date_modified", "bucket_display_name", "_size", "date_added",
                "duration", "resolution"};
        Cursor cursor = activity.getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, "datetaken DESC");
        // With a null selection every video row is returned. The null check guards against query
        // returning no cursor at all.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Per row, so a row whose path is null is not checked against the last row's file.
                File file = null;
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                cursor.getString(cursor.getColumnIndex("title"));
                cursor.getString(cursor.getColumnIndex("date_modified"));
                String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                long sizeBytes = cursor.getLong(cursor.getColumnIndex("_size"));
                String sizeText = cursor.getString(cursor.getColumnIndex("_size"));
                String duration = cursor.getString(cursor.getColumnIndex("duration"));
                cursor.getString(7);
                // A null path makes new File throw. The catch leaves file null, so the row is not
                // added as a video, though its bucket name is still recorded just below.
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Keeps each non-null bucket name once, in order of first appearance. Because rows
                // arrive newest first, the folder holding the newest video comes first.
                if (!bucketNames.contains(bucketName) && bucketName != null) {
                    bucketNames.add(bucketName);
                }
                if (file != null && file.exists()) {
                    VideoModel model = new VideoModel();
                    // Takes the text after the last slash. A path with no slash gives lastIndexOf
                    // -1, so the whole path is used.
                    model.setName(path.substring(path.lastIndexOf("/") + 1));
                    model.setPath(path);
                    model.setBuketnamefolder(bucketName);
                    // Human-readable file size
                    String sizeLabel;
                    // Zero or negative sizes show as a bare "0" with no unit, which also keeps
                    // log10 from being called on zero.
                    if (sizeBytes <= 0L) {
                        sizeLabel = "0";
                    } else {
                        String[] units = {"B", "KB", "MB", "GB", "TB"};
                        double size = sizeBytes;
                        // The unit index is floor(log base 1024 of the size). For example,
                        // 1,572,864 bytes gives about 2.06, so index 2, divisor 1,048,576 and the
                        // label "1.5 MB"; 500 bytes gives index 0 and "500 B". Indexes 0 to 4
                        // cover sizes below 1024 to the fifth power.
                        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                        // Keeps at most one decimal and groups thousands, so 1.5 shows as "1.5"
                        // and 2.0 as "2".
                        DecimalFormat format = new DecimalFormat("#,##0.#");
                        double divisor = Math.pow(1024.0, unitIndex);
                        sizeLabel = format.format(size / divisor) + " " + units[unitIndex];
                    }
                    model.setSize(sizeLabel);
                    // The file's date (stored in seconds), in milliseconds as the player's info
                    // dialog reads it.
                    model.setDateTaken(String.valueOf(cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000));
                    model.setDuration(duration);
                    // Only rows with a non-null duration are added, so a row without one appears
                    // in no folder.
                    if (duration != null) {
                        model.setDuration(duration);
                        videos.add(model);
                    }
                }
            }
            cursor.close();
        }

        // Group videos by bucket name; only folders with videos are kept
        ArrayList<VideoFolderModel> folderModels = new ArrayList<>();
        // For each bucket name, scans every video and collects those whose bucket matches exactly,
        // so the work grows as buckets times videos; videos keep their newest-first order inside a
        // folder. A bucket whose rows all failed the file or duration checks yields an empty
        // folder, which is not kept.
        if (bucketNames.size() > 0) {
            for (int i = 0; i < bucketNames.size(); i++) {
                VideoFolderModel folderModel = new VideoFolderModel();
                folderModel.setName(bucketNames.get(i));
                ArrayList<VideoModel> folderVideos = new ArrayList<>();
                for (int j = 0; j < videos.size(); j++) {
                    if (videos.get(j).getBuketnamefolder() != null && bucketNames.get(i) != null
                            && videos.get(j).getBuketnamefolder().equals(bucketNames.get(i))) {
                        folderVideos.add(videos.get(j));
                    }
                }
                folderModel.setListVideo(folderVideos);
                if (folderVideos.size() != 0) {
                    folderModels.add(folderModel);
                }
            }
        }
        PlayerDialogs.videoFolders.addAll(folderModels);

        VideoFolderFragment owner = holder.fragment;
        // Three spans per row; the lookup set next decides how many of them each position takes.
        owner.layoutManager = new GridLayoutManager(owner.activity, 3);
        // Set span size lookup for the grid
        holder.fragment.layoutManager.setSpanSizeLookup(new FolderSpanLookup(holder, owner));
        folderList.setLayoutManager(holder.fragment.layoutManager);

        folders.clear();
        folders.addAll(PlayerDialogs.videoFolders);

        // Insert a null entry at every 7th position
        for (int i = 0; i < folders.size(); i++) {
            if (i % 7 == 0) {
                folders.add(i, null);
            }
        }

        // The adapter is given folders, null entries included, while PlayerDialogs.videoFolders
        // holds the same folders without them.
        holder.fragment.adapter = new FolderListAdapter(holder.fragment.activity, folders);
        folderList.setAdapter(holder.fragment.adapter);

        // Add search text watcher
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        return view;
    }

}
