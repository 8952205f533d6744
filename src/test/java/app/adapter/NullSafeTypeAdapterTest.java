/*
 * Checks that NullSafeTypeAdapter lets JSON null through on its own in both directions and hands
 * only real values to its delegate. toJson and fromJson work on whole strings, and the
 * StringAdapter delegate would throw if a null ever reached it.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NullSafeTypeAdapterTest {

    // A delegate that fails on a null either way, so only non-null values may reach it.
    static class StringAdapter extends TypeAdapter<Object> {
        @Override
        public Object read(JsonReader reader) throws IOException {
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            writer.value(value.toString());
        }
    }

    @Test
    public void roundTripsNullAndValueThroughGson() throws IOException {
        NullSafeTypeAdapter adapter = new NullSafeTypeAdapter(new StringAdapter());
        // A null value must come out as the bare literal null, while a string goes through the
        // delegate and comes back quoted.
        assertEquals("null", adapter.toJson(null));
        assertEquals("\"x\"", adapter.toJson("x"));
        // Reading the literal null gives null back; a quoted string is unwrapped by the delegate's
        // nextString.
        assertNull(adapter.fromJson("null"));
        assertEquals("x", adapter.fromJson("\"x\""));
    }
}
