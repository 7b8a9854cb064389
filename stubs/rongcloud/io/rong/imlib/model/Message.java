// Stands in for RongCloud IM's Message: one message of a conversation, sent or received.
package io.rong.imlib.model;

import java.util.UUID;

/**
 * A plain holder of a message's fields: nothing here stores or sends it, and obtain fills only the
 * target, conversation type and content, leaving sender, ids and times to callers or
 * RongIMClient.deliver.
 */
public class Message {

    public enum MessageDirection { SEND, RECEIVE }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private String senderUserId;
    private String uId = UUID.randomUUID().toString();
    private String objectName;
    private int messageId;
    private long sentTime;
    private long receivedTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    @Override
    public String toString() {
        return "Message{targetId=" + targetId + ", type=" + conversationType + ", sender=" + senderUserId
                + ", uId=" + uId + ", objectName=" + objectName + "}";
    }
}
