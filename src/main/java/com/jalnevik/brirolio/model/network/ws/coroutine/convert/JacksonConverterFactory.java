/*
 * Supplies Jackson converters between objects and JSON strings for the websocket converter
 * framework. Each call binds an ObjectWriter or ObjectReader from the one shared ObjectMapper to
 * the requested type. It then wraps that writer or reader in the matching converter class.
 */
package com.jalnevik.brirolio.model.network.ws.coroutine.convert;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.jalnevik.brirolio.model.network.ws.coroutine.Converter;

import java.lang.reflect.Type;

public class JacksonConverterFactory extends Converter.Factory {
    private final ObjectMapper mapper;

    private JacksonConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JacksonConverterFactory createDefault() {
        final ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON properties are ignored instead of causing an error, so extra fields in a
        // message do not break decoding.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return create(mapper);
    }

    public static JacksonConverterFactory create(ObjectMapper mapper) {
        // Null is rejected when the factory is created, so converters built later never hold a
        // null mapper.
        if (mapper == null) throw new NullPointerException("mapper == null");
        return new JacksonConverterFactory(mapper);
    }

    @Override
    public Converter<?, String> toStringConverter(Type type) {
        // constructType keeps generic parameters, so a type such as List<Foo> decodes its elements
        // as Foo rather than as maps. This method never returns null, so the factory accepts every
        // type.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectWriter writer = mapper.writerFor(javaType);
        return new JacksonRequestConverter<>(writer);
    }

    @Override
    public Converter<String, ?> fromStringConverter(Type type) {
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectReader reader = mapper.readerFor(javaType);
        return new JacksonResponseConverter<>(reader);
    }
}
