package app.rxadapter;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class ObservableCallAdapter<R> implements retrofit2.CallAdapter<R, Object> {
    public final Type responseType;
    public final boolean isFlow;
    public final boolean isBody;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;
    public final boolean isResult;

    public ObservableCallAdapter(Type responseType, @Nullable io.reactivex.Scheduler scheduler, boolean isAsync,
                          boolean isFlow,
                          boolean isBody, boolean isSingle, boolean isMaybe, boolean isCompletable,
                          boolean isResult) {
        this.responseType = responseType;
        this.isFlow = isFlow;
        this.isBody = isBody;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
        this.isResult = isResult;
    }
    
    @Override
    public Type responseType() {
        return responseType;
    }

    // Wraps the call in an observable and converts it according to the flags.
    @Override
    public Object adapt(retrofit2.Call<R> call) {
        io.reactivex.Observable responseObservable = new CallObservable<>(call);

        io.reactivex.Observable observable;
        // isFlow (a ResultPair return type) takes precedence over isBody; when neither is set,
        // the observable emits whole responses.
        if (isFlow) {
            observable = new FlowObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // The first true flag among isSingle, isMaybe, isCompletable and isResult decides the
        // return type; when none is set, the observable itself is returned. The flags keep their
        // shrunk names: g_2 sets isSingle for a Flowable, isMaybe for a Single, isCompletable for
        // a Maybe and isResult for a Completable, which is what each branch builds.
        if (isSingle) {
            io.reactivex.Flowable singleObservable = new io.reactivex.internal.operators.flowable.FlowableFromObservable<>(observable);
            return new io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest<>(singleObservable);
        }
        if (isMaybe) {
            return new io.reactivex.internal.operators.observable.ObservableSingleSingle<>(observable, null);
        }
        if (isCompletable) {
            return new io.reactivex.internal.operators.observable.ObservableSingleMaybe<>(observable);
        }
        if (isResult) {
            return new io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable<>(observable);
        }
        return observable;
    }
}
