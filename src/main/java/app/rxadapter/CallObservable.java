package app.rxadapter;

import app.attrs.i_2;

import hf.z_2;

public final class CallObservable<T> extends ld.d_2<z_2<T>> {
    public final hf.b_2<T> call;

    public CallObservable(hf.b_2<T> call) {
        this.call = call;
    }

    @Override
    public void c( ld.f_2<? super z_2<T>> observer) {
        // Clone the call for each new observer.
        hf.b_2<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        // A downstream that disposes inside onSubscribe receives no events, and the call is never
        // executed.
        if (disposable.disposed) {
            return;
        }

        boolean terminated = false;
        try {
            z_2<T> response = call.execute();
            if (!disposable.disposed) {
                observer.onNext(response);
            }
            if (!disposable.disposed) {
                // Set before onComplete, so an exception thrown from onComplete is not turned into
                // a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            i_2.b(t);
            if (terminated) {
                ae.a_2.b(t);
            } else if (!disposable.disposed) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    i_2.b(inner);
                    ae.a_2.b(new od.a_2(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements nd.b_2 {
        public final hf.b_2<?> call;
        /**
         * Volatile because b() can be called from another thread while execute blocks.
         */
        public volatile boolean disposed;

        public CallDisposable(hf.b_2<?> call) {
            this.call = call;
        }

        // Marks this as disposed and cancels the call.
        @Override public void b() {
            disposed = true;
            call.cancel();
        }

    }
}
