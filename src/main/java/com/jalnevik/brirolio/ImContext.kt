/*
 * Receives RongIM messages and turns them into cached OTC conversations, user-visible
 * notifications and calls to registered listeners. onReceived routes SYSTEM text messages by the
 * "type" field of their JSON extra to trade, warning, wallet, invite, push, domain and tip
 * handlers, and routes PRIVATE and GROUP messages to handlePrivateMessage. The conversation
 * handlers find or create an OtcConversation in OtcConversationCache, build an OtcMessage, save
 * and cache both, and then call every OnMessageReceivedListener. Alerts become a system
 * notification when ColaApplication reports no foreground activity, and a local
 * "broadcast_message_received" broadcast otherwise. The singleton must be installed with
 * registerMessageListener, and imDataSource is injected during construction, before any handler
 * can use it.
 */
package com.jalnevik.brirolio

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import account.CoinAccountManager
import app.prefs.AccountPrefs
import com.jalnevik.brirolio.bean.otc.RawStage
import com.jalnevik.brirolio.bean.otc.Stage
import com.jalnevik.brirolio.bean.otc.StageContent
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.bean.otc.chat.FileMessageContent
import com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent
import com.jalnevik.brirolio.bean.otc.notification.NotificationBean
import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.lib.utils.EncodeUtils
import com.jalnevik.brirolio.lib.utils.EncryptUtils
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.cache.messaging.OnMessageReceivedListener
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.model.db.otc.OtcConversation
import com.jalnevik.brirolio.model.db.otc.OtcMessage
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.domain.DomainManager
import com.jalnevik.brirolio.model.network.retrofit.domain.KeyLoader
import com.jalnevik.brirolio.model.network.retrofit.response.DomainResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.receiver.NotificationInviteReceiver
import com.jalnevik.brirolio.receiver.NotificationWalletReceiver
import com.jalnevik.brirolio.receiver.PushNotifier
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.support.JsonUtils
import com.jalnevik.brirolio.support.NotificationChannels
import com.jalnevik.brirolio.ui.MainActivity
import com.jalnevik.brirolio.utils.AdvertisementTypes
import com.jalnevik.brirolio.utils.BroadcastUtils
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.utils.OtcStageUtils
import com.jalnevik.brirolio.utils.PopupUtils
import com.jalnevik.brirolio.view.dialog.DialogUtils
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Only the lazy instance below calls the private constructor, so every caller shares one listener
 * list and one coroutine scope.
 */
class ImContext private constructor() : RongIMClient.OnReceiveMessageListener {

    /**
     * Filled in by the init block. Reading it before injection throws
     * UninitializedPropertyAccessException, so the injection has to stay in init.
     */
    @Inject
    lateinit var imDataSource: ImRepository
    /**
     * Captured once at construction. It is used for system services, resources, string lookups and
     * local broadcasts.
     */
    private val context = Utils.getContext()
    /**
     * This is a list, not a set: adding the same listener twice delivers every message to it twice, and
     * removeListener drops only one occurrence.
     */
    private val listeners: MutableList<OnMessageReceivedListener> = CopyOnWriteArrayList()
    /**
     * SupervisorJob keeps one failed message coroutine from cancelling the others.
     * Dispatchers.Main means handler bodies start on the main thread unless they switch context.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // Runs on first access to instance, so imDataSource is set before onReceived can reach any
        // handler that reads it.
        AppInjector.getComponent().inject(this)
    }

    companion object {
        private const val RESERVED_VALUE = "J8XJls6pThZwYRE5Rq7GjQpzcodVfPeh1Fv1M8DPpuW3wBVqFhDFEFt2RJLXIBqz"

        /**
         * Keys read from a message's JSON extra. Keys read with getString are required and throw
         * JSONException when absent. Keys read with optString fall back to an empty string.
         */
        const val EXTRA_FROM_USER_ID = "fromUserId"
        const val EXTRA_TYPE = "type"
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_SENDER_NAME = "sender_name"
        const val EXTRA_TRIGGER_MESSAGE_ID = "trigger_message_id"
        const val EXTRA_CRYPTO_CURRENCY = "crypto_currency"
        const val EXTRA_STAGE = "stage"
        const val EXTRA_RAW_STAGE = "raw_stage"
        const val EXTRA_STAGE_CONTENT = "stage_content"
        const val EXTRA_TIP_TITLE = "tip_title"
        const val EXTRA_TIP_CONTENT = "tip_content"
        const val EXTRA_GROUP_ID = "group_id"
        const val EXTRA_TYPE_REAL_NAME = "type_real_name"

        @JvmStatic
        val instance by lazy {
            ImContext()
        }
    }

    fun addListener(listener: OnMessageReceivedListener) {
        // Delivery iterates a copy-on-write snapshot, so a listener added while a message is being
        // delivered first receives the next message.
        listeners.add(listener)
    }

    fun removeListener(listener: OnMessageReceivedListener) {
        // Removal matches by equals(). A listener that was never added is ignored.
        listeners.remove(listener)
    }

    /**
     * Alert path for OTC stage messages. With foregroundCount 0 it always posts a system
     * notification, whatever the preference says. With foregroundCount 2 it sends a broadcast only
     * if isOrderNotificationOn(), and does nothing otherwise.
     */
    fun notifyMessage(chatId: String, title: String, content: String) {
        val notificationBean: Intent
        Logger.i("cc-im", "notify message:$chatId,$title,$content")
        if (ColaApplication.instance.foregroundCount == 0) {
            showOtcNotification(chatId, title, content)
        } else if (AccountPrefs.isOrderNotificationOn()) {
            // The broadcast carries a NotificationBean under the class's simple name. The bean
            // holds a deep link to /otc/order with the chat_id query, so the in-app receiver can
            // route to the order.
            notificationBean = Intent("broadcast_message_received")
            val bean = NotificationBean(
                title, content, UrlRouter
                    .DeepLinkBuilder()
                    .setPath("/otc/order")
                    .addQueryParameter("chat_id", chatId)
                    .build().toString()
            )
            notificationBean.putExtra(NotificationBean::class.java.simpleName, bean)
            BroadcastUtils.sendLocalBroadcast(context, notificationBean)
        }
    }

    /**
     * Same flow as notifyMessage, but the foreground case is gated by isChatNotificationOn().
     * handlePrivateMessage uses it for ordinary chat messages.
     */
    private fun dispatchNotification(chatId: String, title: String, content: String) {
        val notificationBean: Intent
        Logger.i("cc-im", "notify message:$chatId,$title,$content")
        if (ColaApplication.instance.foregroundCount == 0) {
            showOtcNotification(chatId, title, content)
        } else if (AccountPrefs.isChatNotificationOn()) {
            notificationBean = Intent("broadcast_message_received")
            val bean = NotificationBean(
                title, content, UrlRouter
                    .DeepLinkBuilder()
                    .setPath("/otc/order")
                    .addQueryParameter("chat_id", chatId)
                    .build().toString()
            )
            notificationBean.putExtra(NotificationBean::class.java.simpleName, bean)
            BroadcastUtils.sendLocalBroadcast(context, notificationBean)
        }
    }

    /**
     * Builds a high-priority notification on "channel_otc" with sound, vibration and lights. The
     * content is parsed as legacy HTML, so markup in the stage text is rendered rather than shown
     * raw.
     */
    private fun showOtcNotification(tradeId: String, title: String, content: String) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "channel_otc")
            .setTicker(context.resources.getString(R.string.app_name))
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(false)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setSmallIcon(R.mipmap.notice_icon)
            .setSound(soundUri)
            .setLights(Color.GREEN, 1000, 0)
            .setColor(ContextCompat.getColor(context, R.color.blue_primary))
            .setAutoCancel(true)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
        val redirectTo = Intent(context, MainActivity::class.java)
        redirectTo.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        redirectTo.data = Uri.Builder()
            .scheme("cc")
            .authority("brirolio.com")
            .path("/otc/order")
            .appendQueryParameter("chat_id", tradeId)
            .build()
        // 只调起MainActivity
        val operation = PendingIntent.getActivity(
            context,
            0,
            redirectTo,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Intent equality includes the data URI, so each chat id gets its own PendingIntent even
        // though the request code is always 0. FLAG_UPDATE_CURRENT refreshes an existing one for
        // the same chat.
        mBuilder.setContentIntent(operation)
        // The id comes from tradeId.hashCode(). A newer alert for the same chat replaces the
        // earlier one instead of stacking beside it.
        mNotificationManager.notify(tradeId.hashCode(), mBuilder.build())
    }

    /**
     * Returns null when the call throws or the response has no data or no advertisement. Failures
     * are only logged, so callers have to treat null as "no details available".
     */
    private suspend fun loadAdvertisementByChatId(chatId: String): AdvertiseDetailBean? {
        var advertisement: AdvertiseDetailBean? = null
        try {
            val imApi = RetrofitClient.instance.imApi
            val baseResponse = imApi.getAdvertisementByChatId(chatId)
            val data = baseResponse.data
            advertisement = data?.advertisement
        } catch (e: Exception) {
            Logger.w("cc-im", e.stackTraceToString())
        }
        return advertisement
    }

    /**
     * 更新域名
     * @param json
     */
    private fun handleCandidates(json: JSONObject) {
        // With no client key loaded, the message is ignored. A missing "candidates" key throws
        // JSONException synchronously, and onReceived catches it.
        val secretBytes: ByteArray? = KeyLoader.loadClientKey()
        if (null != secretBytes) {
            val candidates = json.getString("candidates")
            // "candidates" is base64 of data encrypted for the client key. It is decoded,
            // decrypted, parsed as DomainResponse and passed to DomainManager. runCatching
            // swallows any failure here without logging it.
            ColaApplication.instance.appScope.launch(Dispatchers.Main) {
                runCatching {
                    val decryptData: ByteArray =
                        EncryptUtils.decryptByPrivateKey(EncodeUtils.base64Decode(candidates), secretBytes)
                    val resultString = String(decryptData, Charsets.UTF_8)
                    val domainResponse = JsonUtils.parseObject<DomainResponse>(resultString, DomainResponse::class.java)
                    DomainManager.getInstance().onDomainsReceived(domainResponse)
                }
            }
        }
    }

    private fun handleTradeCommission(noticeMsg: String) {
        // Trade commission messages reuse the wallet notification, with the message text as the
        // body.
        showWalletNotification(noticeMsg)
    }

    /**
     * 邀请类型通知
     * @param notifyMsg
     */
    private fun showInviteNotification(notifyMsg: String) {
        // Posted on "channel_default" with a fixed system title and the message text as body.
        // nextNotificationId gives each invite its own entry, so invites stack instead of
        // replacing each other.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(context, NotificationInviteReceiver::class.java)
        val operation = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "channel_default")
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(false)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setSmallIcon(R.mipmap.notice_icon)
            .setSound(soundUri)
            .setColor(ContextCompat.getColor(context, R.color.blue_primary))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.message_system))
            .setContentText(notifyMsg)
            .setTicker(context.resources.getString(R.string.app_name))
            .setContentIntent(operation)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.notify(NotificationChannels.nextNotificationId(), builder.build())
    }

    private fun handleOtcTrade(message: Message) {
        // Runs as a coroutine on scope, so onReceived returns before this work finishes.
        // runCatching drops the whole message silently on any failure: a missing chat_id,
        // sender_name, type or stage, an unknown enum name, or non-text content.
        scope.launch {
            runCatching {
                val textMessage: TextMessage = message.content as TextMessage
                val extra = textMessage.extra
                val extraJson = JSONObject(extra)
                val chatId = extraJson.getString(EXTRA_CHAT_ID)
                val senderName = extraJson.getString(EXTRA_SENDER_NAME)
                val triggerMessageId = extraJson.optString(EXTRA_TRIGGER_MESSAGE_ID)
                val type = extraJson.getString(EXTRA_TYPE)
                val cryptoCurrency = extraJson.optString(EXTRA_CRYPTO_CURRENCY)
                val stageJson = extraJson.getString(EXTRA_STAGE)
                val rawStage = extraJson.optString(EXTRA_RAW_STAGE)
                // The message text must be the exact name of a StageContent constant, or valueOf
                // throws and the message is dropped.
                val stageContent = StageContent.valueOf(textMessage.content)
                // The uid comes from the chat id and the stage. The same stage arriving twice for
                // one chat counts as a duplicate even when RongIM gives the copies different uIds.
                val uid = OtcStageUtils.hashChatId(chatId, stageContent)
                val cache = OtcConversationCache.getInstance()
                if (cache.isDuplicate(uid)) {
                    Logger.d("cc-im", "Ignore system message:${message.uId}")
                    return@runCatching
                }
                // For these four customer-service stages the counterpart fields (type,
                // oppositeImId, orderId, orderStatus, lastMessage) are left untouched. Only stage
                // data and counts change.
                val shouldUpdateCounterpart = stageContent !== StageContent.CUSTOMER_SERVICE_JOINED &&
                        stageContent !== StageContent.CUSTOMER_SERVICE_EXITED &&
                        stageContent !== StageContent.SELLER_CONFIRMED_CUSTOMER_SERVICE_EXITED &&
                        stageContent !== StageContent.PAID_CLOSED_CUSTOMER_SERVICE_EXITED
                // A new conversation takes createdAt from the message's send time. It also takes
                // type and oppositeImId from this message, but only if the sender id is non-empty.
                val conversation = cache.getConversationByChatId(chatId)
                    ?: OtcConversation(chatId).apply {
                        createdAt = message.sentTime
                        if (shouldUpdateCounterpart) {
                            if (message.senderUserId.isNotNullOrEmpty()) {
                                oppositeImId = message.senderUserId
                                this.type = type
                            }
                        }
                    }
                val userInfo: UserInfo? = textMessage.userInfo
                if (shouldUpdateCounterpart) {
                    if (userInfo != null) {
                        // From UserInfo, userId goes into orderId, name into orderStatus and the
                        // portrait URI into lastMessage. Without UserInfo, only orderStatus is
                        // set, from sender_name.
                        conversation.orderId = userInfo.userId
                        conversation.orderStatus = userInfo.name
                        if (userInfo.portraitUri != null) {
                            conversation.lastMessage = userInfo.portraitUri.toString()
                        }
                    } else {
                        conversation.orderStatus = senderName
                    }
                    if (message.senderUserId.isNotNullOrEmpty()) {
                        conversation.oppositeImId = message.senderUserId
                    }
                }
                // Title, stage and stageContent are overwritten on every trade message. An empty
                // raw_stage keeps the conversation's previous rawStage rather than clearing it.
                conversation.title = cryptoCurrency
                conversation.stage = Stage.valueOf(stageJson)
                if (!TextUtils.isEmpty(rawStage)) {
                    conversation.rawStage = RawStage.valueOf(rawStage)
                }
                conversation.stageContent = stageContent

                // Stored as an incoming system text message. Its uid is the stage hash from above,
                // not the RongIM uId, which is what makes the duplicate check work on later
                // deliveries.
                val otcMessage = OtcMessage().apply {
                    this.uid = uid
                    this.conversationId = conversation.id
                    this.roleType = OtcStageUtils.counterpartyRole(type)
                    this.direction = 0
                    this.type = "system"
                    this.contentType = "text"
                    this.content = textMessage.content
                    this.extra = extra
                    this.createdAt = message.sentTime
                    this.sentTime = message.sentTime
                    this.receivedTime = message.receivedTime
                }
                // When trigger_message_id equals the logged-in account's IM user id, the message
                // is stored as read and no alert follows. Otherwise messageCount goes up by one,
                // for example from 3 to 4, and the notification below is shown.
                if (TextUtils.equals(CoinAccountManager.getInstance().imUserId, triggerMessageId)) {
                    otcMessage.isRead = true
                } else {
                    conversation.messageCount++
                }
                // The message is cached only after the conversation is saved. The counterpart
                // profile is fetched only when orderId is still empty but oppositeImId is known,
                // and the conversation is then saved a second time.
                cache.saveConversation(conversation) {
                    cache.cacheMessage(otcMessage)
                    if (TextUtils.isEmpty(it.orderId) && !TextUtils.isEmpty(it.oppositeImId)) {
                        scope.launch {
                            runCatching {
                                imDataSource.getUserByImId(it.oppositeImId)
                            }.onSuccess { bean ->
                                bean ?: return@onSuccess
                                it.orderId = bean.id
                                it.orderStatus = bean.name
                                it.lastMessage = bean.avatar
                                OtcConversationCache.getInstance().saveConversation(it, null)
                            }.onFailure { e ->
                                CrashReporter.logException(e)
                            }
                        }
                    }
                }
                // Listeners are called on Dispatchers.IO, not the main thread, so UI work inside
                // them must switch threads. The coroutine waits until all of them return before
                // notifying.
                withContext(Dispatchers.IO) {
                    listeners.forEach {
                        it.onMessageReceived(conversation, otcMessage)
                    }
                }
                // 有未读消息才提示
                if (!otcMessage.isRead) {
                    // stageTitleAndContent returns [title, content]. An empty title means this
                    // stage has no user-facing alert, so no notification is sent.
                    val titleContent = OtcStageUtils.stageTitleAndContent(context, stageContent, type, cryptoCurrency, conversation.oppositeUserId)
                    val title = titleContent[0]
                    val content = titleContent[1]
                    if (!TextUtils.isEmpty(title)) {
                        notifyMessage(conversation.id, title, content)
                    }
                }

                // Reaching the SELLER_CONFIRMED raw stage requests the "FIRST_OTC_TRADE" popup
                // configuration.
                if (!TextUtils.isEmpty(rawStage) && RawStage.valueOf(rawStage) == RawStage.SELLER_CONFIRMED) {
                    PopupUtils.getAssignPopsConfig("FIRST_OTC_TRADE")
                }
            }
        }
    }

    /**
     * Runs synchronously on onReceived's thread with no runCatching, so a missing chat_id or a
     * non-text content throws into onReceived's catch. There is no duplicate check, and the
     * message is keyed by the RongIM uId.
     */
    private fun handleOtcWarning(message: Message) {
        val textMessage: TextMessage = message.content as TextMessage
        val extra = textMessage.extra
        val extraJson = JSONObject(extra)
        val chatId = extraJson.getString(EXTRA_CHAT_ID)
        val cryptoCurrency = extraJson.optString(EXTRA_CRYPTO_CURRENCY)
        val cache = OtcConversationCache.getInstance()
        val savedConversation = cache.getConversationByChatId(chatId)
        // Only a newly created conversation is saved here before the message is cached. A
        // conversation already in the cache goes straight to onOtcConversationUpdated.
        val shouldSave = (savedConversation == null)
        val currentConversation = savedConversation ?: OtcConversation(chatId).apply {
            createdAt = message.sentTime
            title = cryptoCurrency
        }

        // 将此条IM消息添加到数据库
        val otcMessage = OtcMessage.create(message.uId, currentConversation.id).apply {
            this.direction = 0
            this.type = "system"
            this.contentType = "text"
            this.content = textMessage.content
            this.extra = extra
            this.createdAt = message.sentTime
            this.sentTime = message.sentTime
            this.receivedTime = message.receivedTime
        }

        currentConversation.apply {
            // Warnings are never marked read, so each one raises the unread count by one, on both
            // the new and the existing path.
            messageCount++
        }

        if (shouldSave) {
            cache.saveConversation(currentConversation) {
                onOtcConversationUpdated(cache, otcMessage, this@ImContext, it)
            }
        } else {
            onOtcConversationUpdated(cache, otcMessage, this@ImContext, currentConversation)
        }

        // Listeners are called on the current thread right away. Warnings post no notification and
        // no broadcast.
        listeners.forEach {
            it.onMessageReceived(currentConversation, otcMessage)
        }
    }

    /**
     * Caches the message and, when orderId is empty but oppositeImId is set, fetches the
     * counterpart profile on the application scope. A failed fetch is only reported, and the
     * conversation keeps its empty orderId.
     */
    private fun onOtcConversationUpdated(
        cache: OtcConversationCache,
        otcMessage: OtcMessage,
        imContext: ImContext,
        conversation: OtcConversation
    ) {
        cache.cacheMessage(otcMessage)
        if (TextUtils.isEmpty(conversation.orderId) && !TextUtils.isEmpty(conversation.oppositeImId)) {
            // Runs on the application scope, not this class's scope. The follow-up save passes a
            // null callback, so it does not re-enter this method.
            ColaApplication.instance.appScope.launch(Dispatchers.Main) {
                runCatching {
                    imContext.imDataSource.getUserByImId(conversation.oppositeImId)
                }.onSuccess { bean ->
                    bean ?: return@onSuccess
                    conversation.orderId = bean.id
                    conversation.orderStatus = bean.name
                    conversation.lastMessage = bean.avatar
                    cache.saveConversation(conversation, null)
                }.onFailure { e ->
                    CrashReporter.logException(e)
                }
            }
        }
    }

    private fun handlePrivateMessage(message: Message) {
        // Only text, image and file content is handled. Other content has a null extra and returns
        // early. Only chat_id is required; every other extra key is optional.
        scope.launch {
            runCatching {
                // Anything not marked RECEIVE is treated as the user's own message: it is stored
                // with direction 1, marked read, and triggers no alert.
                val isReceivedMessage = (message.messageDirection == Message.MessageDirection.RECEIVE)
                val messageExtra: String?
                val userInfo: UserInfo?
                when (message.content) {
                    is TextMessage -> {
                        messageExtra = (message.content as TextMessage).extra
                        userInfo = (message.content as TextMessage).userInfo
                    }
                    is ImageMessage -> {
                        messageExtra = (message.content as ImageMessage).extra
                        userInfo = (message.content as ImageMessage).userInfo
                    }
                    is FileMessage -> {
                        messageExtra = (message.content as FileMessage).extra
                        userInfo = (message.content as FileMessage).userInfo
                    }
                    else -> {
                        Logger.e("cc-im", "Unsupported message content_type:${message.content.javaClass.simpleName}")
                        messageExtra = null
                        userInfo = null
                    }
                }
                if (messageExtra == null) return@runCatching
                val extraJson = JSONObject(messageExtra)
                val chatId = extraJson.getString(EXTRA_CHAT_ID)
                val senderName = extraJson.optString(EXTRA_SENDER_NAME)
                val type = extraJson.optString(EXTRA_TYPE)
                val cryptoCurrency = extraJson.optString(EXTRA_CRYPTO_CURRENCY)
                // Counterpart fields are only filled in when the extra's type passes
                // isValidTradeType.
                val isMessageFromOtcUser = OtcStageUtils.isValidTradeType(type)
                val cache = OtcConversationCache.getInstance()
                val savedConversation = cache.getConversationByChatId(chatId)
                val shouldSave = (savedConversation == null)
                val currentConversation = savedConversation ?: OtcConversation(chatId).apply {
                    createdAt = message.sentTime
                    title = cryptoCurrency
                    if (isMessageFromOtcUser) {
                        // Received messages keep their type and take the sender as oppositeImId.
                        // Messages the user sent store flipChatType(type) and take targetId
                        // instead.
                        this.type = if (isReceivedMessage) type else AdvertisementTypes.flipChatType(type)
                        oppositeImId = if (isReceivedMessage) message.senderUserId else message.targetId
                    }
                }

                // A new conversation waits for the advertisement request before anything is saved.
                // Payment providers are copied field by field into OldPaymentProvider, the
                // advertisement currency goes to amount, and advertisement_type goes to remark. A
                // null result leaves these fields unset.
                if (shouldSave) {
                    loadAdvertisementByChatId(chatId)?.let { advertisement ->
                        currentConversation.paymentProviders = advertisement.payment_providers?.map { p ->
                            OldPaymentProvider().apply { key = p.key; name = p.name; icon_url = p.icon_url }
                        }
                        currentConversation.amount = advertisement.currency
                        currentConversation.remark = advertisement.advertisement_type
                    }
                }

                // 只有发送对象为卖（买）家才需要更新卖（买）家的id跟名字
                if (isReceivedMessage && isMessageFromOtcUser) {
                    if (userInfo != null) {
                        currentConversation.orderId = userInfo.userId
                        currentConversation.orderStatus = userInfo.name
                        if (userInfo.portraitUri != null) {
                            currentConversation.lastMessage = userInfo.portraitUri.toString()
                        }
                    } else {
                        currentConversation.orderStatus = senderName
                    }
                    // Every received message from a valid trade-type sender overwrites
                    // oppositeImId with that sender.
                    currentConversation.oppositeImId = message.senderUserId
                }

                // The count rises before the content check below. A supported message whose text
                // turns out empty still changes the in-memory count, even though nothing is saved
                // for it.
                currentConversation.messageCount++
                var notifyContent: String? = null
                val otcMessage = OtcMessage.create(message.uId, chatId).apply {
                    // Stores the RongIM conversation type's name, so private and group messages
                    // stay distinguishable.
                    this.type = message.conversationType.getName()
                    // Text is stored as-is and shown as the alert text. Image and file content is
                    // stored in its serialized content-class form, and the alert shows a localized
                    // placeholder instead.
                    when (val msgContent = message.content) {
                        is TextMessage -> {
                            this.contentType = "text"
                            this.content = msgContent.content
                            notifyContent = msgContent.content
                        }
                        is ImageMessage -> {
                            this.contentType = "image"
                            this.content = ImageMessageContent(msgContent).toString()
                            notifyContent = context.getString(R.string.message_image)
                        }
                        is FileMessage -> {
                            this.contentType = "file"
                            this.content = FileMessageContent(msgContent).toString()
                            notifyContent = context.getString(R.string.message_file)
                        }
                        else -> {
                            notifyContent = null
                        }
                    }
                }

                // An empty text message leaves notifyContent empty. Nothing is then saved, cached
                // or sent to listeners.
                if (notifyContent.isNotNullOrEmpty()) {
                    otcMessage.apply {
                        this.extra = messageExtra
                        this.roleType = OtcStageUtils.counterpartyRole(type)
                        this.direction = if (isReceivedMessage) {
                            0
                        } else {
                            1
                        }
                        this.createdAt = message.sentTime
                        this.sentTime = message.sentTime
                        this.receivedTime = message.receivedTime
                        if (!isReceivedMessage) {
                            this.isRead = true
                        }
                    }

                    // Unlike handleOtcWarning, this saves the conversation every time, so field
                    // changes to an existing conversation are persisted. The message is cached
                    // only in the save callback.
                    cache.saveConversation(currentConversation) {
                        onOtcConversationUpdated(cache, otcMessage, this@ImContext, it)
                    }

                    listeners.forEach {
                        // IM消息更新，通知所有监听者
                        it.onMessageReceived(currentConversation, otcMessage)
                    }
                    // Only received messages are unread. They trigger an unread-count broadcast
                    // and a chat alert titled with sender_name, which is an empty string when the
                    // key is absent.
                    if (!otcMessage.isRead) {
                        // 广播未读消息变化
                        BroadcastUtils.sendLocalBroadcastAction(context, "broadcast_unread_changed")
                        // 显示通知消息
                        dispatchNotification(currentConversation.id, senderName, notifyContent!!)
                    }
                }
            }
        }
    }

    /**
     * Returns true for every SYSTEM text message whose type parses, even an unknown one, and for
     * every PRIVATE or GROUP message. Returns false for other conversation types and when an
     * exception is thrown before the flag is set. The log text grows while parsing, so crash
     * reports include whatever was read before a failure.
     */
    override fun onReceived(message: Message, left: Int): Boolean {
        val logMessage = StringBuilder().apply {
            append("received rong im message")
            append("\n")
            append("message:")
            append(message.toString())
            append("\n")
            append("targetId:")
            append(message.targetId)
            append("\n")
            append("senderId:")
            append(message.senderUserId)
            append("\n")
            append("type:")
            append(message.conversationType.name)
            append("\n")
            append("content type:")
            append(message.content.javaClass.name)
        }
        var isHandled = false
        try {
            // Conversation types not listed below fall through to the empty else branch and are
            // reported as unhandled.
            when (message.conversationType) {
                Conversation.ConversationType.SYSTEM -> {
                    val content = message.content
                    if (content is TextMessage) {
                        val text = content.content
                        val contentExtra = content.extra
                        logMessage.apply {
                            append("\n")
                            append("content:")
                            append(text)
                            append("\n")
                            append("extra:")
                            append(contentExtra)
                        }
                        // A missing "type" key throws JSONException. The catch below reports it
                        // with the log text, and isHandled stays false.
                        val extraJson = JSONObject(contentExtra)
                        val type = extraJson.getString("type")
                        // BUY and SELL go to handleOtcTrade. MILD, MODERATE and SEVERE go to
                        // handleOtcWarning. DEPOSIT and TRADE_COMMISSION show wallet
                        // notifications. Unknown types do nothing but still count as handled.
                        when (type) {
                            "BUY" -> {
                                handleOtcTrade(message)
                            }
                            "MILD", "MODERATE" -> {
                                handleOtcWarning(message)
                            }
                            "SEVERE" -> {
                                handleOtcWarning(message)
                            }
                            "SELL" -> {
                                handleOtcTrade(message)
                            }
                            "DEPOSIT" -> {
                                showWalletNotification(text)
                            }
                            "TRADE_COMMISSION" -> {
                                handleTradeCommission(text)
                            }
                            "PUSH" -> {
                                val title = extraJson.optString("title")
                                // "redirect" is required and "title" is optional. In the
                                // foreground the push goes out as a broadcast with no preference
                                // check, unlike notifyMessage.
                                val redirectUrl = extraJson.getString("redirect")
                                if (ColaApplication.instance.foregroundCount == 0) {
                                    PushNotifier.showNotification(
                                        context,
                                        title,
                                        text,
                                        Uri.parse(redirectUrl)
                                    )
                                } else {
                                    val notificationBean = Intent("broadcast_message_received")
                                    notificationBean.putExtra(
                                        NotificationBean::class.java.simpleName,
                                        NotificationBean(title, text, redirectUrl)
                                    )
                                    BroadcastUtils.sendLocalBroadcast(context, notificationBean)
                                }
                            }
                            "INVITE" -> {
                                showInviteNotification(text)
                            }
                            "CYBERTRON" -> {
                                handleCandidates(extraJson)
                            }
                            "SHOW_TIPS" -> {
                                // Only PURCHASE_ACTIVITY tips are shown, and only if there is a
                                // top activity; otherwise the tip is dropped. The dialog is posted
                                // with runOnUiThread because this callback may run off the main
                                // thread.
                                val tipType = extraJson.getString("tip_type")
                                if (TextUtils.equals(tipType, "PURCHASE_ACTIVITY")) {
                                    ColaApplication.instance.topActivity?.let { activity ->
                                        val title = extraJson.getString("title")
                                        val redirect = extraJson.getString("redirect")
                                        activity.runOnUiThread {
                                            showTipDialog(activity, title, text, redirect)
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        // Set after the dispatch returns. handleOtcTrade only launches a
                        // coroutine, so a trade message that fails later is still reported as
                        // handled.
                        isHandled = true
                    }
                }
                // The content branches below only add detail to the log. Every message, including
                // unsupported content, goes on to handlePrivateMessage, which drops types it does
                // not support.
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP -> {
                    val content = message.content
                    when (content) {
                        is TextMessage -> {
                            logMessage.apply {
                                append("\n")
                                append("content:")
                                append(content.content)
                                append("\n")
                                append("extra:")
                                append(content.extra)
                            }
                        }
                        is ImageMessage -> {
                            logMessage.apply {
                                append("\n")
                                append("image:")
                                append(content.remoteUri)
                                append("\n")
                                append("extra:")
                                append(content.extra)
                            }
                        }
                        is FileMessage -> {
                            logMessage.apply {
                                append("\n")
                                append("file:")
                                append(content.fileUrl)
                                append("\n")
                                append("type:")
                                append(content.type)
                                append("\n")
                                append("extra:")
                                append(content.extra)
                            }
                        }
                    }
                    handlePrivateMessage(message)
                    isHandled = true
                }
                else -> {
                }
            }
        } catch (e: JSONException) {
            // Both catch blocks do the same thing: print the trace, attach the log built so far,
            // and report the exception. The method then still returns normally.
            e.printStackTrace()
            CrashReporter.logMessage(logMessage.toString())
            CrashReporter.logException(e)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.logMessage(logMessage.toString())
            CrashReporter.logException(e)
        }
        // The log is written on both success and failure, so every received message is recorded
        // once.
        Logger.i("cc-im", logMessage.toString())
        return isHandled
    }

    /**
     * 钱包资金变动提示，如入金提示
     * @param msgContent
     */
    private fun showWalletNotification(msgContent: String) {
        // Same layout as the invite notification, but also sets DEFAULT_LIGHTS. Each deposit or
        // commission message gets a fresh id, so they stack.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(context, NotificationWalletReceiver::class.java)
        val operation = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            context,
            "channel_default"
        )
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(false)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setSmallIcon(R.mipmap.notice_icon)
            .setSound(soundUri)
            .setColor(ContextCompat.getColor(context, R.color.blue_primary))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.message_system))
            .setContentText(msgContent)
            .setTicker(context.resources.getString(R.string.app_name))
            .setContentIntent(operation)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The manager is cast as non-null here, unlike in showInviteNotification, so a missing
        // service throws.
        notificationManager.notify(NotificationChannels.nextNotificationId(), builder.build())
    }

    /**
     * Has to run on the UI thread. onReceived calls it through runOnUiThread.
     */
    private fun showTipDialog(activity: Activity, title: String, content: String, redirect: String) {
        DialogUtils.showPurchaseCompletedDialog(activity, title, content, redirect)
    }

    fun registerMessageListener() {
        /**
         * 消息监听器
         */
        RongIMClient.setOnReceiveMessageListener(this)
    }
}
