package com.jalnevik.brirolio.service.manager.chat;

/**
 * Hears the user's total unread OTC chat count (on the main thread).
 */
public interface ChatMessageListener {
    void onUnreadCountChanged(int count);

    /** The chat store's version changed; screens that only show counts may ignore it. */
    void onVersionChanged(int version);
}
