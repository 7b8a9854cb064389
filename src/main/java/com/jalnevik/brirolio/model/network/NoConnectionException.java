package com.jalnevik.brirolio.model.network;

import java.io.IOException;

/**
 * The device has no network; screens show their offline state for it.
 */
public class NoConnectionException extends IOException {
    public NoConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
