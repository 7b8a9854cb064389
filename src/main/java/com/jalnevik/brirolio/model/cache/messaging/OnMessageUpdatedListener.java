/*
 * Callback that receives a message after it has been updated, declared for main-thread delivery.
 */
package com.jalnevik.brirolio.model.cache.messaging;

import androidx.annotation.MainThread;

import com.jalnevik.brirolio.model.db.otc.OtcMessage;

public interface OnMessageUpdatedListener {
    @MainThread
    void onMessageUpdated(OtcMessage message);
}
