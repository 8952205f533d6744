// Stand-in for the ads SDK's logger (zzm): writes to the Android log under the SDK's tag.
package adlog;

import android.util.Log;

public class AdLogger {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable th) {
        Log.e(TAG, message, th);
    }
}
