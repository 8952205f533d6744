package logutil;

import android.util.Log;

/**
 * The shrunk build's outline helper for a debug line made of a text and a number.
 */
public class LogUtil {
    // Logs prefix followed by value under tag, as Log.d(tag, prefix + value) would.
    public static void debug(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
