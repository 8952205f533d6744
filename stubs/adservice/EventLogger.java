// Stand-in for the ads SDK's event logger of a service client: logs each load's outcome and time.
package adservice;

import android.util.Log;

public class EventLogger {

    public void logFailure(int code, long elapsedMs, String a, String b, String c, String message) {
        Log.w("Ads", "service load failed: code " + code + " after " + elapsedMs + " ms: " + message);
    }

    public void logSuccess(int retryCount, long elapsedMs) {
        Log.i("Ads", "service loaded after " + elapsedMs + " ms, retries " + retryCount);
    }
}
