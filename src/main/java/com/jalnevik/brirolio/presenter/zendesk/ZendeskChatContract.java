/*
 * Splits the chat screen into three parts. A presenter takes the user's actions, a view renders
 * the account, chat items, typing and connection state, and a model sends messages and files and
 * reports chat events to a listener.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.model.items.AgentTyping;
import com.zopim.android.sdk.model.items.RowItem;

import java.io.File;
import java.util.Map;

public interface ZendeskChatContract {

    interface ChatPresenter {
        void sendMessage(String message);
        void sendFile(File file);
        void start();
        void stop();

        void onDestroy();
    }

    interface ChatView {
        void setLoading(boolean loading);
        void showAccount(Account account);
        void resetChat();
        void showChatItems(Map<String, RowItem> items);
        void showAgentTyping(AgentTyping agentTyping);
        void setInputEnabled(boolean enabled);

        void setConnected(boolean isConnected);
    }

    interface ChatModel {
        void sendMessage(String message);

        void setListener(ChatListener listener);

        void sendFile(File file);

        /**
         * Detaches the listener only; ending the chat is the separate endChat call.
         */
        void removeListener();

        void endChat();

        /**
         * Callbacks the model raises as chat data changes; the presenter reacts to each one by
         * updating the view.
         */
        interface ChatListener {
            void onAccountUpdated(Account account);

            void onChatItemsUpdated(Map<String, RowItem> chatItems);

            void onAgentTyping(Map<String, AgentTyping> typing);

            void onChatEnded();

            void onConnectionChanged(Connection connection);
        }
    }
}
