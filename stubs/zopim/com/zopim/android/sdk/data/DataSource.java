// Stands in for Zendesk Chat's (Zopim) DataSource: the chat log, connection, account and agents' typing state,
// each handed to its observers on every change.
package com.zopim.android.sdk.data;

import com.zopim.android.sdk.data.observers.AccountObserver;
import com.zopim.android.sdk.data.observers.AgentsTypingObserver;
import com.zopim.android.sdk.data.observers.ChatItemsObserver;
import com.zopim.android.sdk.data.observers.ConnectionObserver;
import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.model.items.AgentTyping;
import com.zopim.android.sdk.model.items.RowItem;

import java.util.LinkedHashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

public class DataSource {

    /** Hands the current state to the observer just added. */
    public static final class Trigger {
        private final Stream stream;
        private final Observer observer;

        Trigger(Stream stream, Observer observer) {
            this.stream = stream;
            this.observer = observer;
        }

        public void trigger() {
            Object value = stream.snapshot();
            if (value != null) observer.update(stream, value);
        }
    }

    private static final class Stream extends Observable {
        private Object value;

        synchronized Object snapshot() {
            if (value instanceof TreeMap) return new TreeMap<>((TreeMap<?, ?>) value);
            if (value instanceof LinkedHashMap) return new LinkedHashMap<>((LinkedHashMap<?, ?>) value);
            return value;
        }

        void publish(Object newValue) {
            synchronized (this) {
                value = newValue;
                setChanged();
            }
            notifyObservers(snapshot());
        }
    }

    private final Stream chatLog = new Stream();
    private final Stream connection = new Stream();
    private final Stream agents = new Stream();
    private final Stream account = new Stream();
    private final TreeMap<String, RowItem> items = new TreeMap<>();
    private final LinkedHashMap<String, AgentTyping> typing = new LinkedHashMap<>();
    private long sequence;

    private static Trigger add(Stream stream, Observer observer) {
        stream.addObserver(observer);
        return new Trigger(stream, observer);
    }

    public Trigger addChatLogObserver(ChatItemsObserver observer) {
        return add(chatLog, observer);
    }

    public Trigger addConnectionObserver(ConnectionObserver observer) {
        return add(connection, observer);
    }

    public Trigger addAgentsObserver(AgentsTypingObserver observer) {
        return add(agents, observer);
    }

    public Trigger addAccountObserver(AccountObserver observer) {
        return add(account, observer);
    }

    public void deleteChatLogObserver(ChatItemsObserver observer) {
        chatLog.deleteObserver(observer);
    }

    public void deleteConnectionObserver(ConnectionObserver observer) {
        connection.deleteObserver(observer);
    }

    public void deleteAgentsObserver(AgentsTypingObserver observer) {
        agents.deleteObserver(observer);
    }

    public void deleteAccountObserver(AccountObserver observer) {
        account.deleteObserver(observer);
    }

    /** Forgets the ended chat's log. */
    public void clear() {
        synchronized (items) {
            items.clear();
            chatLog.publish(new TreeMap<>(items));
        }
    }

    public void addItem(RowItem item) {
        synchronized (items) {
            items.put(String.format("%012d", ++sequence), item);
            chatLog.publish(new TreeMap<>(items));
        }
    }

    public void setTyping(String agent, AgentTyping agentTyping) {
        synchronized (typing) {
            typing.put(agent, agentTyping);
            agents.publish(new LinkedHashMap<>(typing));
        }
    }

    public void setConnection(Connection value) {
        connection.publish(value);
    }

    public void setAccount(Account value) {
        account.publish(value);
    }
}
