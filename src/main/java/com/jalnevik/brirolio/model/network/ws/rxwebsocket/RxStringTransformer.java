package com.jalnevik.brirolio.model.network.ws.rxwebsocket;

/**
 * Takes one string and returns its replacement.
 */
public interface RxStringTransformer {
    /**
     * Callback to transform the given string.
     */
    String transform(String text);
}
