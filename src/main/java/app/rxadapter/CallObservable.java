/*
 * Runs a cloned Retrofit call synchronously on the subscribing thread for each subscriber and
 * emits its Response followed by completion. The CallDisposable reaches the observer before the
 * request starts, so the subscriber can cancel the HTTP call. Once disposed, no further events are
 * emitted. A failure from the call or a callback goes to onError, unless completion was already
 * signalled; then it goes to the global RxJava handler.
 */
package app.rxadapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class CallObservable<T> extends Observable<Response<T>> {
    public final retrofit2.Call<T> call;

    public CallObservable(retrofit2.Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        // Clone the call for each new observer.
        retrofit2.Call<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        // A subscriber that disposes inside onSubscribe causes no network request at all.
        if (disposable.disposed) {
            return;
        }

        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            if (!disposable.disposed) {
                observer.onNext(response);
            }
            if (!disposable.disposed) {
                // terminated is set before onComplete. If onComplete throws, that exception goes
                // to the global handler instead of becoming a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.disposed) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final retrofit2.Call<?> call;
        /**
         * Volatile because dispose() can be called from another thread while execute blocks.
         */
        public volatile boolean disposed;

        public CallDisposable(retrofit2.Call<?> call) {
            this.call = call;
        }

        // Marks this as disposed and cancels the call.
        @Override public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override public boolean isDisposed() {
            return disposed;
        }

    }
}
