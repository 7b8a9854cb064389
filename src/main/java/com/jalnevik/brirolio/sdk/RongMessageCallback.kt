package com.jalnevik.brirolio.sdk

import io.rong.imlib.model.Message

/**
 * 融云的消息回调接口.
 *
 * 对应发送成功和失败两种状态.
 */
interface RongMessageCallback {

    /**
     * 消息发送成功.
     */
    fun onSuccess(rcMessage: Message)

    /**
     * 消息发送失败.
     *
     * @param errorCode 错误代码
     * @param errorMsg 错误消息
     */
    fun onError(rcMessage: Message, errorCode: Int, errorMsg: String)
}
