/*
 * Opens the folder video list on real files in a Movies directory under the app's files area. It
 * checks listing, prefix search and the playback position, plus the info, rename and delete
 * actions in each row's menu. open fills the static FolderListAdapter.folderVideos before
 * launching the screen, since the screen reads its rows from there. tap clicks a view in a row and
 * optionally a menu item in the dialog it opens, and yes confirms. Each step idles the main looper
 * so dialogs and list updates are in place before the checks.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.videos.FolderListAdapter;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AndroVideoListDisplayTest {
    Andro_VideoListDisplay screen;
    /**
     * Both the files on disk and the paths in the models are built from this directory, so checks
     * can compare the two.
     */
    File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Movies");

    void open(String... names) throws Exception {
        dir.mkdirs();
        // Cleared first because the list is static and would otherwise keep videos from an earlier
        // test.
        FolderListAdapter.folderVideos.clear();
        for (String n : names) {
            new File(dir, n).createNewFile();
            // Each model gets size "1 KB" and duration 65000 ms, the values the info dialog reads
            // back.
            FolderListAdapter.folderVideos.add(new VideoModel(new File(dir, n).getPath(), n, "1", "1 KB", "65000"));
        }
        screen = Robolectric.buildActivity(Andro_VideoListDisplay.class, new Intent().putExtra("name", "Movies")).setup().get();
        idle();
    }

    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    // Taps a row's view, then the menu action if any; returns the action's dialog.
    AlertDialog tap(int row, int id, int action) {
        // Throws a NullPointerException if the row has no bound view holder, hence the idle after
        // opening.
        screen.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        idle();
        if (action == 0) return null;
        // The menu is itself the latest dialog; the chosen action's dialog then becomes the
        // latest, and that is the one returned.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void yes(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void listsSearchesAndPlaysAtThePositionAmongVideos() throws Exception {
        open("Cat.mp4", "Scat.mp4", "dog.mp4");
        // Three videos give four rows because one row comes before the videos.
        assertEquals(4, screen.adapter.getItemCount());
        tap(3, R.id.ll_main_single, 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        // Adapter position 3 maps to video index 2, one less for the leading row.
        assertEquals(2, play.getIntExtra("position", -1));

        screen.searchInput.setText("cA");
        // Matching is by name prefix, ignoring case, so "cA" keeps Cat.mp4 but not Scat.mp4; the
        // leading row is dropped too, leaving 1.
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("Cat.mp4", screen.adapter.videos.get(0).getName());

        // Opened again on the same folder, the list has the same rows.
        screen = Robolectric.buildActivity(Andro_VideoListDisplay.class, new Intent().putExtra("name", "Movies")).setup().get();
        // Reopening reads folderVideos again, so the earlier search does not carry over.
        assertEquals(4, screen.adapter.getItemCount());
    }

    @Test
    public void infoShowsTheRowsPathSizeAndDuration() throws Exception {
        open("clip.mp4");
        AlertDialog info = tap(1, R.id.more, R.id.info);
        assertEquals(new File(dir, "clip.mp4").getPath(), ((TextView) info.findViewById(R.id.location)).getText().toString());
        assertEquals("1 KB", ((TextView) info.findViewById(R.id.size)).getText().toString());
        // 65000 ms is 65 s, shown as " 01:05" with a leading space.
        assertEquals(" 01:05", ((TextView) info.findViewById(R.id.duration)).getText().toString());
    }

    @Test
    public void renameChangesTheFileAndTheEntryUnlessBlank() throws Exception {
        open("clip.3gp");
        AlertDialog rename = tap(1, R.id.more, R.id.rename);
        EditText name = rename.findViewById(R.id.edittext1);
        // The edit field is filled in advance with the name minus its extension.
        assertEquals("clip", name.getText().toString());
        name.setText("  ");
        yes(rename);
        assertEquals("Please enter new file name.", ShadowToast.getTextOfLatestToast());
        // A name of only spaces counts as blank: the toast shows and the file keeps its name.
        assertTrue(new File(dir, "clip.3gp").exists());

        // The new file is always an .mp4; the row takes its name and path.
        rename = tap(1, R.id.more, R.id.rename);
        ((EditText) rename.findViewById(R.id.edittext1)).setText("movie");
        yes(rename);
        // clip.3gp becomes movie.mp4, since the typed name always gets .mp4.
        assertTrue(new File(dir, "movie.mp4").exists());
        // While the list is unfiltered, index 1 of the adapter's list is the first video, matching
        // its position.
        assertEquals("movie.mp4", screen.adapter.videos.get(1).getName());
        assertEquals(new File(dir, "movie.mp4").getPath(), screen.adapter.videos.get(1).getPath());

        // A name another file has is refused, and both files and the row stay.
        new File(dir, "taken.mp4").createNewFile();
        rename = tap(1, R.id.more, R.id.rename);
        ((EditText) rename.findViewById(R.id.edittext1)).setText("taken");
        yes(rename);
        // The clash is refused rather than overwriting taken.mp4.
        assertEquals("Rename failed.", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "movie.mp4").exists());
        assertEquals("movie.mp4", screen.adapter.videos.get(1).getName());
    }

    @Test
    public void deleteRemovesTheFileAndTheRow() throws Exception {
        open("a.mp4", "b.mp4", "c.mp4");
        yes(tap(1, R.id.more, R.id.delete));
        assertFalse(new File(dir, "a.mp4").exists());
        assertEquals("b.mp4", screen.adapter.videos.get(1).getName());
        // The bound row at position 1 shows the new name, so the view was refreshed as well as the
        // list.
        assertEquals("b.mp4", ((TextView) screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.videonm)).getText().toString());
        assertEquals(screen.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());

        // In a narrowed list the row's own file goes.
        screen.searchInput.setText("c");
        idle();
        // In the filtered list, position 0 is c.mp4; b.mp4 surviving shows the row's own entry was
        // deleted, not the entry at that index of the full list.
        yes(tap(0, R.id.more, R.id.delete));
        assertFalse(new File(dir, "c.mp4").exists());
        assertTrue(new File(dir, "b.mp4").exists());
    }
}
