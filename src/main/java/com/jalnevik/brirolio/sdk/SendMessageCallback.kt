/*
 * Forwards Rong send results to an optional RongMessageCallback and keeps a failure count on the
 * shared RongImManager. Each error increments pollCount and each success resets it to zero, so the
 * count tracks consecutive failures.
 */
package com.jalnevik.brirolio.sdk

import com.jalnevik.brirolio.lib.utils.logger.Logger
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMessageCallback(
    private val callback: RongMessageCallback?,
    private val manager: RongImManager,
) : IRongCallback.ISendMessageCallback {
    override fun onAttached(rcMessage: Message) {
        Logger.i("cc-im", "rc message attached:${rcMessage.messageId}")
    }

    override fun onError(rcMessage: Message, errorCode: RongIMClient.ErrorCode) {
        Logger.i("cc-im", "rc message error:${rcMessage.messageId},${errorCode.value}")
        callback?.onError(rcMessage, errorCode.value, errorCode.message)
        // 连续失败达到两次时通知 handler
        manager.pollCount++
        if (manager.pollCount >= 2) {
            // Fires on the second consecutive error and on every later one until a success: counts
            // 2, 3 and 4 each send empty message 1.
            manager.handler.sendEmptyMessage(1)
        }
    }

    override fun onSuccess(rcMessage: Message) {
        Logger.i("cc-im", "rc message success:${rcMessage.messageId}")
        callback?.onSuccess(rcMessage)
        manager.pollCount = 0
    }
}
