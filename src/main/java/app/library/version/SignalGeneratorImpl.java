/*
 * Wraps one untyped target object and adapts it to several callback interfaces. Each method casts
 * target to the type it needs: Set, Handler, ServiceClient, ArrayPool, ScheduledFuture or
 * SignalGenerator. A method therefore works only on an instance built with the matching
 * constructor, and otherwise throws ClassCastException. As an Encoder it copies an InputStream
 * into a file through a pooled buffer. The load-timing callbacks log elapsed times, the future
 * callbacks record the result of webview initialisation, and task completion cancels the wrapped
 * future.
 */
package app.library.version;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import adcallback.LoadTimingListener;

import adlog.AdLogger;

import adservice.AdServices;
import adservice.ServiceClient;

import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.o1_2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import signal.SdkCore;
import signal.SignalGenerator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignalGeneratorImpl implements Encoder,
        LoadTimingListener,
        FutureCallback,
        OnCompleteListener {

    /**
     * Created lazily by VersionInfoRegistrar under double-checked locking. It is volatile so other
     * threads see the instance fully built once the reference is published.
     */
    public static volatile SignalGeneratorImpl instance;
    /**
     * Set by whichever constructor built the instance, and kind 3 leaves it null. Its runtime type
     * decides which methods can run without a cast or null failure.
     */
    public Object target;

    public SignalGeneratorImpl(SignalGenerator signalGenerator) {
        this.target = signalGenerator;
    }

    public SignalGeneratorImpl(ScheduledFuture scheduledFuture) {
        this.target = scheduledFuture;
    }

    // 3 leaves the target unset, 8 holds a map, anything else a set of library versions
    public SignalGeneratorImpl(int kind) {
        // With kind 3, target stays null, so any method that dereferences it throws
        // NullPointerException. The kind 8 HashMap fails the Set cast in getLibraryVersions.
        if (kind != 3) {
            if (kind != 8) {
                target = new HashSet<>();
                return;
            }
            target = new HashMap<>();
        }
    }

    public SignalGeneratorImpl(ArrayPool arrayPool) {
        this.target = arrayPool;
    }

    public SignalGeneratorImpl(ServiceClient serviceClient) {
        this.target = serviceClient;
    }

    public SignalGeneratorImpl(Handler handler) {
        this.target = handler;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to T is erased, so
     * callers need not declare checked exceptions. The RuntimeException return type lets a caller
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns a read-only view of the live set, not a copy, so later additions show through. The
     * lock is held only while the view is made, not while callers iterate it.
     */
    public Set<LibraryVersionInfo> getLibraryVersions() {
        Set<LibraryVersionInfo> set = (Set<LibraryVersionInfo>) target;
        synchronized (set) {
            return Collections.unmodifiableSet(set);
        }
    }

    public Message obtainMessage(int what, int arg1, int arg2) {
        return ((Handler) target).obtainMessage(what, arg1, arg2);
    }

    /**
     * Elapsed time is now minus startTime in milliseconds; for example, a startTime 1500 ms
     * earlier logs 1500.
     */
    @Override
    public void onLoadFailed(int code, long startTime, String message) {
        ((ServiceClient) target).eventLogger.logFailure(code, System.currentTimeMillis() - startTime, null, null, null, message);
    }

    @Override
    public void onLoadSucceeded(int loadServiceRetryCount, long startTime) {
        ((ServiceClient) target).eventLogger.logSuccess(loadServiceRetryCount, System.currentTimeMillis() - startTime);
    }

    @Override
    public void onSuccess(Object obj) {
        SdkCore sdkCore = (SdkCore) obj;
        AdLogger.info("Initialized webview successfully for SDKCore.");
    }

    public Message obtainMessageWithObject(int what, Object obj) {
        return ((Handler) target).obtainMessage(what, obj);
    }

    public void removeMessages(int what) {
        ((Handler) target).removeMessages(what);
    }

    public boolean sendEmptyMessage(int what) {
        return ((Handler) target).sendEmptyMessage(what);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        try {
            InputStream inputStream = (InputStream) data;
            ArrayPool arrayPool = (ArrayPool) target;
            // Borrows a pooled byte buffer; the finally block returns it to the pool on every
            // path, failure included.
            byte[] buffer = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
            boolean success = false;
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    // read returns how many bytes it filled, up to the buffer length, or -1 at end
                    // of stream. Writing only that count keeps stale bytes from an earlier, longer
                    // read out of the file.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Closing before success is set means a failure while flushing on close gives
                // false rather than true.
                outputStream.close();
                success = true;
            } catch (IOException e) {
                // An IOException is never thrown from here. It is logged only when the
                // StreamEncoder tag allows debug output, and the method returns false.
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            } finally {
                if (outputStream != null) {
                    try {
                        // On success the stream is already closed and closing again has no effect.
                        // After a failure, this close releases the file.
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                arrayPool.put(buffer);
            }
            return success;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Cancels the future once the task completes, whatever its result; passing false lets a run
     * already in progress finish instead of interrupting it.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void onFailure(Throwable th) {
        o1_2 settings = AdServices.instance.clientSettings;
        c1_2.d(settings.e, settings.f).a(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        // Needs an instance built with a SignalGenerator. With any other target this cast throws
        // before the error is logged.
        SignalGenerator.reportFailure((SignalGenerator) target, "sgf", "sgf_reason", th.getMessage());
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", th);
    }
}
