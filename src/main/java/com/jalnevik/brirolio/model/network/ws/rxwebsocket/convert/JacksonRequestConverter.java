/*
 * Serializes a value to a JSON string through an ObjectWriter the factory has already bound to the
 * target type.
 */
package com.jalnevik.brirolio.model.network.ws.rxwebsocket.convert;

import com.fasterxml.jackson.databind.ObjectWriter;
import com.jalnevik.brirolio.model.network.ws.rxwebsocket.RxConverter;

class JacksonRequestConverter<T> implements RxConverter<T, String> {
    private final ObjectWriter objectWriter;

    public JacksonRequestConverter(ObjectWriter adapter) {
        objectWriter = adapter;
    }

    @Override
    public String convert(T value) throws Throwable {
        // Jackson serialization exceptions propagate to the caller.
        return objectWriter.writeValueAsString(value);
    }
}
