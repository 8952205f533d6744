package app.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

import org.json.JSONObject;

import com.unity3d.scar.adapter.common.signals.SignalsStorage;

import com.unity3d.scar.adapter.common.DispatchGroup;

public class SignalsCollector implements ISignalsCollector {
    /**
     * Static, so the most recently constructed collector's storage is shared by all instances
     * and by every finisher.
     */
    public static SignalsStorage state;

    public SignalsCollector(SignalsStorage signalsStorage) {

        state = signalsStorage;
    }

    /**
     * Static and rebuilt on every finish, so it holds only the most recently reported set.
     */
    public static Map<String, String> signals;

    public class SignalsFinisher implements Runnable {

        /** Receives the collected signals. */
        public SignalsHandler handler;

        /**
         * @param handler Receives the collected signals.
         */
        public SignalsFinisher(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {

            signals = new HashMap<>();
            String lastError = null;
            for (Map.Entry<String, SignalsHolder> signal : (Set<Map.Entry<String, SignalsHolder>>) ((Map) state.placementQueryInfoMap).entrySet()) {

                SignalsHolder signalHolder = signal.getValue();
                // Keys are ad unit ids, so duplicate ids in the format arrays collapse into one
                // entry.
                signals.put(signalHolder.name, signalHolder.signal != null ? signalHolder.signal.getQuery() : null);
                if (signalHolder.error != null) {
                    lastError = signalHolder.error;
                }
            }
            // Any entry takes this branch, including units whose signal is null; an empty map
            // reports an empty string.
            if (signals.size() > 0) {
                JSONObject object = new JSONObject(signals);

                handler.onSignalsCollected(object.toString());
            } else if (lastError == null) {
                handler.onSignalsCollected("");
            } else {
                handler.onSignalsCollectionFailed(lastError);
            }
        }
    }


    // Requests a signal for every interstitial and rewarded ad unit, then reports them all at once.
    @Override
    public void getSCARSignals(
            Context context,
            String[] formatsNoRequest,
            String[] formatsWithRequest,
            SignalsHandler listener) {

        DispatchGroup dispatchGroup = new DispatchGroup(13);
        for (String format : formatsNoRequest) {
            // Each request is registered with enter() before it starts, so its registration always
            // comes before that request's leave() callback.
            dispatchGroup.enter();

            requestSignal(context, format, AdFormat.INTERSTITIAL, dispatchGroup);
        }
        for (String format : formatsWithRequest) {
            dispatchGroup.enter();
            requestSignal(context, format, AdFormat.REWARDED, dispatchGroup);
        }

        dispatchGroup.runnable = new SignalsFinisher(listener);
        dispatchGroup.notifyGroup();
    }

    public final void requestSignal(final Context context, final String adUnitId, final AdFormat adFormat, final DispatchGroup dispatchGroup) {

        // Create an ad request to load the signal query info string.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        SignalsHolder holder = new SignalsHolder(adUnitId);
        SignalsCallback callback = new SignalsCallback(holder, dispatchGroup);
        state.placementQueryInfoMap.put(adUnitId, holder);
        QueryInfo.generate(context, adFormat, request, callback);
    }


}
