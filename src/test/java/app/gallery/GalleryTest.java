/*
 * Tests the gallery screens on files written into the app's download folders on Robolectric's
 * external storage. Before each test, external storage is pointed two levels above
 * AppLaunchHelper.rootDir, prepare runs, and the first category folder is emptied. A three-byte
 * video and a three-byte image are then written, and GalleryActivity is opened with its first
 * tab's fragment kept. tap clicks a file's grid row and returns the activity it asked for; tests
 * then build that activity from the same intent, FullViewActivity for images and names without a
 * dot, Activity_AppVideoPlayer for videos.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.norvano.player.videoplayerhd.androplay.Gallary.Activity_AppVideoPlayer;
import com.norvano.player.videoplayerhd.androplay.Gallary.FullViewActivity;
import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;
import com.norvano.player.videoplayerhd.androplay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.AppLaunchHelper;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Written fresh before every test in the first category folder.
     */
    File video, image;
    GalleryActivity gallery;
    FirstCategoryFragment tab;

    /**
     * Three bytes is enough because the content is never decoded; the size check on the shared
     * video expects exactly 3.
     */
    static File write(File dir, String name) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    @Before
    public void openGallery() throws IOException {
        // The device's external storage holds the download folders, as on a phone; they were
        // fixed when the first test of this run loaded AppLaunchHelper.
        ShadowEnvironment.setExternalStorageDirectory(AppLaunchHelper.rootDir.getParentFile().getParentFile().toPath());
        AppLaunchHelper.prepare();
        // Emptied so files left by an earlier test add no rows to the grid.
        for (File old : AppLaunchHelper.firstCategoryDir.listFiles()) {
            old.delete();
        }
        video = write(AppLaunchHelper.firstCategoryDir, "clip.mp4");
        image = write(AppLaunchHelper.firstCategoryDir, "photo.jpg");
        gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Idling runs the work the activity posted, so the first tab's grid is bound before the
        // tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        tab = (FirstCategoryFragment) ((GalleryActivity.TabPagerAdapter) gallery.binding.viewPager.getAdapter()).fragments.get(0);
    }

    // Taps the grid row of file and returns the screen it asked for.
    Intent tap(File file) {
        RecyclerView grid = tab.binding.recyclerView;
        // The file's index in tab.files is used as its adapter position, and its row must already
        // be laid out, since findViewHolderForAdapterPosition returns only laid-out rows.
        grid.findViewHolderForAdapterPosition(tab.files.indexOf(file)).itemView.performClick();
        return shadowOf(gallery).getNextStartedActivity();
    }

    @Test
    public void firstTabShowsAnAdRowAndBothFiles() {
        RecyclerView grid = tab.binding.recyclerView;
        // Three items: the ad row at position 0 with view type 1, then the two files. All three
        // are laid out as children.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(0));
        assertTrue(tab.files.contains(video) && tab.files.contains(image));
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void imageOpensFullViewAndDeleteRemovesIt() {
        Intent intent = tap(image);
        assertEquals(FullViewActivity.class.getName(), intent.getComponent().getClassName());
        FullViewActivity full = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
        full.findViewById(com.norvano.player.videoplayerhd.androplay.R.id.imDelete).performClick();
        // The delete button asks first; pressing the positive button is expected to remove the
        // file, show the toast and finish the screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.exists());
        assertEquals("Delete filetrue", ShadowToast.getTextOfLatestToast());
        assertTrue(full.isFinishing());
    }

    @Test
    public void videoOpensThePlayerOnItsPath() {
        Intent intent = tap(video);
        assertEquals(Activity_AppVideoPlayer.class.getName(), intent.getComponent().getClassName());
        Activity_AppVideoPlayer player = Robolectric.buildActivity(Activity_AppVideoPlayer.class, intent).setup().get();
        // The player's item URI is the plain file path, and playback starts at once.
        assertEquals(video.getPath(), player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
        // Finished so the player activity does not stay open after the test.
        player.finish();
    }

    @Test
    public void nameWithNoDotOpensTheFullViewWhichSharesIt() throws IOException {
        // A file with no extension appears only after loadFiles lists the folder again, and it
        // opens in the full view like an image.
        File notes = write(AppLaunchHelper.firstCategoryDir, "notes");
        tab.loadFiles();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = tap(notes);
        assertEquals(FullViewActivity.class.getName(), intent.getComponent().getClassName());
        FullViewActivity full = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
        full.findViewById(R.id.imWhatsappShare).performClick();
        // The imWhatsappShare button's intent must carry the file as a content URI, not a file
        // path.
        Uri sent = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", sent.getScheme());
    }

    @Test
    public void sharedVideoIsAUriTheReceivingAppCanOpen() {
        // Opened straight from the ImageDataFile extra, the full view shares through a chooser
        // whose EXTRA_INTENT holds the send intent.
        FullViewActivity full = Robolectric.buildActivity(FullViewActivity.class,
                new Intent().putExtra("ImageDataFile", video.getPath())).setup().get();
        full.findViewById(R.id.imShare).performClick();
        Intent send = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The provider answers for the file: its name and size.
        try (Cursor file = full.getContentResolver().query(send.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("clip.mp4", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void eachTabKeepsItsGridWhenItsFolderGoes() throws IOException {
        // The tabs' folders in tab order.
        File[] dirs = {AppLaunchHelper.firstCategoryDir, AppLaunchHelper.thirdCategoryDir,
                AppLaunchHelper.fourthCategoryDir, AppLaunchHelper.secondCategoryDir};
        ViewPager pager = gallery.binding.viewPager;
        // For each tab: write a file to its folder, show the tab, then delete the folder with
        // everything in it.
        for (int i = 0; i < dirs.length; i++) {
            write(dirs[i], "kept.jpg");
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (File old : dirs[i].listFiles()) {
                old.delete();
            }
            dirs[i].delete();
            // Back from the tab beside it, whose move keeps this tab's grid, the folder can no
            // longer be listed.
            pager.setCurrentItem(i == 0 ? 1 : i - 1);
            shadowOf(Looper.getMainLooper()).idle();
            pager.setCurrentItem(i);
            // rv_fileList is the grid in every tab's view. The forced layout pass makes the count
            // of laid-out children comparable with the adapter's count, and the two must agree
            // although the folder is gone.
            RecyclerView grid = ((GalleryActivity.TabPagerAdapter) pager.getAdapter()).fragments.get(i).getView().findViewById(R.id.rv_fileList);
            grid.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
        }
    }

    @Test
    public void pullToRefreshShowsANewFile() throws IOException {
        File added = write(AppLaunchHelper.firstCategoryDir, "new.jpg");
        SwipeRefreshLayout swipe = tab.binding.swipeRefreshLayout;
        // A real drag down the grid, while the ad row above the files has no ad.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; every
            // event is at x 100, and y moves through 10, 200 and 400.
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        assertTrue(swipe.isRefreshing());
        // The tab refreshes when the spinner's move ends, which nothing draws here.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
        assertTrue(tab.files.contains(added));
        // Four items now: the ad row plus three files.
        assertEquals(4, tab.binding.recyclerView.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }
}
