package app.rxadapter;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class ObservableCallAdapter<R> implements retrofit2.CallAdapter<R, Object> {
    public final Type responseType;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public ObservableCallAdapter(Type responseType, @Nullable io.reactivex.Scheduler scheduler, boolean isAsync,
                          boolean isResult,
                          boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
                          boolean isCompletable) {
        this.responseType = responseType;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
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
        // isResult (a ResultPair return type) takes precedence over isBody; when neither is set,
        // the observable emits whole responses.
        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // The first true flag among isFlowable, isSingle, isMaybe and isCompletable decides the
        // return type; when none is set, the observable itself is returned.
        if (isFlowable) {
            io.reactivex.Flowable flowable = new io.reactivex.internal.operators.flowable.FlowableFromObservable<>(observable);
            return new io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest<>(flowable);
        }
        if (isSingle) {
            return new io.reactivex.internal.operators.observable.ObservableSingleSingle<>(observable, null);
        }
        if (isMaybe) {
            return new io.reactivex.internal.operators.observable.ObservableSingleMaybe<>(observable);
        }
        if (isCompletable) {
            return new io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable<>(observable);
        }
        return observable;
    }
}
