/*
 * Lets a Retrofit parameter annotated with UploadProgress or DownloadProgress take a
 * ProgressListener. Retrofit then uses the registry id of the listener as the parameter's string
 * value.
 */
package com.jalnevik.brirolio.model.network.retrofit.progress;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import annotations.DownloadProgress;
import annotations.UploadProgress;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ProgressStringConverterFactory extends Converter.Factory {
    private final ProgressListenerRegistry registry;

    public ProgressStringConverterFactory(ProgressListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Converter<ProgressListener, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof UploadProgress || annotation instanceof DownloadProgress) {
                return new Converter<ProgressListener, String>() {
                    @Override
                    public String convert(ProgressListener value) throws IOException {
                        // Each conversion registers the listener again, so each call produces a
                        // fresh id.
                        return registry.register(value);
                    }
                };
            }
        }
        // Returning null tells Retrofit that this factory does not handle the parameter, so the
        // next factory is tried.
        return null;
    }
}
