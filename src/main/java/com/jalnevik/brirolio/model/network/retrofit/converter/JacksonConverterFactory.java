/*
 * Plugs Jackson into Retrofit. For any body type, it builds an ObjectWriter or ObjectReader for
 * that exact Type and wraps it in a request or response converter. Both methods return a converter
 * for every type, so factories added after this one are never asked to convert bodies. Retrofit's
 * built-in converters still run first, so raw RequestBody and ResponseBody types pass through
 * unchanged.
 */
package com.jalnevik.brirolio.model.network.retrofit.converter;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Jackson to read and write entities.
 */
public final class JacksonConverterFactory extends Converter.Factory {

    /**
     * KotlinModule lets Jackson bind Kotlin classes. Unknown JSON properties are ignored instead
     * of failing the read, and null properties are left out when writing.
     */
    public static JacksonConverterFactory createDefault() {
        ObjectMapper mapper = new ObjectMapper()
                .registerModule(new KotlinModule.Builder().build());
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return create(mapper);
    }

    /**
     * Create an instance using {@code mapper} for conversion.
     */
    public static JacksonConverterFactory create(ObjectMapper mapper) {
        // Fails early on null, so that no factory is built whose converters could not work.
        if (mapper == null) throw new NullPointerException("mapper == null");
        return new JacksonConverterFactory(mapper);
    }

    private final ObjectMapper mapper;

    private JacksonConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
                                                          @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations,
                                                          @NonNull Retrofit retrofit) {
        // constructType keeps the generic arguments, so a type like Response<List<TicketBean>> is
        // handled with its element type known.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectWriter writer = mapper.writerFor(javaType);
        return new JacksonRequestBodyConverter<>(writer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type,
                                                            @NonNull Annotation[] annotations,
                                                            @NonNull Retrofit retrofit) {
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectReader reader = mapper.readerFor(javaType);
        return new JacksonResponseBodyConverter<>(reader);
    }
}
