package com.jalnevik.brirolio.lib.share;

/**
 * Thrown to the share callback when a platform can't share the given kind of content.
 */
public class UnsupportedShareTypeException extends RuntimeException {

    public UnsupportedShareTypeException(String message) {
        super(message);
    }
}
