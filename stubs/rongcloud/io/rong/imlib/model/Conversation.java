// Stands in for RongCloud IM's Conversation (the conversation types the app tells apart).
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { PRIVATE, GROUP, SYSTEM }
}
