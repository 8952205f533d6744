package app.rxadapter;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class ObservableCallAdapter<R> implements hf.c_2<R, Object> {
    public final Type responseType;
    public final boolean isFlow;
    public final boolean isBody;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;
    public final boolean isResult;

    public ObservableCallAdapter(Type responseType, @Nullable ld.g_2 scheduler, boolean isAsync,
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
    public Type b() {
        return responseType;
    }

    // Wraps the call in an observable and converts it according to the flags.
    @Override
    public Object a( hf.b_2<R> call) {
        ld.d_2 responseObservable = new CallObservable<>(call);

        ld.d_2 observable;
        // isFlow takes precedence over isBody; when neither is set, the observable emits whole
        // responses.
        if (isFlow) {
            observable = new FlowObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // The first true flag among isSingle, isMaybe, isCompletable and isResult decides the
        // return type; when none is set, the observable itself is returned.
        if (isSingle) {
            ud.b_2 singleObservable = new ud.b_2<>(observable);
            return new ud.c_2<>(singleObservable);
        }
        if (isMaybe) {
            return new vd.e_2<>(observable, null);
        }
        if (isCompletable) {
            return new vd.d_2<>(observable);
        }
        if (isResult) {
            return new vd.b_2<>(observable);
        }
        return observable;
    }
}
