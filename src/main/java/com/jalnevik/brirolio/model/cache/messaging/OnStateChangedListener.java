/*
 * Callback pair that reports an entry being removed at, or added at, an index.
 */
package com.jalnevik.brirolio.model.cache.messaging;

public interface OnStateChangedListener {

    void onRemoved(int index);

    void onAdded(int index);
}
