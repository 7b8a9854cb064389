/*
 * Callback that receives a conversation after it changes, declared for main-thread delivery.
 */
package com.jalnevik.brirolio.model.cache.messaging;

import androidx.annotation.MainThread;

import com.jalnevik.brirolio.model.db.otc.OtcConversation;

public interface OnConversationUpdatedListener {
    @MainThread
    void onConversationUpdated(OtcConversation conversation);
}
