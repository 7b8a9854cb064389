/*
 * Callback that receives a single integer position whenever that position changes.
 */
package com.jalnevik.brirolio.model.cache.messaging;

public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
