/*
 * Parses a JSON string into the type bound to its ObjectReader. Malformed or mismatched input
 * surfaces as a Jackson exception thrown from convert.
 */
package com.jalnevik.brirolio.model.network.ws.coroutine.convert;

import com.fasterxml.jackson.databind.ObjectReader;
import com.jalnevik.brirolio.model.network.ws.coroutine.Converter;

class JacksonResponseConverter<T> implements Converter<String, T> {
    private final ObjectReader reader;

    public JacksonResponseConverter(ObjectReader adapter) {
        this.reader = adapter;
    }

    @Override
    public T convert(String value) throws Throwable {
        return reader.readValue(value);
    }
}
