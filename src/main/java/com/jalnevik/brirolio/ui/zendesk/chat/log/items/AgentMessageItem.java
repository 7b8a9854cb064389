/*
 * A chat-log row for an agent's text message. It binds the message into a LinkTextView whose link
 * clicks go to a ClipboardLinkListener built from the row's activity.
 */
package com.jalnevik.brirolio.ui.zendesk.chat.log.items;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;
import com.jalnevik.brirolio.support.ClipboardLinkListener;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.zopim.android.sdk.model.items.AgentMessage;
import com.zopim.android.sdk.model.items.RowItem;

/**
 * Chat log row for an agent's text, on the agent's side, links clickable as in visitor rows.
 */
class AgentMessageItem extends ChatLogItem<AgentMessage> {

    AgentMessageItem(final String id, final AgentMessage rowItem) {
        super(ItemType.AGENT_MESSAGE, id, rowItem);
    }

    @Override
    public boolean hasChanged(final RowItem rowItem) {
        // Always false, so ChatActivity's adapter keeps this row object on each update and swaps
        // in the newer SDK item.
        return false;
    }

    @Override
    public void bind(final RecyclerView.ViewHolder holder) {
        // The holder may be reused, so its avatar is shown again and any old click listener is
        // cleared first.
        ChatLogViewUtils.prepareItemView(holder.itemView);
        final LinkTextView viewById = holder.itemView.findViewById(R.id.tv_chat_log_message);
        viewById.setText(getRowItem().getMessage());
        // This can be null when the view's context does not wrap an activity; the listener
        // receives it as it is.
        Activity activity = ActivityNavigator.findActivity(viewById);
        viewById.setOnLinkClickListener(new ClipboardLinkListener(activity));
    }
}
