/*
 * String-keyed store for raw strings and for objects, with nullable reads, removal of a single key
 * and clearing of everything.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueCache {

    /**
     * 将字符串类型数据写入
     */
    void putString(@NonNull String key, @Nullable String value);

    /**
     * 写入数据
     */
    void putObject(@NonNull String key, @Nullable Object value);

    /**
     * clazz selects the type that the stored value is read back as.
     */
    @Nullable
    <E> E getObject(@NonNull String key, @NonNull Class<E> clazz);

    void clear();

    @Nullable
    String get(@NonNull String key);

    void remove(@NonNull String key);
}
