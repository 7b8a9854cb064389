/*
 * Serializes a value to a JSON string with the ObjectWriter it was given, which is already bound
 * to a type. Jackson exceptions pass straight through convert's throws clause.
 */
package com.jalnevik.brirolio.model.network.ws.coroutine.convert;

import com.fasterxml.jackson.databind.ObjectWriter;
import com.jalnevik.brirolio.model.network.ws.coroutine.Converter;

class JacksonRequestConverter<T> implements Converter<T, String> {
    private final ObjectWriter writer;

    public JacksonRequestConverter(ObjectWriter adapter) {
        this.writer = adapter;
    }

    @Override
    public String convert(T value) throws Throwable {
        return writer.writeValueAsString(value);
    }
}
