package com.jalnevik.brirolio.model.network.ws.coroutine;

/**
 * Takes one string and returns its replacement.
 */
public interface StringTransformer {
    /**
     * Callback to transform the given string.
     */
    String transform(String text);
}
