package app.rxadapter;

import hf.z_2;

import javax.annotation.Nullable;

/**
 * Both arguments are discarded, so an instance holds no state.
 */
public final class ResultPair<T> {
    public ResultPair(@Nullable z_2<T> response, @Nullable Throwable error) {

    }
}
