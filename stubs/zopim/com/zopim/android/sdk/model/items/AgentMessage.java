// Stands in for Zendesk Chat's (Zopim) AgentMessage: a message an agent posted.
package com.zopim.android.sdk.model.items;

public class AgentMessage extends RowItem {

    private final String message;

    public AgentMessage(String displayName, String message) {
        super(Type.AGENT_MESSAGE, displayName);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
