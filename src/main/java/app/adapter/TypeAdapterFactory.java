package app.adapter;

import types.ResponseHandler;

/**
 * Builds a TypeAdapter for the type that the given ResponseHandler produces.
 */
public interface TypeAdapterFactory
{
    <T> TypeAdapter<T> create(ServiceCallbackHolder serviceCallbackHolder, ResponseHandler<T> responseHandler);
}
