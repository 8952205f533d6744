// Stand-in for Google Mobile Ads' client logger (com.google.android.gms.ads.internal.util.client.zzm).
package s7;

import android.util.Log;

public class s0_2 {
    public static final String TAG = "Ads";

    // debug
    public static void a(String message) {
        Log.d(TAG, message);
    }

    // info
    public static void d(String message) {
        Log.i(TAG, message);
    }

    // warning with cause
    public static void g(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    // warning
    public static void h(String message) {
        Log.w(TAG, message);
    }

    // error with cause
    public static void j(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
