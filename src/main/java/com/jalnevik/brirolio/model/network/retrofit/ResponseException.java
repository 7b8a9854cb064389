package com.jalnevik.brirolio.model.network.retrofit;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

/**
 * A reply whose success flag is false; keeps the reply so callers can read its code and data.
 */
public class ResponseException extends RuntimeException {
    private final Response<?> response;

    public ResponseException(Response<?> response) {
        super(response.message);
        this.response = response;
    }

    public int getCode() {
        return response.code;
    }

    public Response<?> getResponse() {
        return response;
    }
}
