/*
 * Contract for a model that serializes to bytes and accepts a callback.
 */
package app.ml.model;

import org.tensorflow.lite.g_2;

/**
 * 可序列化的模型
 *
 */
public interface SerializableModel {
    /**
     * 序列化为字节数组.
     *
     */
    byte[] serialize();

    void attachCallback(g_2.a_2 callback);
}
