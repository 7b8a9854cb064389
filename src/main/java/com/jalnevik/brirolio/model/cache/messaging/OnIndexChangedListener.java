/*
 * Callback that receives a single integer index whenever that index changes.
 */
package com.jalnevik.brirolio.model.cache.messaging;

public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
