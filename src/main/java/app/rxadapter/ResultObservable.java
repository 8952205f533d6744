/*
 * Adapts a Retrofit Response stream for RxJava 2. Each subscriber gets a ResultObserver, which
 * wraps every response as a pair with a null error. An upstream error becomes a final pair with a
 * null response, followed by completion.
 */
package app.rxadapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

/**
 * Emits every response, and a failed call too, as a ResultPair, so the stream itself never fails.
 */
public final class ResultObservable<T> extends Observable<ResultPair<T>> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super ResultPair<T>> observer) {
        // Each subscription subscribes to upstream anew, wrapping the downstream observer.
        upstream.subscribe(new ResultObserver<>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super ResultPair<R>> downstream;

        public ResultObserver(Observer<? super ResultPair<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream Disposable is passed on as is, so disposing downstream reaches
            // upstream.
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // The pair holds the response and a null error.
            downstream.onNext(new ResultPair<>(response, null));
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                // The error becomes an item, then the stream ends normally.
                downstream.onNext(new ResultPair<>(null, throwable));
            } catch (Throwable t) {
                // If the downstream's onNext throws, that failure goes to its onError instead, and
                // onComplete is skipped.
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; any other error is combined with the first and
                    // sent to RxJava's global error handler, since the downstream has failed
                    // twice.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                return;
            }
            // Reached only when the error pair was delivered.
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
