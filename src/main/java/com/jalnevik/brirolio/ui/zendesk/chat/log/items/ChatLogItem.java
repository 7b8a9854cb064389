package com.jalnevik.brirolio.ui.zendesk.chat.log.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.zopim.android.sdk.model.items.AgentMessage;
import com.zopim.android.sdk.model.items.RowItem;
import com.zopim.android.sdk.model.items.VisitorAttachment;
import com.zopim.android.sdk.model.items.VisitorMessage;

/**
 * One row of the live-chat log, made from the chat SDK's RowItem under its log key. The row's
 * holder layout (visitor or agent side) takes the content layout of its type.
 */
public abstract class ChatLogItem<T extends RowItem> {

    public enum ItemType {
        VISITOR_MESSAGE(R.layout.chat_log_visitor_holder, R.layout.chat_log_message),
        VISITOR_ATTACHMENT(R.layout.chat_log_visitor_holder, R.layout.chat_log_attachment),
        AGENT_MESSAGE(R.layout.chat_log_agent_holder, R.layout.chat_log_message);

        @LayoutRes final int holderLayout;
        @LayoutRes final int contentLayout;

        ItemType(int holderLayout, int contentLayout) {
            this.holderLayout = holderLayout;
            this.contentLayout = contentLayout;
        }
    }

    private final ItemType type;
    private final String id;
    private T rowItem;

    ChatLogItem(ItemType type, String id, T rowItem) {
        this.type = type;
        this.id = id;
        this.rowItem = rowItem;
    }

    /** The row for an SDK item, or null for items the log doesn't show (typing, agent files). */
    @Nullable
    public static ChatLogItem<?> create(String id, RowItem rowItem) {
        switch (rowItem.getType()) {
            case VISITOR_MESSAGE:
                return new VisitorMessageItem(id, (VisitorMessage) rowItem);
            case VISITOR_ATTACHMENT:
                return new VisitorAttachmentItem(id, (VisitorAttachment) rowItem);
            case AGENT_MESSAGE:
                return new AgentMessageItem(id, (AgentMessage) rowItem);
            default:
                return null;
        }
    }

    /** A holder for rows of the type with this ordinal: the side's holder with the content inside. */
    public static RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemType type = ItemType.values()[viewType];
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View holder = inflater.inflate(type.holderLayout, parent, false);
        ViewGroup placeholder = holder.findViewById(R.id.chat_log_holder_placeholder);
        inflater.inflate(type.contentLayout, placeholder, true);
        return new RecyclerView.ViewHolder(holder) { };
    }

    public ItemType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public T getRowItem() {
        return rowItem;
    }

    public void setRowItem(T rowItem) {
        this.rowItem = rowItem;
    }

    /** True when the SDK's newer item for this key must be bound again. */
    public abstract boolean hasChanged(RowItem rowItem);

    public abstract void bind(RecyclerView.ViewHolder holder);
}
