/*
 * Checks that SignalsCollector.getSCARSignals waits for every ad unit it is given and then calls
 * the handler exactly once. The anonymous SignalsHandler counts both success and failure calls and
 * passes each on to its base class, which keeps the result in handler.signals for the JSON checks.
 */
package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.unity3d.scar.adapter.common.signals.SignalsStorage;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalsCollectorTest {

    @Test
    public void handlerIsCalledOnceAfterBothUnitsAnswer() throws Exception {
        // An array, so the anonymous handler can increment a value captured from the method.
        final int[] calls = {0};
        SignalsHandler handler = new SignalsHandler() {
            @Override
            public void onSignalsCollected(String signals) {
                calls[0]++;
                super.onSignalsCollected(signals);
            }

            @Override
            public void onSignalsCollectionFailed(String error) {
                calls[0]++;
                super.onSignalsCollectionFailed(error);
            }
        };
        // One interstitial and one rewarded unit, each a separate request whose answer the
        // collector must wait for.
        new SignalsCollector(new SignalsStorage()).getSCARSignals(RuntimeEnvironment.getApplication(),
                new String[]{"inter-1"}, new String[]{"reward-1"}, handler);
        // No unit has answered yet: the ads SDK answers on the main thread.
        assertEquals(0, calls[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 1 after both answers shows the handler ran once for the pair, not once for
        // each unit.
        assertEquals(1, calls[0]);
        // Both units are reported together, each without a signal (no ad server here).
        JSONObject signals = new JSONObject(handler.signals);
        assertTrue(signals.isNull("inter-1") && signals.isNull("reward-1") && signals.length() == 2);
    }
}
