/*
 * Subclass of Retrofit's HttpException that adds only a constructor taking the failed response.
 */
package app.rxadapter;

import retrofit2.Response;

@Deprecated
public final class HttpException extends retrofit2.HttpException {
    public HttpException( Response<?> response) {
        super(response);
    }
}
