package com.jalnevik.brirolio.model.db.otc;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.jalnevik.brirolio.bean.otc.chat.FileMessageContent;
import com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent;
import com.jalnevik.brirolio.support.JsonUtils;

@Entity(tableName = "otc_message",
        foreignKeys = @ForeignKey(entity = OtcConversation.class, parentColumns = "id", childColumns = "conversation_id"),
        indices = {
                @Index({"conversation_id"}),
                @Index({"id"}),
                @Index(value = {"uid"}, unique = true)
        })
public class OtcMessage {

    // With autoGenerate, a value of 0 lets the database assign the id on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String conversationId;

    // 唯一ID
    private String uid;

    private String type;
    private boolean read;

    private String content;

    private String contentType;
    private long createdAt;
    private String extra;
    private int direction;
    private String roleType;
    private long sentTime;
    private long receivedTime;
    private int sendState;

    // Leaves id at 0, so inserting the result gets a generated key.
    public static OtcMessage create(String uid, String conversationId) {
        OtcMessage message = new OtcMessage();
        message.uid = uid;
        message.conversationId = conversationId;
        return message;
    }

    public void setSendState(int send_state) {
        sendState = send_state;
    }

    public void setSentTime(long sent_time) {
        sentTime = sent_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    // A null or empty uid is ignored and the current one is kept, so this setter cannot clear the
    // unique uid.
    public void setUid(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            this.uid = uid;
        }
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both uid and id must match, and two null uids count as equal. A copy taken before insert
        // (id 0) and one read back afterwards (id, say, 12) with the same uid are therefore not
        // equal.
        if (obj instanceof OtcMessage && TextUtils.equals(uid, ((OtcMessage) obj).uid) && this.id == ((OtcMessage) obj).id) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, folding the 64-bit id into an int by
        // xoring its high and low halves; a null uid with id 0 gives 0.
        return 31 * (uid != null ? uid.hashCode() : 0) + (int) (id ^ (id >>> 32));
    }

    public int getDirection() {
        return direction;
    }

    public String getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public String getRoleType() {
        return roleType;
    }

    public int getSendState() {
        return sendState;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isRead() {
        return read;
    }

    @Nullable
    public Object getParsedContent() {
        // This check comes first because a switch on a null string throws NullPointerException.
        if (TextUtils.isEmpty(contentType)) {
            return content;
        }
        // Plain text and any unrecognised type come back as the raw string. Image and file content
        // is parsed from JSON into ImageMessageContent or FileMessageContent.
        switch (contentType) {
            case "text":
            default:
                return content;
            case "image":
                return JsonUtils.parseObject(this.content, ImageMessageContent.class);
            case "file":
                return JsonUtils.parseObject(this.content, FileMessageContent.class);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String content_type) {
        contentType = content_type;
    }

    public void setConversationId(String conversation_id) {
        conversationId = conversation_id;
    }

    public void setCreatedAt(long created_at) {
        createdAt = created_at;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReceivedTime(long received_time) {
        receivedTime = received_time;
    }

    public void setRoleType(String role_type) {
        roleType = role_type;
    }
}
