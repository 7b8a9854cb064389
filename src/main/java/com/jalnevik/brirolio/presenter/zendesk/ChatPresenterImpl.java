/*
 * Connects a chat view to a chat model. start installs an inner listener on the model. That
 * listener turns model events into view calls for the account, chat items, agent typing, the end
 * of the chat and connection status. stop and onDestroy both detach the listener, and stop also
 * asks the model to end the chat. The view starts with input off and loading shown, and both
 * change only when a connection status arrives.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.model.items.AgentTyping;
import com.zopim.android.sdk.model.items.RowItem;

import java.io.File;
import java.util.Map;

public class ChatPresenterImpl implements ZendeskChatContract.ChatPresenter {
    private final ZendeskChatContract.ChatView view;
    private final ZendeskChatContract.ChatModel model;
    private ZendeskChatContract.ChatModel.ChatListener listener;

    public ChatPresenterImpl(final ZendeskChatContract.ChatModel model, final ZendeskChatContract.ChatView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void sendMessage(final String message) {
        model.sendMessage(message);
    }

    @Override
    public void sendFile(final File file) {
        model.sendFile(file);
    }

    @Override
    public void start() {
        // A new listener is created on each start, so a restart replaces the earlier one on the
        // model.
        listener = new ChatListenerImpl();
        model.setListener(listener);
        view.setInputEnabled(false);
        view.setLoading(true);
    }

    @Override
    public void stop() {
        // The listener is detached before endChat, so events raised while the chat ends take the
        // model's own fallback path instead of reaching this view.
        model.removeListener();
        model.endChat();
    }

    @Override
    public void onDestroy() {
        // Only detaches the listener; unlike stop, it leaves the chat session running.
        model.removeListener();
    }


    private class ChatListenerImpl implements ZendeskChatContract.ChatModel.ChatListener {

        @Override
        public void onAccountUpdated(final Account account) {
            view.showAccount(account);
        }

        @Override
        public void onChatItemsUpdated(final Map<String, RowItem> chatItems) {
            view.showChatItems(chatItems);
        }

        @Override
        public void onAgentTyping(Map<String, AgentTyping> typing) {
            //typing 不一定是1个，可能是N个
            for (Map.Entry<String, AgentTyping> entry : typing.entrySet()) {
                view.showAgentTyping(entry.getValue());
            }
        }

        @Override
        public void onChatEnded() {
            view.resetChat();
            // Dropping the listener after the reset means later model events no longer reach this
            // view until start runs again.
            model.removeListener();
            view.setLoading(false);
        }

        @Override
        public void onConnectionChanged(final Connection connection) {

            // Only NO_CONNECTION and CONNECTED change the view, and other statuses leave it as it
            // is. Input is turned on at CONNECTED but is not turned off again at NO_CONNECTION.
            switch (connection.getStatus()) {
                case NO_CONNECTION: {
                    view.setConnected(false);
                    view.setLoading(false);
                    break;
                }
                case CONNECTED: {
                    view.setConnected(true);
                    view.setLoading(false);
                    view.setInputEnabled(true);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
