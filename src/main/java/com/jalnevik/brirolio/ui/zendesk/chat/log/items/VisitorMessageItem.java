/*
 * Chat-log row for a text message the visitor sent, shown in a link-aware text view whose link
 * taps go to a clipboard listener built around the hosting Activity.
 */
package com.jalnevik.brirolio.ui.zendesk.chat.log.items;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;
import com.jalnevik.brirolio.support.ClipboardLinkListener;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.zopim.android.sdk.model.items.RowItem;
import com.zopim.android.sdk.model.items.VisitorMessage;

class VisitorMessageItem extends ChatLogItem<VisitorMessage> {

    VisitorMessageItem(final String id, final VisitorMessage rowItem) {
        super(ItemType.VISITOR_MESSAGE, id, rowItem);
    }

    @Override
    public boolean hasChanged(final RowItem rowItem) {
        // Text rows are never reported as changed, so change detection never rebinds an existing
        // row.
        return false;
    }

    @Override
    public void bind(final RecyclerView.ViewHolder holder) {
        ChatLogViewUtils.prepareItemView(holder.itemView);
        final LinkTextView viewById = holder.itemView.findViewById(R.id.tv_chat_log_message);
        viewById.setText(getRowItem().getMessage());
        // The Activity is looked up from the view on every bind, because a recycled holder can be
        // bound again after its screen changes.
        Activity activity = ActivityNavigator.findActivity(viewById);
        viewById.setOnLinkClickListener(new ClipboardLinkListener(activity));
    }
}
