package app.adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Builds a TypeAdapter for the type that the given TypeToken names.
 */
public interface TypeAdapterFactory extends com.google.gson.TypeAdapterFactory
{
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
