/*
 * Decides, for each Retrofit service method, whether its return type is an RxJava 2 type this
 * factory handles and what the stream should carry. It reads the raw return type, then its first
 * type argument: Response<Foo> gives full responses, ResultPair<Foo> gives ResultPair items, and
 * any other type gives bodies only. The resulting flags go to ObservableCallAdapter.
 */
package app.rxadapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The call-adapter factory RestClient adds: gives service methods that return an RxJava 2 type
 * (Observable, Flowable, Single, Maybe, Completable) an ObservableCallAdapter; any other return
 * type is left to the next factory.
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {
    /**
     * Passed unchanged to every adapter this factory creates; it may be null.
     */
    @Nullable
    public final Scheduler scheduler;
    /**
     * Likewise passed unchanged to every adapter.
     */
    public final boolean isAsync;

    public RxJava2CallAdapterFactory(@Nullable Scheduler scheduler, boolean isAsync) {
        this.scheduler = scheduler;
        this.isAsync = isAsync;
    }

    @Override
    @Nullable
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // getRawType strips the type arguments, so Single<User> gives Single.class.
        Class<?> rawType = getRawType(returnType);
        if (rawType == Completable.class) {
            // A Completable has no type parameter: the body is read and dropped.
            return new ObservableCallAdapter<>(Void.class, scheduler, isAsync, false, true, false,
                    false, false, true);
        }
        boolean isFlowable = rawType == Flowable.class;
        boolean isSingle = rawType == Single.class;
        boolean isMaybe = rawType == Maybe.class;
        if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe) {
            // Returning null lets Retrofit try the next registered factory.
            return null;
        }
        String name = rawType.getSimpleName();
        if (!(returnType instanceof ParameterizedType)) {
            // A raw return such as Observable, with no type argument, fails here with "Observable
            // return type must be parameterized as Observable<Foo> or Observable<? extends Foo>".
            throw new IllegalStateException(name + " return type must be parameterized as " + name
                    + "<Foo> or " + name + "<? extends Foo>");
        }
        // getParameterUpperBound turns a wildcard such as ? extends User into User.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        Type responseType;
        boolean isResult = false;
        boolean isBody = false;
        // Observable<Response<User>> gives responseType User with both flags false;
        // Flowable<ResultPair<User>> gives User with isResult true.
        if (rawObservableType == Response.class || rawObservableType == ResultPair.class) {
            // A raw Response or ResultPair has no body type to read, so it is rejected.
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException(rawObservableType.getSimpleName()
                        + " must be parameterized as " + rawObservableType.getSimpleName() + "<Foo>");
            }
            responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
            isResult = rawObservableType == ResultPair.class;
        } else {
            // A plain type: the stream carries the bodies of successful responses.
            responseType = observableType;
            // Single<User> thus gives responseType User with isBody and isSingle true.
            isBody = true;
        }
        // By position: isResult = a ResultPair stream, then isBody, then the return type's flags
        // (Flowable, Single, Maybe, Completable).
        return new ObservableCallAdapter<>(responseType, scheduler, isAsync, isResult, isBody,
                isFlowable, isSingle, isMaybe, false);
    }
}
