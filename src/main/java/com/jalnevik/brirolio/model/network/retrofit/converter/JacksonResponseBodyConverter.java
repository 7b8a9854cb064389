/*
 * Reads a JSON response body into the target type, using a reader prepared for that type.
 */
package com.jalnevik.brirolio.model.network.retrofit.converter;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class JacksonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final ObjectReader reader;

    JacksonResponseBodyConverter(ObjectReader reader) {
        this.reader = reader;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // The finally block closes the body even when parsing throws, which releases the
        // underlying connection.
        try {
            return reader.readValue(responseBody.charStream());
        } finally {
            responseBody.close();
        }
    }
}
