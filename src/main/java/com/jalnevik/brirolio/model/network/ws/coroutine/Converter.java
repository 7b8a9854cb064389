package com.jalnevik.brirolio.model.network.ws.coroutine;

import java.lang.reflect.Type;

/**
 * convert may throw any Throwable, so callers must handle checked and unchecked failures alike.
 */
public interface Converter<F, T> {
    T convert(F value) throws Throwable;

    /**
     * Creates {@linkplain Converter} instances based on a type.
     */
    abstract class Factory {

        /**
         * Returns a {@linkplain Converter} for converting {@code type} to a String, or null if
         * {@code type} cannot be handled by this factory.
         */
        public Converter<?, String> toStringConverter(Type type) {
            // The defaults return null, so a subclass supports only the directions it overrides.
            return null;
        }

        /**
         * Returns a {@linkplain Converter} for converting a String to an instance of {@code type},
         * or null if {@code type} cannot be handled by this factory.
         */
        public Converter<String, ?> fromStringConverter(Type type) {
            return null;
        }
    }
}
