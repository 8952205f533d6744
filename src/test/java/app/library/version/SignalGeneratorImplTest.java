/*
 * Checks that SignalGeneratorImpl.encode, built on a Glide LruArrayPool, copies a stream into a
 * file and returns its byte buffer to the pool both when the copy succeeds and when it fails.
 * RecordingStream captures the array the encoder reads into. assertSame against the pool's next
 * 65536-byte array then shows that this exact array was given back.
 */
package app.library.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalGeneratorImplTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Remembers the buffer it is read into; fails on the first read when told to.
    static class RecordingStream extends FilterInputStream {
        /**
         * The last array passed to read; it stays null if read is never called.
         */
        byte[] buffer;
        final boolean fail;

        RecordingStream(byte[] data, boolean fail) {
            super(new ByteArrayInputStream(data));
            this.fail = fail;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            buffer = b;
            // The buffer is recorded before the failure, so its return can still be checked after
            // the error.
            if (fail) {
                throw new IOException("broken stream");
            }
            return super.read(b, off, len);
        }
    }

    @Test
    public void encodeCopiesTheStreamAndReturnsTheBuffer() throws IOException {
        // 204800 seeded random bytes are more than one 65536-byte buffer, so the copy takes three
        // full reads and one of 8192 bytes. Seed 7 keeps every run the same.
        byte[] data = new byte[200 * 1024];
        new Random(7).nextBytes(data);
        LruArrayPool pool = new LruArrayPool();
        RecordingStream stream = new RecordingStream(data, false);
        File file = folder.newFile();
        assertTrue(new SignalGeneratorImpl(pool).encode(stream, file, new Options()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The pool hands back the array it holds for that size, so getting the same instance
        // proves encode returned it.
        assertSame(stream.buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void failingStreamGivesFalseAndReturnsTheBuffer() throws IOException {
        LruArrayPool pool = new LruArrayPool();
        RecordingStream stream = new RecordingStream(new byte[10], true);
        // An IOException during the copy turns into false instead of escaping encode.
        assertFalse(new SignalGeneratorImpl(pool).encode(stream, folder.newFile(), new Options()));
        assertSame(stream.buffer, pool.get(65536, byte[].class));
    }
}
