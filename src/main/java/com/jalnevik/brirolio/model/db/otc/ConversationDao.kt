/*
 * Room data access for the otc_conversation and otc_message tables: upserts and deletes of both
 * entities, paged message reads for one conversation, unread counting and marking, counting by
 * uid, and updating a message's uid and send state by its row id.
 */
package com.jalnevik.brirolio.model.db.otc

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationDao {
    /**
     * REPLACE means an insert whose key collides with an existing row overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversations(vararg conversations: OtcConversation?)

    @Query("select * from otc_conversation")
    suspend fun getAllConversations(): List<OtcConversation>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(vararg messages: OtcMessage?): LongArray?

    @Delete
    suspend fun deleteMessages(vararg messages: OtcMessage?)

    /**
     * Newest first; for example limit 20 and offset 40 return the third page of 20 messages by
     * descending created_at.
     */
    @Query("select * from otc_message where conversation_id = :chat_id order by created_at desc Limit:limit Offset:offset")
    suspend fun getMessagePage(chat_id: String?, limit: Int, offset: Int): List<OtcMessage?>?

    @Query("select count(id) from otc_message where conversation_id = :chat_id and read = 0")
    suspend fun countUnreadMessages(chat_id: String?): Int

    /**
     * Sets read on every message of all listed conversations, including ones already read.
     */
    @Query("update otc_message set read = 1 where conversation_id in (:chat_ids)")
    suspend fun markMessagesRead(vararg chat_ids: String?)

    @Query("select count(id) from otc_message where uid = :uid")
    suspend fun countMessagesByUid(uid: String?): Int

    @Query("delete from otc_message where conversation_id = :chat_id")
    suspend fun deleteMessagesByConversation(chat_id: String?)

    @Query("update otc_message set uid = :uid, send_state = :sendState where id = :messageId")
    suspend fun updateMessageSendState(messageId: Long, uid: String?, sendState: Int)

    @Delete
    suspend fun deleteConversations(vararg conversations: OtcConversation?)
}
