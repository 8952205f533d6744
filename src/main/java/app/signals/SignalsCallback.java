package app.signals;

import com.unity3d.scar.adapter.common.DispatchGroup;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class SignalsCallback extends QueryInfoGenerationCallback {

    public SignalsCallback(SignalsHolder holder, DispatchGroup dispatchGroup) {
        this.dispatchGroup = dispatchGroup;
        this.holder = holder;
    }

    public SignalsHolder holder;
    public DispatchGroup dispatchGroup;

    /**
     * Stores the generated signal and notifies the dispatch group.
     *
     * @param signals The generated signal.
     */
    @Override
    public void onSuccess(QueryInfo signals) {
        // The holder is written before leave(), so the result is already in place whenever the
        // dispatch group runs its finishing task.
        holder.signal = signals;
        dispatchGroup.leave();
    }

    /**
     * Stores the error and notifies the dispatch group.
     *
     * @param error The error string.
     */
    @Override
    public void onFailure(String error) {
        holder.error = error;
        dispatchGroup.leave();
    }
}
