/*
 * Callback contract for clearing a chat, identified by its chat ID.
 */
package com.jalnevik.brirolio.sdk

/**
 * 聊天相关事件监听器.
 */
interface ChatListener {
    fun clearChat(chatId: String)
}
