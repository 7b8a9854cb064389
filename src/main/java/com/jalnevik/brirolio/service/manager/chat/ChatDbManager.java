/*
 * A singleton that counts badges from OtcConversationCache and pushes them to three listener
 * slots. It registers with the cache only while at least one slot is set, and unregisters when the
 * last one is cleared. Every set call and every saved conversation recounts all three totals from
 * the whole conversation list. Each total then goes to its listener.
 */
package com.jalnevik.brirolio.service.manager.chat;

import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.model.cache.messaging.OnConversationUpdatedListener;
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache;
import com.jalnevik.brirolio.model.db.otc.OtcConversation;

/**
 * Counts for the order entries' badges, worked out from the stored OTC conversations: unread
 * messages, orders waiting for payment or release, and orders under appeal. A listener hears the
 * current count as soon as it is set and again whenever a conversation is saved; null removes it.
 */
public class ChatDbManager implements OnConversationUpdatedListener {

    /** Hears one count (on the main thread). */
    public interface CountListener {
        void onCountChanged(int count);
    }

    /**
     * Created eagerly as the single instance.
     */
    private static final ChatDbManager INSTANCE = new ChatDbManager();

    private ChatMessageListener unreadCountListener;
    private CountListener pendingOrderListener;
    private CountListener pendingAppealListener;
    /**
     * Keeps the cache registration to one add and one matching remove.
     */
    private boolean registered;

    public static ChatDbManager getInstance() {
        return INSTANCE;
    }

    public void setUnreadCountListener(ChatMessageListener listener) {
        unreadCountListener = listener;
        onListenersChanged();
    }

    public void setPendingOrderListener(CountListener listener) {
        pendingOrderListener = listener;
        onListenersChanged();
    }

    public void setPendingAppealListener(CountListener listener) {
        pendingAppealListener = listener;
        onListenersChanged();
    }

    @Override
    public void onConversationUpdated(OtcConversation conversation) {
        // The passed conversation is not used, and the count runs again over the whole cache.
        dispatch();
    }

    private void onListenersChanged() {
        // True when any of the three slots is non-null.
        boolean any = unreadCountListener != null || pendingOrderListener != null || pendingAppealListener != null;
        // Registration changes only at the transition between no listeners and some listeners.
        if (any && !registered) {
            OtcConversationCache.getInstance().addOnConversationUpdatedListener(this);
            registered = true;
        } else if (!any && registered) {
            OtcConversationCache.getInstance().removeOnConversationUpdatedListener(this);
            registered = false;
        }
        // A newly set listener hears the current count at once, and the listeners already set hear
        // theirs again.
        if (any) {
            dispatch();
        }
    }

    private void dispatch() {
        int unread = 0;
        int pendingOrders = 0;
        int pendingAppeals = 0;
        for (OtcConversation conversation : OtcConversationCache.getInstance().getConversations()) {
            // Negative unread counts are treated as 0. For example, 3, -1 and 2 add up to 5.
            unread += Math.max(conversation.unreadCount, 0);
            // A conversation in PLACED_ORDER or BUYER_PAID counts as an order waiting for payment
            // or release.
            if (conversation.rawStage == RawStage.PLACED_ORDER || conversation.rawStage == RawStage.BUYER_PAID) {
                pendingOrders++;
            } else if (conversation.rawStage == RawStage.NOT_PAID_COMPLAINING
                    || conversation.rawStage == RawStage.IDLE_SELLER_COMPLAINING) {
                // Only the two complaining stages count as appeals. Any other stage adds to
                // neither order total.
                pendingAppeals++;
            }
        }
        // All three totals are computed even when only one slot is set, and each is sent only to
        // its own listener.
        if (unreadCountListener != null) {
            unreadCountListener.onUnreadCountChanged(unread);
        }
        if (pendingOrderListener != null) {
            pendingOrderListener.onCountChanged(pendingOrders);
        }
        if (pendingAppealListener != null) {
            pendingAppealListener.onCountChanged(pendingAppeals);
        }
    }
}
