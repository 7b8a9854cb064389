package com.jalnevik.brirolio.sdk

import com.jalnevik.brirolio.model.db.otc.OtcMessage

/**
 * 消息发送状态的监听器.
 *
 * 包括消息的成功、失败和发送中回调.
 */
interface MessageStatusListener {

    /**
     * 发送消息成功.
     */
    fun onSuccess(message: OtcMessage)

    /**
     * 发送消息失败.
     */
    fun onFailed(message: OtcMessage, errorCode: Int, errorMsg : String)

    /**
     * 发送中.
     */
    fun onSending(message: OtcMessage)

    /**
     * The message was stored and can be shown before it is sent.
     */
    fun onMessageAdded(message: OtcMessage)
}
