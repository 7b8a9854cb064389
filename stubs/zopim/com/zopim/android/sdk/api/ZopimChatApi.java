// Stands in for Zendesk Chat's (Zopim) ZopimChatApi (com.zopim.android:sdk), which the registry doesn't serve: a
// chat session kept in memory. The visitor side is ChatApi; the agent side (the helpdesk stand-in or a test)
// posts through postAgentMessage and ends the chat with endChatFromAgent.
package com.zopim.android.sdk.api;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zopim.android.sdk.data.DataSource;
import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.model.items.AgentMessage;
import com.zopim.android.sdk.model.items.AgentTyping;
import com.zopim.android.sdk.model.items.VisitorAttachment;
import com.zopim.android.sdk.model.items.VisitorMessage;

import java.io.File;

public class ZopimChatApi {

    private static final DataSource DATA_SOURCE = new DataSource();
    private static volatile String accountKey;
    private static volatile VisitorInfo visitorInfo;
    private static volatile boolean ended = true;
    private static Context appContext;

    public static void init(String key) {
        accountKey = key;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static DataSource getDataSource() {
        return DATA_SOURCE;
    }

    /** Starts (or rejoins) the chat: the visitor is connected and the account online. */
    public static ChatApi start(Context context) {
        appContext = context.getApplicationContext();
        if (ended) {
            ended = false;
            DATA_SOURCE.setAccount(new Account(Account.Status.ONLINE));
            DATA_SOURCE.setConnection(new Connection(Connection.Status.CONNECTED));
        }
        return CHAT;
    }

    /** The agent side: a message from the named agent joins the chat log. */
    public static void postAgentMessage(String agentName, String message) {
        DATA_SOURCE.setTyping(agentName, new AgentTyping(agentName, false));
        DATA_SOURCE.addItem(new AgentMessage(agentName, message));
    }

    /** The agent side: ends the chat, which reaches the app as the SDK's chat time-out broadcast. */
    public static void endChatFromAgent() {
        ended = true;
        DATA_SOURCE.setConnection(new Connection(Connection.Status.NO_CONNECTION));
        if (appContext != null) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("chat.action.TIMEOUT"));
        }
    }

    private static final ChatApi CHAT = new ChatApi() {
        @Override
        public void send(String message) {
            DATA_SOURCE.addItem(new VisitorMessage(displayName(), message));
        }

        @Override
        public void send(File file) {
            DATA_SOURCE.addItem(new VisitorAttachment(displayName(), file));
        }

        @Override
        public boolean hasEnded() {
            return ended;
        }
    };

    private static String displayName() {
        VisitorInfo info = visitorInfo;
        return info != null && info.getName() != null ? info.getName() : "Visitor";
    }
}
