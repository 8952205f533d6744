// Stand-in for Google Mobile Ads' signal combiner: once every source future is done, gives the result.
package s7;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class b1_2 implements Callable<Object> {
    public final List<Future<?>> a;
    public final Object b;

    public b1_2(List futures, Object result) {
        this.a = futures;
        this.b = result;
    }

    @Override
    public Object call() throws Exception {
        // get() rethrows a source's failure, so the combined future fails with it.
        for (Future<?> future : a) {
            future.get();
        }
        return b;
    }
}
