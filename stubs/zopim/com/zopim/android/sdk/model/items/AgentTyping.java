// Stands in for Zendesk Chat's (Zopim) AgentTyping: whether an agent is typing.
package com.zopim.android.sdk.model.items;

public class AgentTyping extends RowItem {

    private final boolean typing;

    public AgentTyping(String displayName, boolean typing) {
        super(Type.AGENT_TYPING, displayName);
        this.typing = typing;
    }

    public boolean isTyping() {
        return typing;
    }
}
