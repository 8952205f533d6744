// Stand-in for the ads SDK's copy of Guava's FutureCallback: the outcome of an asynchronous task.
package adcallback;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
