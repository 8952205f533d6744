/*
 * Robolectric test that WhatsApp statuses are listed and that a saved status reaches the gallery.
 * It writes files into the first folder of WhatsappActivity.statusDirs and opens the activity,
 * which must list two entries. It then clicks save on the row of b.mp4 and compares the copy in
 * AppLaunchHelper.thirdCategoryDir byte for byte. Last, it opens GalleryActivity and finds the
 * copy in the fragment of tab 1.
 */
package com.norvano.player.videoplayerhd.androplay.whatsappdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;
import com.norvano.player.videoplayerhd.androplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import app.gallery.ThirdCategoryFragment;
import util.AppLaunchHelper;

@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    /**
     * Creates dir and any missing parents, then writes data as the file's whole content, replacing
     * any older file.
     */
    static File write(File dir, String name, byte[] data) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    @Test
    public void listsStatusesAndSavesOneIntoTheGalleryWhatsappTab() throws IOException {
        File dir = WhatsappActivity.statusDirs()[0];
        write(dir, "a.jpg", new byte[]{1});
        write(dir, "b.mp4", new byte[]{2, 3});
        // WhatsApp's marker file is no status
        write(dir, ".nomedia", new byte[0]);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Runs the work queued on the main looper during setup, so the list is filled before its
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.statusList.getAdapter().getItemCount());

        // The index in statuses is used as the adapter position, so both must keep the same order.
        // The row must also be laid out, or findViewHolderForAdapterPosition gives null.
        int at = activity.statuses.indexOf(new File(dir, "b.mp4"));
        activity.statusList.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tvStatusSave).performClick();
        File copy = new File(AppLaunchHelper.thirdCategoryDir, "b.mp4");
        assertArrayEquals(new byte[]{2, 3}, Files.readAllBytes(copy.toPath()));

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // the Whatsapp tab reads its folder once it is the current page
        gallery.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ThirdCategoryFragment tab = (ThirdCategoryFragment) ((GalleryActivity.TabPagerAdapter) gallery.binding.viewPager.getAdapter()).fragments.get(1);
        assertTrue(tab.files.contains(copy));
    }
}
