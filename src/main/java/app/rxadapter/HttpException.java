package app.rxadapter;

import hf.l_2;
import hf.z_2;

/**
 * Error raised for a non-successful response; it passes that response to the superclass.
 */
@Deprecated
public final class HttpException extends l_2 {
    public HttpException( z_2<?> response) {
        super(response);
    }
}
