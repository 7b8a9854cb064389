package com.jalnevik.brirolio.model.cache.messaging

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.otc.RawStage
import com.jalnevik.brirolio.model.db.otc.ConversationDatabase
import com.jalnevik.brirolio.model.db.otc.OtcConversation
import com.jalnevik.brirolio.model.db.otc.OtcMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The signed-in user's OTC chats: conversations kept in memory and written through to the user's
 * ConversationDatabase; listeners hear of saved conversations and of new or changed messages (on
 * the main thread).
 */
class OtcConversationCache private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val conversations = ConcurrentHashMap<String, OtcConversation>()
    private val messageUids: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val conversationListeners = CopyOnWriteArrayList<OnConversationUpdatedListener>()
    private val receivedListeners = CopyOnWriteArrayList<OnMessageReceivedListener>()
    private val updatedListeners = CopyOnWriteArrayList<OnMessageUpdatedListener>()

    private val dao get() = ConversationDatabase.database.conversationDao()

    /** True when a trade still in progress has unread messages. */
    val hasUnreadActive: Boolean
        get() = conversations.values.any { it.unreadCount > 0 && it.rawStage in ACTIVE_STAGES }

    /** Opens the signed-in user's store and loads the conversations. */
    fun init() {
        val userId = CoinAccountManager.getInstance().getUserId()
        ConversationDatabase.initForUser(userId)
        scope.launch {
            dao.getAllConversations()?.forEach { conversations[it.id] = it }
        }
    }

    fun onSignIn() = init()

    /** Forgets the chats of the user who signed out and closes the store. */
    fun onSignOut() {
        conversations.clear()
        messageUids.clear()
        ConversationDatabase.close()
    }

    fun getConversationByChatId(chatId: String?): OtcConversation? = chatId?.let { conversations[it] }

    /** Every conversation loaded or saved so far (a live view, not a copy). */
    fun getConversations(): Collection<OtcConversation> = conversations.values

    /** Whether a message with this uid was already stored. */
    fun isDuplicate(uid: String?): Boolean = uid != null && !messageUids.add(uid)

    /**
     * Stores the conversation, then calls callback (if any) and the listeners on the main thread.
     */
    fun saveConversation(conversation: OtcConversation, callback: ((OtcConversation) -> Unit)?) {
        conversations[conversation.id] = conversation
        scope.launch {
            dao.insertConversations(conversation)
            withContext(Dispatchers.Main) {
                callback?.invoke(conversation)
                conversationListeners.forEach { it.onConversationUpdated(conversation) }
            }
        }
    }

    fun deleteConversation(conversation: OtcConversation) {
        conversations.remove(conversation.id)
        scope.launch {
            dao.deleteMessagesByConversation(conversation.id)
            dao.deleteConversations(conversation)
        }
    }

    /** Stores a received message and tells the listeners. */
    fun cacheMessage(message: OtcMessage) {
        message.uid?.let { messageUids.add(it) }
        scope.launch {
            dao.insertMessages(message)
            val conversation = conversations[message.conversationId] ?: return@launch
            withContext(Dispatchers.Main) {
                receivedListeners.forEach { it.onMessageReceived(conversation, message) }
            }
        }
    }

    /** Stores a message being sent; the returned copy carries its new row id. */
    suspend fun insertMessage(message: OtcMessage): OtcMessage = withContext(Dispatchers.IO) {
        message.uid?.let { messageUids.add(it) }
        val ids = dao.insertMessages(message)
        if (ids != null && ids.isNotEmpty()) message.id = ids[0]
        message
    }

    fun updateMessage(message: OtcMessage) {
        scope.launch {
            dao.insertMessages(message)
            withContext(Dispatchers.Main) { updatedListeners.forEach { it.onMessageUpdated(message) } }
        }
    }

    /** Records the server's uid and the send state of a stored message. */
    fun updateMessageUid(messageId: Long, uid: String?, sendState: Int) {
        uid?.let { messageUids.add(it) }
        scope.launch { dao.updateMessageSendState(messageId, uid, sendState) }
    }

    fun addOnConversationUpdatedListener(listener: OnConversationUpdatedListener) = conversationListeners.addIfAbsent(listener)
    fun removeOnConversationUpdatedListener(listener: OnConversationUpdatedListener) = conversationListeners.remove(listener)
    fun addOnMessageReceivedListener(listener: OnMessageReceivedListener) = receivedListeners.addIfAbsent(listener)
    fun removeOnMessageReceivedListener(listener: OnMessageReceivedListener) = receivedListeners.remove(listener)
    fun addOnMessageUpdatedListener(listener: OnMessageUpdatedListener) = updatedListeners.addIfAbsent(listener)
    fun removeOnMessageUpdatedListener(listener: OnMessageUpdatedListener) = updatedListeners.remove(listener)

    companion object {
        private val ACTIVE_STAGES = setOf(
            RawStage.PLACED_ORDER, RawStage.BUYER_PAID,
            RawStage.NOT_PAID_COMPLAINING, RawStage.IDLE_SELLER_COMPLAINING,
        )

        private val sInstance by lazy { OtcConversationCache() }

        @JvmStatic
        fun getInstance(): OtcConversationCache = sInstance
    }
}
