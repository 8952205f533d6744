package app.rxadapter;

import app.attrs.i_2;

import hf.z_2;

/**
 * Emits only the bodies of successful responses; a non-successful response becomes an
 * HttpException error and ends the stream.
 */
public final class BodyObservable<T> extends ld.d_2<T> {
    public final ld.d_2<z_2<T>> upstream;

    public BodyObservable(ld.d_2<z_2<T>> upstream) {
        this.upstream = upstream;
    }

    @Override public void c(ld.f_2<? super T> observer) {
        upstream.b(new ResultObserver<>(observer));
    }

    public static class ResultObserver<R> implements ld.f_2<z_2<R>> {
        public final ld.f_2<? super R> downstream;
        /**
         * Set once onNext has sent an error, so a later onComplete or onError is not forwarded and
         * downstream sees a single terminal event.
         */
        public boolean terminated;

        public ResultObserver(ld.f_2<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override public void onSubscribe(nd.b_2 disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override public void onNext( z_2<R> response) {
            if (response.a()) {
                downstream.onNext(response.b);
            } else {
                terminated = true;
                Throwable t = new HttpException(response);
                try {
                    // A throw from the downstream's onError is not rethrown; both throwables are
                    // passed on together.
                    downstream.onError(t);
                } catch (Throwable inner) {
                    i_2.b(inner);
                    ae.a_2.b(new od.a_2(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError( Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                AssertionError assertionError = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                assertionError.initCause(throwable);
                ae.a_2.b(assertionError);
            }
        }
    }
}
