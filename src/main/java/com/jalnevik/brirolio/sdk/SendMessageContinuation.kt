/*
 * Stores one outgoing chat message locally, tells the listener on the main thread, then builds a
 * proxy SendRequest from the stored copy as a Rong text, image or file message. Images and files
 * are uploaded first, and each upload result is written back into the content and the cache, so
 * content that already has an address skips that upload. Only when the whole chain succeeds is the
 * request handed to the manager. Any exception instead marks the original entity failed and
 * reports an error code.
 */
package com.jalnevik.brirolio.sdk

import android.net.Uri
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.chat.FileMessageContent
import com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.model.db.otc.OtcConversation
import com.jalnevik.brirolio.model.db.otc.OtcMessage
import com.jalnevik.brirolio.utils.ImageUriReader
import com.jalnevik.brirolio.utils.PhotoUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发消息
 */
internal suspend fun sendMessageContinuation(
    entity: OtcMessage,
    manager: RongImManager,
    targetId: String,
    conversationType: Conversation.ConversationType,
    conversation: OtcConversation,
    temp: Boolean,
    callback: MessageStatusListener?,
) {
    // Any throw from the insert, an upload or a cache update ends here in onFailure, so the steps
    // after it are skipped and no request is sent.
    runCatching {
        val savedEntity = OtcConversationCache.getInstance().insertMessage(entity)
        // The notifier gets the inserted entity before any upload starts; the switch to Main and
        // back happens inside runCatching.
        withContext(Dispatchers.Main) { RongImManager.SendResultNotifier(temp, callback, savedEntity).dispatch() }
        val pushData = savedEntity.extra
        val rongProxyMessage: RongImManager.SendRequest = when (savedEntity.contentType) {
            "text" -> {
                val content = TextMessage.obtain(savedEntity.content)
                content.userInfo = manager.userInfo
                content.extra = savedEntity.extra
                // Push text is init() of the current user, a colon, then the body, e.g. "A:hello"
                // when init() gives "A".
                val pushContent = "${
                    manager.currentUser.init()
                }:${content.content}"
                val message =
                    Message.obtain(targetId, conversationType, content)
                // The Rong message carries the cached entity's id through toInt, which keeps only
                // the low 32 bits of the Long.
                message.messageId = savedEntity.id.toInt()
                message.objectName = "RC:TxtMsg"
                RongImManager.SendRequest().apply {
                    this.conversation = conversation
                    this.message = message
                    this.pushContent = pushContent
                    this.pushData = pushData
                }
            }
            "image" -> {
                // A parsed content of another non-null type makes this cast throw
                // ClassCastException, which also reaches onFailure.
                val content = savedEntity.parsedContent as ImageMessageContent?
                if (content == null || content.localUri == null) {
                    throw Throwable("Image message content is null!")
                }
                val uri = content.localUri
                val pushContent = "${manager.currentUser.init()}:${
                    Utils.getContext().resources.getString(R.string.message_image)
                }"
                if (content.thumb_uri == null) {
                    // A size above 200, as getUriSize reports it, is compressed with limit 200; a
                    // size of 150, or a compression that returns null, falls back to copying the
                    // uri into a temp file named by the current millis.
                    val compressed = if (ImageUriReader.getUriSize(uri) > 200) PhotoUtils.compressImage(uri, 200) else null
                    val saved =
                        compressed ?: ImageUriReader.saveUriToFile(uri, File(PathManager.getTempPath(), System.currentTimeMillis().toString()))
                    // If both compression and copy give null, the original local uri is used
                    // unchanged.
                    val taskUri = if (saved != null) Uri.fromFile(saved) else content.localUri
                    // The thumbnail is uploaded from the new file, and localUri is then replaced
                    // so the full-image upload below reads the same file.
                    content.thumbUri = manager.uploadThumb(taskUri)
                    content.localUri = taskUri
                    savedEntity.content = content.toString()
                    OtcConversationCache.getInstance().updateMessage(savedEntity)
                }
                // remoteUri may still be null at this point; it is filled in after the request is
                // built.
                val imageMessage = ImageMessage.obtain(
                    content.thumbUri,
                    content.localUri,
                ).apply {
                    remoteUri = content.remoteUri
                    userInfo = manager.userInfo
                    extra = savedEntity.extra
                }
                val message = Message.obtain(targetId, conversationType, imageMessage)
                message.messageId = savedEntity.id.toInt()
                message.objectName = "RC:ImgMsg"
                val request = RongImManager.SendRequest().apply {
                    this.conversation = conversation
                    this.message = message
                    this.pushContent = pushContent
                    this.pushData = pushData
                }
                // 没有远程地址时先上传原图
                if (content.remoteUri == null) {
                    content.remote_uri = manager.uploadImage(content.localUri)
                    savedEntity.content = content.toString()
                    OtcConversationCache.getInstance().updateMessage(savedEntity)
                    // This ImageMessage is already inside the request's message, so setting its
                    // remoteUri here changes what is sent.
                    imageMessage.remoteUri = content.remoteUri
                }
                request
            }
            // A file (a recorded video) goes as a picture does: uploaded first, then published with its address.
            "file" -> {
                val content = savedEntity.parsedContent as FileMessageContent?
                if (content == null || content.getLocalPath() == null) {
                    throw Throwable("File message content is null!")
                }
                val pushContent = "${manager.currentUser.init()}:${
                    Utils.getContext().resources.getString(R.string.message_file)
                }"
                if (content.remoteUrl == null) {
                    // Uploads only when no remote url is stored yet, then persists the url before
                    // the FileMessage reads it.
                    content.remoteUrl = manager.uploadFile(content.getLocalPath())
                    savedEntity.content = content.toString()
                    OtcConversationCache.getInstance().updateMessage(savedEntity)
                }
                val fileMessage = FileMessage().apply {
                    name = content.name
                    size = content.size
                    type = content.type
                    fileUrl = content.getRemoteUrl()
                    userInfo = manager.userInfo
                    extra = savedEntity.extra
                }
                val message = Message.obtain(targetId, conversationType, fileMessage)
                message.messageId = savedEntity.id.toInt()
                message.objectName = "RC:FileMsg"
                RongImManager.SendRequest().apply {
                    this.conversation = conversation
                    this.message = message
                    this.pushContent = pushContent
                    this.pushData = pushData
                }
            }

            else -> throw Throwable(RongIMClient.ErrorCode.PARAMETER_ERROR.message)
        }
        rongProxyMessage
    }.onSuccess {
        // The send callback receives the entity passed in, not the copy returned by insertMessage.
        manager.sendRongProxyMessage(it, RongImManager.RongSendCallback(entity, callback))
    }.onFailure {
        CrashReporter.logException(it)
        // State 2 is set on the entity passed in and written back, even when the insert itself was
        // what failed.
        entity.sendState = 2
        OtcConversationCache.getInstance().updateMessage(entity)
        if (callback != null) {
            callback.onFailed(
                entity,
                if (it is IOException) RongIMClient.ErrorCode.RC_NET_UNAVAILABLE.value else RongIMClient.ErrorCode.UNKNOWN.value,
                it.message ?: it.toString(),
            )
        }
    }
}
