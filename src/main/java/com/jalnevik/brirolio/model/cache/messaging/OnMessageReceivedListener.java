/*
 * Callback that receives a newly arrived message together with the conversation it belongs to.
 */
package com.jalnevik.brirolio.model.cache.messaging;

import com.jalnevik.brirolio.model.db.otc.OtcConversation;
import com.jalnevik.brirolio.model.db.otc.OtcMessage;

public interface OnMessageReceivedListener {
    void onMessageReceived(OtcConversation conversation, OtcMessage message);
}
