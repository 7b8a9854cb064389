package com.jalnevik.brirolio.model.network.ws.rxwebsocket;

import java.lang.reflect.Type;

/**
 * convert may throw any Throwable, so callers must handle every failure kind.
 */
public interface RxConverter<F, T> {
    T convert(F value) throws Throwable;

    /**
     * Creates {@linkplain RxConverter} instances based on a type.
     */
    abstract class Factory {

        /**
         * Returns a {@linkplain RxConverter} for converting {@code type} to a String, or null if
         * {@code type} cannot be handled by this factory.
         */
        public RxConverter<?, String> toStringConverter(Type type) {
            // The defaults return null, so subclasses opt into each direction by overriding it.
            return null;
        }

        /**
         * Returns a {@linkplain RxConverter} for converting a String to an instance of {@code type},
         * or null if {@code type} cannot be handled by this factory.
         */
        public RxConverter<String, ?> fromStringConverter(java.lang.reflect.Type type) {
            return null;
        }
    }
}
