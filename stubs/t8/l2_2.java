// Stand-in for the ads SDK's copy of Guava's Futures.CallbackListener: tells the callback how the future ended.
package t8;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class l2_2 implements Runnable {
    public final Future<?> a;
    public final oa1 b;

    public l2_2(Future<?> future, oa1 callback) {
        this.a = future;
        this.b = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(a);
        } catch (ExecutionException e) {
            b.s(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            b.s(e);
            return;
        }
        b.e(value);
    }
}
