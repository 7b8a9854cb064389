/*
 * Chat model over the Zendesk chat SDK, kept as one shared instance. setListener registers
 * observers for chat items, connection, agent typing and account on the SDK data source, plus a
 * local receiver for the timeout broadcast. Each event is posted to a main-thread handler. When it
 * runs, it goes to the current listener if one is set; with no listener, agent messages and
 * connection changes become a system notification instead. endChat either tears everything down or
 * leaves a silent ongoing notification, depending on whether the SDK reports the chat as ended.
 * getInstance calls init, which must run before any other method.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.presenter.zendesk.ZendeskChatContract.ChatModel;
import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity;
import com.jalnevik.brirolio.utils.BroadcastUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zopim.android.sdk.api.ChatApi;
import com.zopim.android.sdk.data.DataSource;
import com.zopim.android.sdk.data.observers.AccountObserver;
import com.zopim.android.sdk.data.observers.AgentsTypingObserver;
import com.zopim.android.sdk.data.observers.ChatItemsObserver;
import com.zopim.android.sdk.data.observers.ConnectionObserver;
import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.model.items.AgentMessage;
import com.zopim.android.sdk.model.items.AgentTyping;
import com.zopim.android.sdk.model.items.RowItem;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class ZendeskChatPresenter implements ZendeskChatContract.ChatModel {

    /**
     * Every observer and timeout event passes through this handler, so listener calls and
     * notifications run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The application context, taken once in the constructor.
     */
    private final Context context;
    private DataSource dataSource;
    private ChatApi chatApi;
    /**
     * Null while no screen is attached. Dispatch code checks it on every event to choose between
     * the listener and a notification.
     */
    private ChatListener chatListener;
    private BroadcastReceiver timeoutReceiver;
    private ChatItemsObserver chatItemsObserver;
    private ConnectionObserver connectionObserver;
    private AgentsTypingObserver agentsTypingObserver;
    private AccountObserver accountObserver;

    /**
     * 注册多个Observer，回调经主线程Handler分发
     */
    private void registerObservers() {
        chatItemsObserver = new ChatItemsObserver(context) {
            @Override
            protected void updateChatItems(final TreeMap<String, RowItem> treeMap) {
                // The listener is read when the posted task runs, not when the SDK calls back, so
                // a removeListener in between sends this event to the notification path.
                postToListener(listener -> dispatchChatItems(treeMap, listener));
            }

            private void dispatchChatItems(final TreeMap treeMap, final ZendeskChatContract.ChatModel.ChatListener listener) {
                if (listener != null) {
                    listener.onChatItemsUpdated(treeMap);
                } else {
                    // With no listener, only the last entry in key order counts. An agent message
                    // becomes "name : text", an agent attachment becomes "name : " plus the
                    // received-image string, and any other row type shows nothing.
                    if (treeMap.lastEntry() != null && treeMap.lastEntry().getValue() != null) {
                        RowItem rowItem = (RowItem) treeMap.lastEntry().getValue();
                        String content = null;
                        switch (rowItem.getType()) {
                            case AGENT_MESSAGE:
                                content = rowItem.getDisplayName() + " : " + ((AgentMessage) rowItem).getMessage();
                                break;
                            case AGENT_ATTACHMENT:
                                content = rowItem.getDisplayName() + " : " + context.getString(R.string.chat_received_image);
                                break;
                            default:
                                break;
                        }
                        if (content != null) {
                            // Passing true selects the alerting channel with sound, vibration and
                            // a full-screen intent.
                            showChatNotification(content, true);
                        }
                    }
                }
            }
        };

        connectionObserver = new ConnectionObserver() {
            @Override
            public void update(final Connection connection) {
                postToListener(listener -> dispatchConnection(connection, listener));
            }

            private void dispatchConnection(final Connection connection, final ChatModel.ChatListener listener) {
                if (listener != null) {
                    listener.onConnectionChanged(connection);
                } else {
                    // With no listener, CONNECTED shows the silent default notification and any
                    // other status removes it.
                    if (connection.getStatus() == Connection.Status.CONNECTED) {
                        showChatNotification(ColaApplication.getContext().getString(R.string.chat_notification_default_content), false);
                    } else {
                        cancelChatNotification();
                    }
                }
            }
        };

        agentsTypingObserver = new AgentsTypingObserver(context) {
            @Override
            protected void updateTyping(Map<String, AgentTyping> map) {
                postToListener(listener -> dispatchAgentTyping(map, listener));
            }

            private void dispatchAgentTyping(final Map map, final ChatModel.ChatListener listener) {
                // Typing updates are dropped while no listener is set.
                if (listener != null) {
                    listener.onAgentTyping(map);
                }
            }
        };
        timeoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent != null && "chat.action.TIMEOUT".equals(intent.getAction())) {
                    postToListener(this::dispatchTimeout);
                }
            }


            private void dispatchTimeout(final ChatModel.ChatListener listener) {
                // A timeout ends the chat on screen when a listener exists; otherwise it only
                // removes the notification.
                if (listener != null) {
                    listener.onChatEnded();
                } else {
                    cancelChatNotification();
                }
            }
        };
        accountObserver = new AccountObserver() {
            @Override
            public void update(final Account account) {
                postToListener(listener -> dispatchAccount(account, listener));
            }

            private void dispatchAccount(final Account account, final ChatListener listener) {
                // Account updates are dropped while no listener is set.
                if (listener != null) {
                    listener.onAccountUpdated(account);
                }
            }
        };

        dataSource.addChatLogObserver(chatItemsObserver).trigger();
        dataSource.addConnectionObserver(connectionObserver).trigger();
        dataSource.addAgentsObserver(agentsTypingObserver).trigger();
        dataSource.addAccountObserver(accountObserver).trigger();

        // This receiver is unregistered in unregisterObservers together with the SDK observers.
        BroadcastUtils.registerLocalReceiver(context, timeoutReceiver, "chat.action.TIMEOUT");
    }

    public static ZendeskChatPresenter getInstance(ChatApi chatApi, DataSource dataSource) {
        // Every call overwrites chatApi and dataSource on the one shared instance before returning
        // it.
        InstanceHolder.INSTANCE.init(chatApi, dataSource);
        return InstanceHolder.INSTANCE;
    }

    private void dispatchToListener(ChatListenerAction action) {
        // chatListener may be null here, and each action decides what to do in that case.
        action.invoke(chatListener);
    }

    private void cancelChatNotification() {
        NotificationManager systemService = (NotificationManager) ColaApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 8 is the id that showChatNotification posts with, so this removes that chat
        // notification.
        systemService.cancel(8);
    }

    private void showChatNotification(String chatMsg, boolean hasPush) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // true picks the alerting channel and the extras below; false gives a silent notification
        // on the foreground channel.
        String channelID = hasPush ? "channel_chat" : "channel_foreground";
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelID);
        // Priority -1 equals NotificationCompat.PRIORITY_LOW, and setOngoing keeps the user from
        // swiping the notification away.
        mBuilder.setContentTitle(ColaApplication.getContext().getString(R.string.chat_online))
                .setContentText(chatMsg)
                .setTicker(ColaApplication.getContext().getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setPriority(-1)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.notice_icon)
                .setLights(0xff00ff00, 1000, 0) //闪烁
                .setColor(ContextCompat.getColor(context, R.color.blue_primary))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true);

        Intent intent = new Intent(context, ChatActivity.class);
        // Tapping the notification opens ChatActivity. NEW_TASK lets the activity start from the
        // application context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent, and FLAG_IMMUTABLE
        // marks it as unchangeable. The PushAutoTrackHelper calls around it let that helper record
        // the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        if (hasPush) {
            //声音提示，震动提示，灯光提示
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);//设置使用系统默认的声音、闪光、震动
            // The full-screen intent lets the alert appear as a heads-up notification.
            mBuilder.setFullScreenIntent(pendingIntent, true);

            mBuilder.setCategory("msg");
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        } else {
            mBuilder.setDefaults(8);
            // On the silent path the sound is cleared explicitly.
            mBuilder.setSound(null);
        }

        Notification notification = mBuilder.build();
        // The fixed id 8 makes each new notification replace the previous chat notification
        // instead of adding another.
        notificationManager.notify(8, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 8, notification);
    }

    /**
     * Each part is skipped once its field is null, so a second call removes nothing. setListener
     * calls this before every registration.
     */
    private void unregisterObservers() {
        if (chatItemsObserver != null) {
            dataSource.deleteChatLogObserver(chatItemsObserver);
            chatItemsObserver = null;
        }
        if (connectionObserver != null) {
            dataSource.deleteConnectionObserver(connectionObserver);
            connectionObserver = null;
        }
        if (agentsTypingObserver != null) {
            dataSource.deleteAgentsObserver(agentsTypingObserver);
            agentsTypingObserver = null;
        }
        if (accountObserver != null) {
            dataSource.deleteAccountObserver(accountObserver);
            accountObserver = null;
        }
        if (timeoutReceiver != null) {
            BroadcastUtils.unregisterLocalReceiver(context, timeoutReceiver);
            timeoutReceiver = null;
        }
    }

    private void postToListener(final ChatListenerAction updater) {
        // Posting makes every dispatch run on the main looper in the order the events arrived.
        handler.post(() -> {
            dispatchToListener(updater);
        });
    }

    @Override
    public void sendMessage(final String message) {
        chatApi.send(message);
    }

    @Override
    public void setListener(final ZendeskChatContract.ChatModel.ChatListener chatListener) {
        // Unregistering first keeps repeated setListener calls from stacking duplicate observers
        // and receivers.
        unregisterObservers();
        this.chatListener = chatListener;
        registerObservers();
        // A listener now receives the events, so any notification left over from the state without
        // a listener is removed.
        cancelChatNotification();
    }

    @Override
    public void sendFile(final File file) {
        chatApi.send(file);
    }

    @Override
    public void removeListener() {
        // The observers stay registered, so later events go to the notification path until
        // setListener or endChat is called.
        this.chatListener = null;
    }

    @Override
    public void endChat() {
        // If the SDK reports the chat as ended, the cached chat data, the notification and all
        // observers are dropped. Otherwise the session stays alive with a silent ongoing
        // notification.
        if (chatApi.hasEnded()) {
            dataSource.clear();
            cancelChatNotification();
            unregisterObservers();
        } else {
            showChatNotification(ColaApplication.getContext().getString(R.string.chat_notification_default_content), false);
        }
    }

    public void init(ChatApi chatApi, DataSource dataSource) {
        // Later calls use whichever chatApi and dataSource were set last.
        this.chatApi = chatApi;
        this.dataSource = dataSource;
    }

    private ZendeskChatPresenter() {
        // Only the application context is held, so the long-lived singleton keeps no activity
        // alive.
        this.context = ColaApplication.getContext();
    }

    private interface ChatListenerAction {
        /**
         * Receives the current listener, which may be null.
         */
        void invoke(ChatModel.ChatListener chatListener);
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, on the first getInstance call. JVM class
         * initialization makes this creation happen once, even across threads.
         */
        @SuppressLint("StaticFieldLeak")
        private static final ZendeskChatPresenter INSTANCE = new ZendeskChatPresenter();
    }
}
