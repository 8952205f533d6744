/*
 * Generic holder whose constructor accepts a response and an error, either of which may be null,
 * but stores neither.
 */
package app.rxadapter;

import retrofit2.Response;

import javax.annotation.Nullable;

public final class ResultPair<T> {
    public ResultPair(@Nullable Response<T> response, @Nullable Throwable error) {

    }
}
