/*
 * Feeds a fake media-store provider with rows that point at real files under the activity's files
 * directory, then shows the folder grid. It checks which buckets survive, how sizes, dates and
 * counts are rendered, how the search box narrows the grid, and what opening a folder hands on.
 * The provider reads the static rows list on every query, so rows must be added before the
 * fragment is attached. The main looper is idled so the load and layout finish before view holders
 * are looked up.
 */
package app.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.videos.FolderListAdapter;

import com.norvano.player.videoplayerhd.androplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoFolderFragmentTest {
    /**
     * Shared by the provider and the helper and never cleared, so every row stays for the rest of
     * the class; the cursor returns rows in insertion order.
     */
    static final List<Object[]> rows = new ArrayList<>();

    // The device's media store, answering with the test's rows.
    public static class MediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection, arguments and sort order and returns every row under the caller's
         * projection; MatrixCursor.addRow throws when a row's length differs from the projection,
         * so each row must hold exactly as many values as the app asks for, in its order.
         */
        @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            for (Object[] r : rows) c.addRow(r);
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // A real file and its row, in the app's column order; make = false leaves the file out.
    static void video(File root, String bucket, String name, long size, String duration, boolean make) throws Exception {
        File f = new File(new File(root, bucket), name);
        f.getParentFile().mkdirs();
        if (make) f.createNewFile();
        // The date goes in as 86400 seconds and is read back below as "86400000", that is,
        // multiplied by 1000; the sixth value is 1L for every row.
        rows.add(new Object[]{f.getPath(), name, 86400L, bucket, size, 1L, duration, ""});
    }

    /**
     * findViewHolderForAdapterPosition yields null for a position with no bound holder, so callers
     * idle the main looper before using this.
     */
    View row(int i) { return VideoFolderFragment.folderList.findViewHolderForAdapterPosition(i).itemView; }

    @Test
    public void gridShowsBucketsWithCountsAndSearchNarrowsThem() throws Exception {
        // Registers the provider under the media store's authority, so the fragment's queries
        // there reach the rows above.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File root = activity.getFilesDir();
        video(root, "Movies", "a.mp4", 1572864, "1000", true);
        video(root, "Camera", "b.mp4", 10, "2000", true);
        // A row with no path, after one whose file is there.
        rows.add(new Object[]{null, "x.mp4", 86400L, "Camera", 5L, 1L, "1", ""});
        video(root, "Movies", "c.mp4", 0, "3000", true);
        video(root, "Movies", "d.mp4", 5, null, true);
        video(root, "Gone", "e.mp4", 5, "1", false);
        VideoFolderFragment fragment = new VideoFolderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // An ad row spanning the grid, then the buckets in first-seen order; a missing file or a
        // null duration keeps a row out.
        assertEquals(3, fragment.adapter.getItemCount());
        // Position 0 is the ad row and takes a span of 3, a whole row of the grid.
        assertEquals(3, fragment.layoutManager.getSpanSizeLookup().getSpanSize(0));
        assertEquals("Movies", fragment.adapter.folders.get(1).getName());
        // 1572864 bytes is 1.5 × 1048576, shown as "1.5 MB".
        assertEquals("1.5 MB", fragment.adapter.folders.get(1).getListVideo().get(0).getSize());
        assertEquals("86400000", fragment.adapter.folders.get(1).getListVideo().get(0).getDateTaken());
        // Movies counts 2, a.mp4 and c.mp4, so a zero size is kept, while d.mp4 is dropped for its
        // null duration.
        assertEquals(" 2 ", ((TextView) row(1).findViewById(R.id.videoinfolder)).getText().toString());

        // Matching ignores case, so "cAm" keeps Camera only; the ad row goes too, which leaves a
        // count of 1.
        fragment.searchEdit.setText("cAm");
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("Camera", fragment.adapter.folders.get(0).getName());

        // Opening a folder goes through the ad and hands its videos to the list screen.
        shadowOf(Looper.getMainLooper()).idle();
        // Only b.mp4 reaches the list screen because the null-path row in Camera is skipped, so
        // folderVideos holds one video.
        row(0).findViewById(R.id.ll_main_single).performClick();
        assertEquals("Camera", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
        assertEquals(1, FolderListAdapter.folderVideos.size());
    }
}
