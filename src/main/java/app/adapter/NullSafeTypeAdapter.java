package app.adapter;

import stream.TokenReader;
import stream.TokenType;
import stream.TokenWriter;

// Wraps another adapter and handles null values itself before delegating.
public class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public Object read(TokenReader reader) {
        // A NULL token is consumed here, so the delegate never sees one.
        if (reader.peek() == TokenType.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public void write(TokenWriter writer, Object obj) {
        // The delegate only ever receives non-null objects. A null is written as a null token.
        if (obj == null) {
            writer.writeNull();
        } else {
            this.delegate.write(writer, obj);
        }
    }
}
