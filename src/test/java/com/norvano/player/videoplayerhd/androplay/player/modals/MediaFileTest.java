/*
 * Serializes a MediaFile with a bitmap thumbnail set, reads it back and checks that the path
 * survives. Bitmap implements Parcelable, not Serializable, so the round trip only succeeds if the
 * thumbnail stays out of the written fields.
 */
package com.norvano.player.videoplayerhd.androplay.player.modals;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MediaFileTest {
    @Test
    public void serializesWithItsThumbnailSet() throws Exception {
        // The path read back must match the one given here, and a mismatch fails the check.
        MediaFile file = new MediaFile(7, "a.mp4", "/v/a.mp4", 10, 65000);
        file.setThumbnailBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(file);
        MediaFile copy = (MediaFile) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("/v/a.mp4", copy.getPath());
    }
}
