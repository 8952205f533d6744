/*
 * Holds two values, first and second, plus a fixed kind tag, and implements many callback, encoder
 * and seeker interfaces at once. Each interface method casts the two fields to the types its kind
 * stores and works on them. The constructor chosen sets kind and what the fields hold, so a caller
 * must use only the methods that match that kind; otherwise a cast can fail with a
 * ClassCastException. Some kinds keep state across calls: the timestamp search reuses one byte
 * buffer, the kind 27 map is pruned through its reference queue, and kind 7 collects Base64 output
 * that toString finishes. Several constructors store their arguments in swapped order, and each
 * method reads the field that its constructor filled.
 */
package ads.wrapper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.c5_2;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.x2_2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import s7.b1_2;
import s7.s0_2;

import t8.a50;
import t8.bs0;
import t8.bw1;
import t8.bx;
import t8.c21;
import t8.c70;
import t8.cw1;
import t8.d30;
import t8.db1;
import t8.el0;
import t8.eo;
import t8.fg;
import t8.fi1;
import t8.fl0;
import t8.fp;
import t8.ft;
import t8.fv;
import t8.gb1;
import t8.gd0;
import t8.i30;
import t8.ih0;
import t8.ij0;
import t8.iw;
import t8.jj0;
import t8.k30;
import t8.k61;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import t8.ke0;
import t8.l2_2;
import t8.ld0;
import t8.m31;
import com.google.android.exoplayer2.util.Util;
import t8.mc0;
import t8.n1_2;
import t8.o1_2;
import t8.oa1;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import t8.ps1;
import t8.pt0;
import t8.qk;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import t8.s3_2;
import t8.sy0;
import com.google.common.util.concurrent.ListenableFuture;
import t8.tc0;
import com.google.common.util.concurrent.ListeningExecutorService;
import t8.uw;
import t8.v10;
import t8.v11;
import t8.v31;
import t8.wp;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import t8.x60;
import t8.x6_2;
import t8.xs0;
import t8.zh0;
import t8.zn;
import t8.zr0;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * The interfaces share one object, so methods that share a name, such as b, e, s and zza, branch
 * on kind to pick which stored pair they serve.
 */
public class TaggedHolder<T> implements ResourceEncoder, CustomEventInterstitialListener, x6_2, k30, MediationAdLoadCallback, v10,
        oa1, wp, x60, jj0, ih0, ps1 {

    /**
     * What first and second hold depends on kind; the kind 7 toString sets both to null once it
     * has read them.
     */
    public T first;
    public T second;
    /**
     * Set once by every constructor. Of all the methods, only equals, hashCode, toString, b, e, s,
     * onFailure and zza read it; the others assume their own kind without checking.
     */
    public final int kind;

    /**
     * Kind 3: toString joins the two strings, so "a" and "b" give "a, b".
     */
    public TaggedHolder(String left, String right) {
        kind = 3;
        this.first = (T) left;
        this.second = (T) right;
    }

    /**
     * Kind 1 serves encode and getEncodeStrategy: first is the pool for wrapped bitmaps and second
     * is the encoder they are passed to.
     */
    public TaggedHolder(BitmapPool bitmapPool, ResourceEncoder encoder) {
        kind = 1;
        this.first = (T) bitmapPool;
        this.second = (T) encoder;
    }

    /**
     * Kind 5 keeps the application context rather than the one passed in, and builds its n1_2 from
     * this holder, the handler and the interstitial.
     */
    public TaggedHolder(Context context, Handler handler, o1_2 interstitial) {
        kind = 5;
        this.first = (T) context.getApplicationContext();
        this.second = (T) new n1_2(this, handler, interstitial);
    }

    /**
     * Only kinds 4, 6, 7 and 27 fill the fields here; any other value, including 0 (the pair kind
     * used by equals, hashCode and toString), leaves both fields null.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.first = (T) new ConcurrentHashMap();
                this.second = (T) new AtomicInteger(0);
                break;
            case 6:
                this.first = (T) ImmutableMap.of();
                this.second = (T) ImmutableList.of();
                break;
            case 7:
                // Kind 7: the Base64 stream writes into the 4096-byte starting buffer held in
                // first, which grows as needed.
                this.first = (T) new ByteArrayOutputStream(4096);
                // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP adds no line
                // breaks to the output.
                this.second = (T) new Base64OutputStream((ByteArrayOutputStream)this.first, Base64.URL_SAFE | Base64.NO_WRAP);
                break;
            case 27:
                // Initial capacity 16, load factor 0.75, and a concurrency level of 10 for the
                // threads that getSuppressedExceptions expects.
                this.first = (T) new ConcurrentHashMap<>(16, 0.75f, 10);
                this.second = (T) new ReferenceQueue<>();
                break;
        }
    }

    /**
     * Kind 29 backs l and a; the one-byte buffer is resized by l to each search window.
     */
    public TaggedHolder(TimestampAdjuster timestampAdjuster) {
        kind = 29;
        this.first = (T) timestampAdjuster;
        this.second = (T) new ParsableByteArray(1);
    }

    public TaggedHolder(CustomEventAdapter a, MediationInterstitialListener b) {
        kind = 2;
        this.first = (T) a;
        this.second = (T) b;
    }

    public TaggedHolder(String name, String[] b) {
        kind = 28;
        this.first = (T) name;
        this.second = (T) b;
    }

    /**
     * Kind 24 stores its arguments swapped: the sources set goes in first and the executor in
     * second, as combineFutures reads them.
     */
    public TaggedHolder(Executor executor, Set sources) {
        kind = 24;
        this.second = (T) executor;
        this.first = (T) sources;
    }

    /**
     * Kinds 9, 10, 11, 15 and 17 each keep a gd0 in first; for these kinds b only casts its
     * argument to ld0.
     */
    public TaggedHolder(gd0 modelLoader, Exception ex) {
        kind = 9;
        this.first = (T) modelLoader;
        this.second = (T) ex;
    }

    public TaggedHolder(gd0 modelLoader, fg javaSocketFactory) {
        kind = 10;
        this.first = (T) modelLoader;
        this.second = (T) javaSocketFactory;
    }

    public TaggedHolder(gd0 modelLoader, String id) {
        kind = 11;
        this.first = (T) modelLoader;
        this.second = (T) id;
    }

    public TaggedHolder(gd0 modelLoader, k61 priorityLevel) {
        kind = 15;
        this.first = (T) modelLoader;
        this.second = (T) priorityLevel;
    }

    public TaggedHolder(gd0 modelLoader, s3_2 pair) {
        kind = 17;
        this.first = (T) modelLoader;
        this.second = (T) pair;
    }

    /**
     * Kind 12 stores swapped: the engine in second and the listener in first, which is how zza
     * reads them.
     */
    public TaggedHolder(r0_2 engine, fv listener) {
        kind = 12;
        this.second = (T) engine;
        this.first = (T) listener;
    }

    /**
     * Swapped storage: the listener is second and the ad first, as onFailure expects.
     */
    public TaggedHolder(uw listener, iw rewardedAd) {
        kind = 13;
        this.second = (T) listener;
        this.first = (T) rewardedAd;
    }

    /**
     * Kind 14 keeps the listener in first, unlike kind 13; the default branch of onFailure calls
     * it.
     */
    public TaggedHolder(bx listener, iw rewardedAd) {
        kind = 14;
        this.first = (T) listener;
        this.second = (T) rewardedAd;
    }

    /**
     * Kind 16 serves i, which passes the name and bundle to the engine.
     */
    public TaggedHolder(String name, Bundle b) {
        kind = 16;
        this.first = (T) name;
        this.second = (T) b;
    }

    /**
     * Kind 18 stores swapped: the tc0 in second and the oa1 to forward to in first, as e and s
     * expect.
     */
    public TaggedHolder(tc0 a, oa1 b) {
        kind = 18;
        this.second = (T) a;
        this.first = (T) b;
    }

    /**
     * Kind 19 serves d, g, h and the default branch of zza.
     */
    public TaggedHolder(fl0 a, ViewGroup b) {
        kind = 19;
        this.first = (T) a;
        this.second = (T) b;
    }

    /**
     * Kind 20 serves c, which reads the "id" entry from the map.
     */
    public TaggedHolder(el0 a, Map b) {
        kind = 20;
        this.first = (T) a;
        this.second = (T) b;
    }

    /**
     * Kind 21 serves the default branch of e.
     */
    public TaggedHolder(String name, ft b) {
        kind = 21;
        this.first = (T) name;
        this.second = (T) b;
    }

    /**
     * Kind 22 serves runInTransaction.
     */
    public TaggedHolder(zr0 a, ListeningExecutorService b) {
        kind = 22;
        this.first = (T) a;
        this.second = (T) b;
    }

    /**
     * Kind 23 serves j.
     */
    public TaggedHolder(pt0 a, xs0 b) {
        kind = 23;
        this.first = (T) a;
        this.second = (T) b;
    }

    /**
     * Kind 25 serves the default branch of b.
     */
    public TaggedHolder(m31 a, Throwable b) {
        kind = 25;
        this.first = (T) a;
        this.second = (T) b;
    }

    /**
     * Both kind 26 constructors set exactly one of the two fields and leave the other null.
     */
    public TaggedHolder(db1 a) {
        kind = 26;
        this.first = (T) a;
        this.second = null;
    }

    public TaggedHolder(gb1 b) {
        kind = 26;
        this.first = null;
        this.second = (T) b;
    }

    @Override
    public void a() {
        // Kind 29: points the buffer at an empty array with limit 0, which drops the bytes that
        // the last search peeked.
        ParsableByteArray buffer = (ParsableByteArray)second;
        byte[] data = Util.EMPTY_BYTE_ARRAY;
        buffer.reset(data, 0);
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 9: {
                ld0 ld = (ld0) obj;
                return;
            }
            case 10: {
                ld0 ld = (ld0) obj;
                return;
            }
            case 11: {
                ld0 ld = (ld0) obj;
                return;
            }
            case 15: {
                ld0 ld = (ld0) obj;
                return;
            }
            case 17: {
                ld0 ld = (ld0) obj;
                return;
            }
            // Kind 25 and any other kind not listed above: the stored m31 and throwable are handed
            // to the v31 passed in.
            default:
                m31 source = (m31) this.first;
                Throwable throwable = (Throwable) this.second;
                v31 target = (v31) obj;
                Object value = source.e;
                String string = source.f;
                target.s((c5_2) value, string, throwable);
                return;
        }
    }

    @Override
    public void c(boolean isHtmlComponentLoaded) {
        el0 bridge = (el0) this.first;
        Map<String, String> map = (Map<String, String>) this.second;
        // The boolean argument is not used; the message always has the same type and only its id
        // varies.
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        // If the map has no "id" entry, the message carries a null id.
        message.put("id", map.get("id"));
        bridge.b.d("sendMessageToNativeJs", message);
    }

    @Override
    public JSONObject d() {
        // d and g both read from the kind 19 fl0 in first.
        return ((fl0) this.first).p();
    }

    @Override
    public void e(Object obj) {
        switch (this.kind) {
            case 18:
                mc0 response = (mc0) obj;
                // tc0.a runs on the stored tc0 before the result goes on, and s does the same
                // before it forwards a failure.
                tc0.a((tc0) this.second);
                ((oa1) this.first).e(response);
                return;
            default:
                ((a2_2) obj).A0((String) this.first, (ft) this.second);
                return;
        }
    }

    @Override
    public boolean equals(Object object) {
        switch (kind) {
            case 0:
                if (object instanceof androidx.core.util.Pair) {
                    androidx.core.util.Pair pair = (androidx.core.util.Pair) object;

                    // Kind 0 compares equal only to a Pair whose two parts match, null matching
                    // null.
                    if (pair.first == first || (pair.first != null && pair.first.equals(first))) {
                        if (pair.second == second || (pair.second != null && pair.second.equals(second))) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                // Other kinds keep identity equality, which matches the default branch of
                // hashCode.
                return super.equals(object);
        }
    }

    @Override
    public void onFailure(AdError error) {
        try {
            switch (this.kind) {
                case 13:
                    if (false) throw new RemoteException();
                    // Kind 13: the log line starts with the canonical class name of the listener's
                    // e_4 field.
                    String shortName = ((uw) this.second).e_4.getClass().getCanonicalName();
                    String message = error.getMessage();
                    int code = error.getCode();
                    String domain = error.getDomain();
                    // Capacity 85 covers the fixed text: 41 + 17 + 16 = 74 characters, which
                    // leaves 11 for the code, enough for "-2147483648"; StringBuilder grows anyway
                    // if the estimate is short.
                    s0_2.d(
                        new StringBuilder(
                            String.valueOf(shortName).length()
                                + 85
                                + String.valueOf(message).length()
                                + String.valueOf(domain).length()
                        ).append(shortName)
                            .append("failed to load mediation ad: ErrorCode = ")
                            .append(code)
                            .append(". ErrorMessage = ")
                            .append(message)
                            .append(". ErrorDomain = ")
                            .append(domain)
                            .toString()
                    );
                    ((iw)this.first).w3(error.zza());
                    ((iw)this.first).j4(error.getCode(), error.getMessage());
                    ((iw)this.first).k0(error.getCode());
                    break;
                default:
                    if (false) throw new RemoteException();
                    ((bx)this.first).u(error.zza());
                    break;
            }
        } catch (RemoteException e) {
            // A RemoteException from any of the calls above is logged with an empty message and
            // not rethrown.
            s0_2.g("", e);
        }
    }

    @Override
    public JSONObject g() {
        return ((fl0) this.first).m();
    }

    @Override
    public void h(MotionEvent motionEvent) {
        ((fl0) this.first).onTouch(null, motionEvent);
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                // The hash of first, or 0 when first is null.
                int firstHash = (first == null) ? 0 : first.hashCode();

                // The hash of second, or 0 when second is null.
                int secondHash = (second == null) ? 0 : second.hashCode();

                // XOR combines the two hashes into the result.
                return firstHash ^ secondHash;
            // Other kinds use identity hashing, which matches the default branch of equals.
            default:
                return super.hashCode();
        }
    }

    @Override
    public void i(c70 engine) {
        // Kind 16: passes the fixed tag "am" with the stored name and bundle.
        engine.d1("am", (String)first, ((Bundle)second));
    }

    @Override
    public void j(boolean flag, Context context, ke0 callback) throws ij0 {
        pt0 owner = (pt0) this.first;
        xs0 adapter = (xs0) this.second;
        Objects.requireNonNull(owner);
        try {
            ((c21)adapter.b).b(flag);
            int i = ((d30)owner.d).g;
            zn<Integer> threshold = eo.q0;
            // If the owner's d30 value is below the threshold read for eo.q0, f is called with no
            // context; otherwise Y1 gets the context wrapped in an ObjectWrapper.
            if (i < qk.d.c.a(threshold).intValue()) {
                c21 ad = (c21) adapter.b;
                Objects.requireNonNull(ad);
                try {
                    ad.a.f();
                    return;
                }
                catch (Throwable e) {
                    // Any throwable from the call is wrapped in v11 so that the outer catch
                    // handles both branches the same way.
                    throw new v11(e);
                }
            }
            c21 ad = (c21) adapter.b;
            Objects.requireNonNull(ad);
            try {
                ad.a.Y1(ObjectWrapper.wrap(context));
                return;
            }
            catch (Throwable e) {
                throw new v11(e);
            }
        }
        catch (v11 v) {
            s0_2.h("Cannot show interstitial.");
            // The caller gets an ij0 that carries the original cause, not the v11 wrapper.
            throw new ij0(v.getCause());
        }
    }

    @Override
    public boolean encode(Object o, File file, Options options) {
        Resource resource = (Resource) o;
        // Kind 1: the drawable's bitmap is wrapped with the pool from first, and the encoder in
        // second writes it; its result is returned.
        return ((ResourceEncoder)this.second).encode(
                new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(), ((BitmapPool)this.first)),
                file,
                options
        );
    }

    @Override
    public TimestampSearchResult l(ExtractorInput extractorInput, long targetTimestampUs) throws IOException {
        // Kind 29: searches forward from the input's current position for the last timestamp that
        // is not past the target.
        long start = extractorInput.getPosition();
        // The window is at most 20,000 bytes: with 50,000 bytes left it is 20,000, and with 300
        // left it is 300.
        int bytesToSearch = (int) Math.min(20_000L, extractorInput.getLength() - start);
        ((ParsableByteArray)second).reset(bytesToSearch);
        byte[] data = ((ParsableByteArray)second).getData();
        ((DefaultExtractorInput) extractorInput).peekFully(data, 0, bytesToSearch, false);
        ParsableByteArray buffer = (ParsableByteArray)second;
        // These keep the end of the last pack scanned and the last timestamp seen below the
        // target, with its offset; they stay -1 and TIME_UNSET until one is found.
        int lastScannedPosition = -1;
        long lastScrTimeUs = C.TIME_UNSET;
        int lastScrPosition = -1;
        while (buffer.bytesLeft() >= 4) {
            // Moves one byte at a time until the four bytes at the position give 442 through
            // bw1.k.
            if (bw1.k(buffer.getData(), buffer.getPosition()) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            // cw1.b reads the timestamp that follows; TIME_UNSET means none was read, and the pack
            // is then only skipped.
            long scrValue = cw1.b(buffer);
            if (scrValue != C.TIME_UNSET) {
                TimestampAdjuster timestampAdjuster = (TimestampAdjuster) this.first;
                long adjustedTimestampUs = timestampAdjuster.adjustTsTimestamp(scrValue);
                if (adjustedTimestampUs > targetTimestampUs) {
                    // When the very first timestamp is already past the target, the search reports
                    // an overestimate at the window start.
                    if (lastScrTimeUs == C.TIME_UNSET) {
                        return TimestampSearchResult.overestimatedResult(adjustedTimestampUs, start);
                    }
                    // Otherwise the target lies between the previous timestamp and this one, so
                    // the previous offset is returned.
                    return TimestampSearchResult.targetFoundResult(start + lastScrPosition);
                }
                // A timestamp less than 100000 below the target counts as found: with target
                // 5,000,000, a value of 4,950,000 gives 5,050,000 > 5,000,000 and is found, while
                // 4,800,000 gives 4,900,000 and is only recorded.
                if (100000L + adjustedTimestampUs > targetTimestampUs) {
                    return TimestampSearchResult.targetFoundResult(start + buffer.getPosition());
                }
                lastScrPosition = buffer.getPosition();
                lastScrTimeUs = adjustedTimestampUs;
            }
            // Skip to the end of the current pack.
            int limit = buffer.limit();
            skipPack: {
                // When there are too few bytes to skip, the scan jumps to the limit, which ends
                // the outer loop.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // The low three bits of this byte give a stuffing length of 0 to 7 bytes to
                    // skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // A 443 value is followed by a two-byte length, and that many bytes
                            // are skipped.
                            if (bw1.k(buffer.getData(), buffer.getPosition()) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = bw1.k(buffer.getData(), buffer.getPosition());
                                // Stops at the next 442 or at 441, or at any four bytes whose top
                                // three bytes are not the value 1; anything else is treated as a
                                // length-prefixed packet and skipped.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // The skip is capped at the limit, so a length that runs past the
                                // window ends the scan and does not overrun the buffer.
                                buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the scan stood after the last whole pack; an underestimated result
            // reports this position.
            lastScannedPosition = buffer.getPosition();
        }
        // When no timestamp was found in the window, NO_TIMESTAMP_IN_RANGE_RESULT is returned.
        return lastScrTimeUs != C.TIME_UNSET ? TimestampSearchResult.underestimatedResult(lastScrTimeUs, start + lastScannedPosition) : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder)this.second).getEncodeStrategy(options);
    }

    public List<Throwable> getSuppressedExceptions(Throwable throwable, boolean create) {
        ReferenceQueue queue = (ReferenceQueue) this.second;
        // Kind 27: before each lookup, every reference that the queue yields is removed from the
        // map as a key.
        for (Reference poll = queue.poll(); poll != null; poll = queue.poll()) {
            ((ConcurrentHashMap) this.first).remove(poll);
        }

        // The lookup key is built without the queue, and only keys that are stored are built with
        // it.
        fi1 lookupKey = new fi1(throwable, null);
        List list = (List) ((ConcurrentHashMap) this.first).get(lookupKey);
        if (!create) {
            // Without create, a throwable that has no entry gives null.
            return list;
        }
        else {
            if (list != null) {
                return list;
            }

            Vector<Throwable> vector = new Vector<>(2);
            fi1 storedKey = new fi1(throwable, queue);
            // putIfAbsent settles a race: if another thread stored a list first, that list is
            // returned and the new Vector is dropped.
            List list2 = (List) ((ConcurrentHashMap) this.first).putIfAbsent(storedKey, vector);
            return list2 == null ? vector : list2;
        }
    }

    public ListenableFuture<T> combineFutures(T result) {
        // Kind 24: one future per source, in the set's iteration order.
        final ArrayList list = new ArrayList<>(((Set) this.first).size());
        for (sy0 source : (Set<sy0>) this.first) {
            final ListenableFuture future = source.zza();

            // When fp.a.k() is true, a zh0 listener records the source and the time its future was
            // requested, and it runs on i30.f.
            if ((Boolean) fp.a.k()) {
                final long currentTime = q7.n_2.B.j.currentTimeMillis();
                future.addListener(new zh0(source, currentTime), i30.f);
            }
            list.add(future);
        }

        // The combined future completes after every source future finishes, whether it succeeded
        // or failed; b1_2 then gets the list and result on the executor in second.
        return Futures.whenAllComplete(list).call(new b1_2(list, result), (Executor) this.second);
    }

    public void runInTransaction(Function<SQLiteDatabase, Void> operation) {
        ListeningExecutorService executor = (ListeningExecutorService) this.second;
        // Kind 22: the a50 made from first runs on the executor, then the operation is wrapped in
        // a bs0 for the listener.
        ListenableFuture future = executor.submit(new a50((zr0) this.first));
        // The completion listener runs on the same executor that ran the work.
        future.addListener(new l2_2(future, new bs0(operation, 0)), executor);
    }

    @Override
    public void s(Throwable throwable) {
        switch (this.kind) {
            case 18:
                tc0.a((tc0) this.second);
                ((oa1) this.first).s(throwable);
                return;
            // Kinds other than 18 ignore the failure.
            default:
                return;
        }
    }

    @Override
    public String toString() {
        return switch (kind) {
            case 0 -> "Pair{" + first + " " + second + "}";
            case 3 -> (String) first + ", " + (String) second;
            case 7 -> {
                try {
                    ((Base64OutputStream) second).close();
                } catch (IOException e) {
                    s0_2.g("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) first).close();
                    // Returns the encoded text that kind 7 has gathered so far.
                    yield ((ByteArrayOutputStream) this.first).toString();
                } catch (IOException e) {
                    s0_2.g("HashManager: Unable to convert to Base64.", e);
                    yield "";
                } finally {
                    // Both fields are cleared even when closing fails, which releases the buffer.
                    first = null;
                    second = null;
                }
            }
            default -> super.toString();
        };
    }

    @Override
    public void zza() {
        switch(this.kind) {
            case 12:
                r0_2 engine = (r0_2) this.second;
                // Kind 12: the state change and listener call happen while the engine's lock is
                // held, and the return inside the block releases it.
                synchronized (engine.a) {
                    engine.g = 1;
                    s0_2.a("Failed loading new engine. Marking new engine destroyable.");
                    fv listener = (fv)this.first;
                    listener.p();
                    return;
                }
            default:
                fl0 view = (fl0) this.first;
                ImmutableList<String> keys = x2_2.r;
                // Default kind 19: the map returned by j is checked against the keys in x2_2.r, in
                // order.
                Map<String, WeakReference<View>> map = view.j();
                if(map != null) {
                    int size = keys.size();
                    for(int i = 0; i < size; i++) {
                        String key = keys.get(i);
                        WeakReference reference = (WeakReference)map.get(key);
                        if(reference != null) {
                            // The first key that has a reference triggers a single click on the
                            // ViewGroup in second; whether that reference still points at a view
                            // is not checked.
                            view.onClick(((ViewGroup)this.second));
                            return;
                        }
                    }
                }
                return;
        }
    }
}
