package com.jalnevik.brirolio.sdk

import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.model.db.otc.OtcMessage
import com.jalnevik.brirolio.model.network.retrofit.response.others.RongMessageResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdTradeListResponse
import account.CoinAccountManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

 /**
  * The constructor is private, so instances come only from InstanceFactory.
  */
 class RongImManager private constructor() {

    /**
     * 融云消息发送回调
     * 负责更新消息发送状态（成功/失败）并回调到上层
     */
     class RongSendCallback(
        private val message: OtcMessage,
        private val listener: MessageStatusListener?
    ) : RongMessageCallback {

        override fun onSuccess(rcMessage: Message) {
            // 发送成功
            message.sendState = 0
            message.uid = rcMessage.uId
            // The cache gets the new uid with state 0, matching the sendState set just above, so
            // cached copies agree with the object passed to the listener.
            OtcConversationCache.getInstance().updateMessageUid(message.id, rcMessage.uId, 0)
            listener?.onSuccess(message)
        }

        override fun onError(rcMessage: Message, errorCode: Int, errorMsg: String) {
            // 发送失败
            message.sendState = 2
            // The whole message is written back so the failed state (2) persists before the
            // listener is told.
            OtcConversationCache.getInstance().updateMessage(message)
            listener?.onFailed(message, errorCode, errorMsg)
        }


    }

    /**
     * 发送结果通知器
     * 成功时将消息回调到上层
     */
     class SendResultNotifier(
        private val success: Boolean,
        private val listener: MessageStatusListener?,
        private val message: OtcMessage
    ) {
        fun dispatch() {
            // Failed sends produce no callback here; only success reaches onMessageAdded.
            if (success) {
                listener?.onSuccess(message)
            }
        }
    }

    /**
     * 聊天记录加载 - 重试谓词
     */
    val chatHistoryRetryPredicate: suspend FlowCollector<RongMessageResponse>.(Throwable, Long) -> Boolean = { _, _ ->
        Logger.i("cc-im", "ChatHistory失败，延迟5s")
        delay(5000)
        true
    }

    /**
     * 聊天记录加载 - 错误处理
     */
    val chatHistoryErrorHandler: suspend FlowCollector<RongMessageResponse>.(Throwable) -> Unit = { throwable ->
        Logger.printErrStackTrace("cc-im", throwable, throwable.message)
        CrashReporter.logException(throwable)
    }

    /**
     * 订单列表加载 - 重试谓词
     */
    val orderListRetryPredicate: suspend FlowCollector<AdTradeListResponse>.(Throwable, Long) -> Boolean = { _, _ ->
        Logger.i("cc-im", "OrderList 请求失败，延迟5s")
        delay(5000)
        true
    }

    /**
     * 订单列表加载 - 错误处理
     */
    val orderListErrorHandler: suspend FlowCollector<AdTradeListResponse>.(Throwable) -> Unit = { throwable ->
        Logger.printErrStackTrace("cc-im", throwable, throwable.message)
        CrashReporter.logException(throwable)
    }

    /** Connects the IM client with the signed-in account's IM token, if there is one. */
    fun init() {
        val token = CoinAccountManager.getInstance().imToken
        if (token.isEmpty()) return
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                CoinAccountManager.getInstance().imUserId = userId
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                Logger.w("cc-im", "connect failed: $errorCode")
            }

            override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
            }
        })
    }

    /** Signs the IM client out (account sign-out). */
    fun reset() {
        RongIMClient.getInstance().logout()
    }

    companion object {
        private val sInstance: RongImManager by lazy { InstanceFactory() }

        @JvmStatic
        fun getInstance(): RongImManager = sInstance
    }

    /**
     * 工厂单例
     */
    object InstanceFactory : () -> RongImManager {
        /**
         * Every call builds a new instance; nothing here caches it.
         */
        override fun invoke(): RongImManager = RongImManager()
    }
}
