/*
 * Robolectric tests for TaggedHolder, whose constructor arguments decide which behaviour it takes
 * on. The tests cover a Pair-like pair, a two-text value, a byte sink printed as Base64, a shared
 * per-throwable suppressed list, a program-stream seek, a drawable encoder, a future combiner and
 * a transaction runner. Each test drives one holder through its public calls and checks the result
 * against the library it works with. pack, input, assertResult and field support the seek test,
 * reading TimestampSearchResult's private fields by reflection.
 */
package ads.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.util.Pair;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    @Test
    public void pairAndTextKinds() {
        // Built with 0, the holder equals an androidx Pair with the same parts and has the same
        // hash. It is unequal when one part differs and prints in Pair's "Pair{a b}" form.
        TaggedHolder<String> pair = new TaggedHolder<>(0);
        pair.first = "a";
        pair.second = "b";
        assertTrue(pair.equals(new Pair<>("a", "b")));
        assertFalse(pair.equals(new Pair<>("a", "c")));
        assertEquals(new Pair<>("a", "b").hashCode(), pair.hashCode());
        assertEquals("Pair{a b}", pair.toString());
        // Null parts match null parts.
        assertTrue(new TaggedHolder<String>(0).equals(new Pair<>(null, null)));

        // The two-string constructor prints both strings joined by a comma and a space.
        assertEquals("left, right", new TaggedHolder<String>("left", "right").toString());

        // Built with 7, second is an OutputStream, and toString gives the Base64 text of the bytes
        // written to it.
        TaggedHolder<Object> base64 = new TaggedHolder<>(7);
        try {
            ((java.io.OutputStream) base64.second).write("hello".getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // write declares IOException, so it is turned into an AssertionError to fail the test.
            throw new AssertionError(e);
        }
        assertEquals("aGVsbG8=", base64.toString());
    }

    @Test
    public void suppressedListIsSharedAndDroppedWithItsThrowable() throws Exception {
        TaggedHolder<Object> holder = new TaggedHolder<>(27);
        // The Throwable is created inline so nothing in the test still refers to it once
        // askTwiceAtOnce returns.
        askTwiceAtOnce(holder, new Throwable());
        // Once the throwable is reclaimed, its entry goes at the next call.
        Map<?, ?> map = (Map<?, ?>) holder.first;
        // System.gc is only a request, so collection is retried up to 100 times, about a second in
        // all. Each lookup with a fresh throwable gives the map a chance to drop cleared entries.
        for (int i = 0; i < 100 && !map.isEmpty(); i++) {
            System.gc();
            Thread.sleep(10);
            holder.getSuppressedExceptions(new Throwable(), false);
        }
        assertTrue(map.isEmpty());
    }

    private static void askTwiceAtOnce(TaggedHolder<Object> holder, Throwable throwable) throws Exception {
        // With create false, an unknown throwable gets null and no entry is added.
        assertNull(holder.getSuppressedExceptions(throwable, false));
        // Two threads asking at once get one list.
        Callable<List<Throwable>> ask = () -> holder.getSuppressedExceptions(throwable, true);
        // Two pool threads make the creating call at the same time. Both must get the same list,
        // and a later lookup without create must return it too, so only one list is ever kept.
        ExecutorService pool = Executors.newFixedThreadPool(2);
        List<java.util.concurrent.Future<List<Throwable>>> both = pool.invokeAll(List.of(ask, ask));
        pool.shutdown();
        assertSame(both.get(0).get(), both.get(1).get());
        assertSame(both.get(0).get(), holder.getSuppressedExceptions(throwable, false));
    }

    @Test
    public void programStreamSeekFindsThePackNearestTheTarget() throws Exception {
        // Packs of 120 bytes at SCR 1 s, 2 s and 3 s.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Three back-to-back 120-byte packs start at byte offsets 0, 120 and 240, with SCRs of
        // 90_000, 180_000 and 270_000 ticks.
        for (int s = 1; s <= 3; s++) {
            stream.write(pack(90_000L * s));
        }
        byte[] data = stream.toByteArray();
        // With no offset, 90_000 ticks at 90 kHz are 1_000_000 µs. The checks below follow from
        // that: 1.5 s lands in the first pack and gives 0 + 4 = 4, 2.05 s gives the second pack's
        // 120 + 4 = 124, and 5 s is past the last pack, giving 3 × 120 = 360 with its 3_000_000
        // µs.
        TaggedHolder<Object> seeker = new TaggedHolder<>(new TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET));

        // Before the first pack: overestimated, at the window start.
        assertResult(seeker.l(input(data), 500_000L), TimestampSearchResult.TYPE_POSITION_OVERESTIMATED, 1_000_000L, 0);
        // Between packs: the last pack at or before the target (just past its start code).
        assertResult(seeker.l(input(data), 1_500_000L), TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND, -9223372036854775807L, 4);
        // Within 100 ms after a pack: that pack.
        assertResult(seeker.l(input(data), 2_050_000L), TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND, -9223372036854775807L, 124);
        // After the last pack: underestimated, at the end of the last pack.
        assertResult(seeker.l(input(data), 5_000_000L), TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED, 3_000_000L, 360);
        seeker.a();
    }

    @Test
    public void bitmapDrawableIsEncodedThroughTheWrappedEncoder() throws Exception {
        // A small 4×4 bitmap keeps the encode fast. Its drawable is wrapped in a SimpleResource,
        // the form in which Glide passes resources to encoders.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Glide's BitmapPoolAdapter keeps no bitmaps, and the wrapped BitmapEncoder does the
        // actual writing.
        TaggedHolder<Object> encoder = new TaggedHolder<>(new BitmapPoolAdapter(), new BitmapEncoder(new LruArrayPool()));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "encoded.png");
        Options options = new Options();

        assertTrue(encoder.encode(new SimpleResource<>(new BitmapDrawable(null, bitmap)), file, options));
        assertTrue(file.length() > 0);
        // The strategy the holder reports for these options must be TRANSFORMED.
        assertEquals(EncodeStrategy.TRANSFORMED, encoder.getEncodeStrategy(options));
    }

    @Test
    public void futuresCombineOnTheGivenExecutor() throws Exception {
        List<Runnable> ran = new java.util.ArrayList<>();
        // The executor records each task and runs it inline, so the future is complete once
        // combineFutures returns and ran counts the tasks that reached it.
        java.util.concurrent.Executor executor = task -> {
            ran.add(task);
            task.run();
        };
        // The single source returns an already completed future. Its value is not what the
        // combined future yields; the combined future yields the value passed to combineFutures.
        t8.sy0 source = () -> com.google.common.util.concurrent.Futures.immediateFuture("signal");
        TaggedHolder<Object> combiner = new TaggedHolder<>(executor, java.util.Collections.singleton(source));
        assertEquals("result", combiner.combineFutures("result").get());
        // Exactly one task ran on the given executor.
        assertEquals(1, ran.size());
    }

    @Test
    public void transactionRunsOnTheGivenExecutor() throws Exception {
        // A single thread with a known name lets the test see where the transaction ran.
        com.google.common.util.concurrent.ListeningExecutorService executor =
                com.google.common.util.concurrent.MoreExecutors.listeningDecorator(
                        Executors.newSingleThreadExecutor(task -> new Thread(task, "db-executor")));
        // The helper opens "offline.db" in Robolectric's application sandbox.
        t8.zr0 helper = new t8.zr0(RuntimeEnvironment.getApplication(), "offline.db");
        String[] threadName = new String[1];
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        // The body runs on the executor thread, so the test waits on the latch rather than on this
        // call.
        new TaggedHolder<Object>(helper, executor).runInTransaction(db -> {
            threadName[0] = Thread.currentThread().getName();
            db.execSQL("CREATE TABLE pings (url TEXT)");
            done.countDown();
            return null;
        });
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        // Shutting down and awaiting the executor lets the commit after the body finish before the
        // database is read.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS));
        // The transaction ran on the executor, and its table was committed.
        assertEquals("db-executor", threadName[0]);
        // Counting rows only succeeds if the created table is in the committed database. It has no
        // rows, hence 0.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "pings"));
    }

    // A pack header with the given 90 kHz SCR and no stuffing, then one 100-byte video PES packet.
    private static byte[] pack(long scr) {
        // The pack is a 14-byte header (bytes 0–13), then the PES start code 00 00 01 E0 at bytes
        // 14–17, then a 2-byte length of 100 at bytes 18–19, giving 14 + 6 + 100 = 120 bytes.
        byte[] b = new byte[120];
        // Bytes 0–3 hold the pack start code 00 00 01 BA.
        b[2] = 1;
        b[3] = (byte) 0xBA;
        // Bytes 4–8 spread the 33-bit SCR over groups of 3, 2, 8, 5, 2, 8 and 5 bits. The 0x44 and
        // 0x04 ORs supply the fixed marker bits, and the SCR extension is left at 0.
        b[4] = (byte) (0x44 | ((scr >> 30) & 7) << 3 | ((scr >> 28) & 3));
        b[5] = (byte) (scr >> 20);
        b[6] = (byte) (((scr >> 15) & 0x1F) << 3 | 0x04 | ((scr >> 13) & 3));
        b[7] = (byte) (scr >> 5);
        b[8] = (byte) ((scr & 0x1F) << 3 | 0x04);
        // Byte 9 ends the SCR extension with its marker bit. 0x03 in byte 12 sets the markers
        // after a zero mux rate, and 0xF8 in byte 13 is the reserved bits with a stuffing length
        // of 0.
        b[9] = 0x01;
        b[12] = 0x03;
        b[13] = (byte) 0xF8;
        b[16] = 1;
        b[17] = (byte) 0xE0;
        b[19] = 100;
        return b;
    }

    private static DefaultExtractorInput input(byte[] data) {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        // The input starts at position 0 and its length is data.length, so the asserted positions
        // are byte offsets into data.
        return new DefaultExtractorInput(in::read, 0, data.length);
    }

    private static void assertResult(TimestampSearchResult result, int type, long timeUs, long position) throws Exception {
        assertEquals(type, field(result, "type"));
        assertEquals(timeUs, field(result, "timestampToUpdate"));
        assertEquals(position, field(result, "bytePositionToUpdate"));
    }

    private static long field(TimestampSearchResult result, String name) throws Exception {
        // These fields are private, so they are read by reflection and widened to long through
        // Number.
        Field f = TimestampSearchResult.class.getDeclaredField(name);
        f.setAccessible(true);
        return ((Number) f.get(result)).longValue();
    }
}
