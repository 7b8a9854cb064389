// Stands in for Zendesk Chat's (Zopim) AgentsTypingObserver: receives each agent's typing state.
package com.zopim.android.sdk.data.observers;

import android.content.Context;

import com.zopim.android.sdk.model.items.AgentTyping;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AgentsTypingObserver implements Observer {

    public AgentsTypingObserver(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void update(Observable observable, Object data) {
        updateTyping((Map<String, AgentTyping>) data);
    }

    protected abstract void updateTyping(Map<String, AgentTyping> typing);
}
