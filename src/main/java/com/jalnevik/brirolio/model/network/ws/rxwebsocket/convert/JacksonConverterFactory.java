/*
 * Builds Jackson-backed converters for the websocket layer: each call resolves a reflective Type
 * to a JavaType and wraps a reader or writer bound to it, and all converters share this factory's
 * one ObjectMapper.
 */
package com.jalnevik.brirolio.model.network.ws.rxwebsocket.convert;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.jalnevik.brirolio.model.network.ws.rxwebsocket.RxConverter;

import java.lang.reflect.Type;

public class JacksonConverterFactory extends RxConverter.Factory {

    private final ObjectMapper objectMapper;

    private JacksonConverterFactory(ObjectMapper mapper) {
        this.objectMapper = mapper;
    }

    /**
     * The returned factory tolerates extra JSON fields, so payloads with added properties still
     * decode.
     */
    public static JacksonConverterFactory createDefault() {
        ObjectMapper mapper = new ObjectMapper();
        // Configure the mapper not to fail on unknown properties
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return create(mapper);
    }

    public static JacksonConverterFactory create(ObjectMapper mapper) {
        // Rejecting null here lets both converter methods use objectMapper without checks.
        if (mapper == null) throw new NullPointerException("mapper == null");
        return new JacksonConverterFactory(mapper);
    }

    @Override
    public RxConverter<?, String> toStringConverter(Type type) {
        // The JavaType keeps generic arguments, so a type such as List<Foo> binds elements as Foo
        // rather than as maps.
        JavaType javaType = objectMapper.getTypeFactory().constructType(type);
        ObjectWriter writer = objectMapper.writerFor(javaType);
        return new JacksonRequestConverter<>(writer);
    }

    @Override
    public RxConverter<String, ?> fromStringConverter(Type type) {
        JavaType javaType = objectMapper.getTypeFactory().constructType(type);
        ObjectReader reader = objectMapper.readerFor(javaType);
        return new JacksonResponseConverter<>(reader);
    }
}
