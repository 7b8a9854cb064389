// Stands in for Zendesk Chat's (Zopim) ChatItemsObserver: receives the whole chat log, keyed in order.
package com.zopim.android.sdk.data.observers;

import android.content.Context;

import com.zopim.android.sdk.model.items.RowItem;

import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

public abstract class ChatItemsObserver implements Observer {

    public ChatItemsObserver(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void update(Observable observable, Object data) {
        updateChatItems((TreeMap<String, RowItem>) data);
    }

    protected abstract void updateChatItems(TreeMap<String, RowItem> items);
}
