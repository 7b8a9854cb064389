/*
 * Parses a JSON string into T with an ObjectReader the factory has bound to that type.
 */
package com.jalnevik.brirolio.model.network.ws.rxwebsocket.convert;

import com.fasterxml.jackson.databind.ObjectReader;
import com.jalnevik.brirolio.model.network.ws.rxwebsocket.RxConverter;

class JacksonResponseConverter<T> implements RxConverter<String, T> {
    private final ObjectReader objectReader;

    public JacksonResponseConverter(ObjectReader adapter) {
        this.objectReader = adapter;
    }

    @Override
    public T convert(String value) throws Throwable {
        // Malformed JSON or a type mismatch surfaces as a thrown exception.
        return objectReader.readValue(value);
    }
}
