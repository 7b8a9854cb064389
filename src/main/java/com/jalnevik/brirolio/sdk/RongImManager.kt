package com.jalnevik.brirolio.sdk

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.databind.ObjectMapper
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.model.db.otc.OtcConversation
import com.jalnevik.brirolio.model.db.otc.OtcMessage
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.others.RongMessageResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdTradeListResponse
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import account.CoinAccountManager
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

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

    /** One message to publish through the server, with its conversation and push texts. */
    class SendRequest {
        var conversation: OtcConversation? = null
        var message: Message? = null
        var pushContent: String? = null
        var pushData: String? = null
    }

    /** The signed-in user as the IM messages carry them; set by init, cleared by reset. */
    var userInfo: UserInfo? = null

    /** The signed-in user's name for push texts ("name:text"). */
    val currentUser = CurrentUser()

    inner class CurrentUser {
        fun init(): String = userInfo?.name.orEmpty()
    }

    /** Consecutive send errors; two in a row ask the handler to reconnect. */
    var pollCount = 0

    val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            pollCount = 0
            RongIMClient.connect(CoinAccountManager.getInstance().imToken, null)
        }
        true
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Takes the signed-in user as the sender of the messages sent from now on. */
    fun init() {
        val account = CoinAccountManager.getInstance()
        val avatar = account.getAvatar()
        userInfo = UserInfo(account.imUserId ?: account.getUserId(), account.getName(), if (avatar.isNullOrEmpty()) null else Uri.parse(avatar))
        pollCount = 0
    }

    /** Forgets the user and leaves the IM server (sign-out). */
    fun reset() {
        userInfo = null
        pollCount = 0
        RongIMClient.getInstance().logout()
    }

    /** Uploads a thumbnail and returns where the server keeps it. */
    suspend fun uploadThumb(uri: Uri): Uri = Uri.parse(upload(uri))

    /** Uploads the picture and returns its remote address. */
    suspend fun uploadImage(uri: Uri): String = upload(uri)

    /** Uploads a chat file (a recorded video) under its own name, as the pictures go, and returns its remote address. */
    suspend fun uploadFile(uri: Uri): String = upload(uri, uri.lastPathSegment ?: "file", "video/*")

    private suspend fun upload(uri: Uri, name: String = (uri.lastPathSegment ?: "image") + ".jpg", type: String = "image/*"): String {
        val bytes = withContext(Dispatchers.IO) {
            Utils.getContext().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
        val part = MultipartBody.Part.createFormData(
            "image", name, bytes.toRequestBody(type.toMediaTypeOrNull())
        )
        return coroutineScope { UploadImageFunction(part).invoke(this) }
    }

    /**
     * Publishes the message through the server (rongcloud/message/private|group/publish), which hands
     * it to the receiver; the callback hears the result on the main thread.
     */
    fun sendRongProxyMessage(request: SendRequest, callback: RongMessageCallback) {
        val message = request.message ?: return
        scope.launch {
            val params = HashMap<String, String>()
            params["fromUserId"] = userInfo?.userId.orEmpty()
            params[if (message.conversationType == Conversation.ConversationType.PRIVATE) "toUserId" else "toGroupId"] = message.targetId
            params["objectName"] = message.objectName
            params["content"] = contentJson(message)
            request.pushContent?.let { params["pushContent"] = it }
            request.pushData?.let { params["pushData"] = it }
            val result = runCatching { ProxyMessagePublishFunction(message, params).invoke(RetrofitClient.instance.apiService) }
            withContext(Dispatchers.Main) {
                val response = result.getOrNull()
                if (response != null && response.success) {
                    response.data?.message_id?.let { message.uId = it }
                    message.sentTime = System.currentTimeMillis()
                    pollCount = 0
                    callback.onSuccess(message)
                } else {
                    val error = result.exceptionOrNull()
                    callback.onError(message, response?.code ?: RongIMClient.ErrorCode.RC_NET_UNAVAILABLE.value,
                        response?.message ?: error?.message ?: RongIMClient.ErrorCode.UNKNOWN.message)
                    if (++pollCount >= 2) handler.sendEmptyMessage(1)
                }
            }
        }
    }

    /**
     * Stores and sends one message of an order chat (sendMessageContinuation): the listener hears
     * of it once stored, then of the send's result.
     */
    fun sendMessage(
        entity: OtcMessage, targetId: String, conversationType: Conversation.ConversationType,
        conversation: OtcConversation, listener: MessageStatusListener?,
    ) {
        scope.launch { sendMessageContinuation(entity, this@RongImManager, targetId, conversationType, conversation, true, listener) }
    }

    /** The message content as RongCloud's publish API takes it (JSON). */
    private fun contentJson(message: Message): String {
        val json = ObjectMapper().createObjectNode()
        when (val content = message.content) {
            is TextMessage -> json.put("content", content.content).put("extra", content.extra)
            is ImageMessage -> json.put("imageUri", content.remoteUri?.toString())
                .put("thumbUri", content.thumUri?.toString()).put("extra", content.extra)
            is FileMessage -> json.put("name", content.name).put("size", content.size).put("type", content.type)
                .put("fileUrl", content.fileUrl?.toString()).put("extra", content.extra)
        }
        message.content?.userInfo?.let {
            json.putObject("user").put("id", it.userId).put("name", it.name).put("portrait", it.portraitUri?.toString())
        }
        return json.toString()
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

    companion object {
        private val sInstance by lazy(InstanceFactory)

        @JvmStatic
        fun getInstance(): RongImManager = sInstance
    }
}
