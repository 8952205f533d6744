package app.adapter;

import stream.TokenReader;
import stream.TokenWriter;

/**
 * Converts values of T to and from a token stream.
 */
public abstract class TypeAdapter<T> {

    public abstract T read(TokenReader reader);

    public abstract void write(TokenWriter writer, T t);
}
