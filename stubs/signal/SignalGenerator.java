// Stand-in for the ads SDK's signal generator: reportFailure logs a failure's key and reason.
package signal;

import android.util.Log;

public class SignalGenerator {

    public static void reportFailure(SignalGenerator generator, String key, String reasonKey, String reason) {
        Log.w("Ads", key + " " + reasonKey + "=" + reason);
    }
}
