/*
 * Lets a wrapped adapter ignore JSON null in both directions. Reading consumes a null token and
 * returns null without calling the delegate, and writing emits a JSON null for a null value, so
 * the delegate only sees non-null values.
 */
package app.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Wraps another adapter and handles null values itself before delegating.
public class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // peek only inspects the next token, so nextNull is needed to move the reader past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            this.delegate.write(writer, obj);
        }
    }
}
