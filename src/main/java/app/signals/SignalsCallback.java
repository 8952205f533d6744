package app.signals;

import y3.q_2;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class SignalsCallback extends QueryInfoGenerationCallback {

    public SignalsCallback(SignalsHolder SignalsHolder, q_2 signalsJoiner) {
        collector = signalsJoiner;
        holder = SignalsHolder;
    }

    public SignalsHolder holder;
    public q_2 collector;

    /**
     * Stores the generated signal and notifies the collector.
     *
     * @param signals The generated signal.
     */
    @Override
    public void onSuccess(QueryInfo signals) {
        // The holder is written before e(), so the result is already in place whenever the
        // collector runs its finishing task.
        holder.signal = signals;
        collector.e();
    }

    /**
     * Stores the error and notifies the collector.
     *
     * @param error The error string.
     */
    @Override
    public void onFailure(String error) {
        holder.error = error;
        collector.e();
    }
}
