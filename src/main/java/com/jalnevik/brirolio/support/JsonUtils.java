/*
 * Wraps one shared Jackson mapper in parse and serialize helpers that never throw. On a failure
 * they print the stack trace and return an empty collection or null.
 */
package com.jalnevik.brirolio.support;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * Registers the Kotlin module so Kotlin classes can be read. The mapper is shared by all
     * helpers here and is public for direct use.
     */
    public static final ObjectMapper objectMapper
            = new ObjectMapper().registerModule(new KotlinModule.Builder().build());

    static {
        // Unknown JSON fields are ignored instead of failing the parse.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static <T> List<T> parseList(String content, Class<T> clazz) {
        try {
            return objectMapper.readValue(content, objectMapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception a new empty list is returned, so callers need no catch.
        return new ArrayList<>(0);
    }

    public static <K,V> Map<K,V> parseMap(String content, Class<K> keyClazz, Class<V> valueClazz) {
        try {
            return objectMapper.readValue(content, objectMapper.getTypeFactory().constructMapType(Map.class, keyClazz, valueClazz));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception an empty HashMap is returned instead.
        return new HashMap<>();
    }

    @Nullable
    public static <T> T parseObject(String content, Class<T> clazz) {
        try {
            return objectMapper.readValue(content, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures come back as null, so callers must check the result.
            return null;
        }
    }

    @Nullable
    public static String toJson(Object object) {
        try {

            return objectMapper.writeValueAsString(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
