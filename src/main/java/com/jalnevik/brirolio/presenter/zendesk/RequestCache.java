/*
 * Disk-backed KeyValueCache that passes every call to a DiskLruCache in the given directory, using
 * a Gson serializer for objects.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import cache.DiskLruCache;
import cache.GsonSerializer;

import java.io.File;

public class RequestCache implements KeyValueCache {

    /**
     * 1024 * 1024 = 1,048,576. The File constructor multiplies this by 50 and passes 52,428,800 to
     * DiskLruCache.
     */
    private static final int MAX_ENTRY_SIZE = 1024 * 1024; // 1M
    private DiskLruCache diskCache;

    /**
     * This constructor leaves diskCache unset, so working instances come from the File
     * constructor.
     */
    private RequestCache() {
    }

    @Override
    public void putString(@NonNull String key, @Nullable String value) {
        diskCache.putString(key, value);
    }

    @Override
    public void putObject(@NonNull String key, @Nullable Object value) {
        diskCache.putObject(key, value);
    }

    @Nullable
    @Override
    public <E> E getObject(@NonNull String key, @NonNull Class<E> clazz) {
        return diskCache.getObject(key, clazz);
    }

    @Override
    public void clear() {
        diskCache.clear();
    }

    @Nullable
    @Override
    public String get(@NonNull String key) {
        return diskCache.get(key);
    }

    @Override
    public void remove(@NonNull String key) {
        diskCache.remove(key);
    }

    public RequestCache(File cacheDir) {
        diskCache = new DiskLruCache(cacheDir, new GsonSerializer(new Gson()), MAX_ENTRY_SIZE * 50);
    }
}
