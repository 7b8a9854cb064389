// Stands in for Zendesk Chat's (Zopim) RowItem: one row of the chat log.
package com.zopim.android.sdk.model.items;

public abstract class RowItem {

    public enum Type { VISITOR_MESSAGE, VISITOR_ATTACHMENT, AGENT_MESSAGE, AGENT_ATTACHMENT, AGENT_TYPING }

    private final Type type;
    private final String displayName;
    private final long timestamp = System.currentTimeMillis();

    RowItem(Type type, String displayName) {
        this.type = type;
        this.displayName = displayName;
    }

    public Type getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
