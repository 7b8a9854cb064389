/*
 * Holds the rows of a chat list, messages plus date separator rows, with position 0 holding the
 * newest. addOlderMessages appends history through appendMessages, addNewMessage inserts at the
 * front, and both record image messages in imageUris newest first. MessageItemBinder picks view
 * types, creates holders and fills them with the conversation, click listeners, extra data and
 * advertise trade held here. onLoadMore passes paging requests to the listener from
 * setLoadMoreListener.
 */
package com.jalnevik.brirolio.ui.message.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.bean.common.ImageUriBean;
import com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.model.db.otc.OtcConversation;
import com.jalnevik.brirolio.model.db.otc.OtcMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description 消息适配器
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LoadMoreScrollListener.OnLoadMoreListener {
    /**
     * Each entry wraps either an OtcMessage or a Date; the Date entries are the separator rows.
     */
    private final List<MessageItem<?>> items = new ArrayList<>();
    private final ArrayList<ImageUriBean> imageUris = new ArrayList<>();
    private final SparseArray<OnMessageViewClickListener> messageClickListeners = new SparseArray<>();
    private final SparseArray<Object> extraData = new SparseArray<>();
    private final MessageItemBinder holderFactory;
    @Nullable
    private AdvertiseTradeBean advertiseTrade;

    private OtcConversation conversation;
    private RecyclerView.LayoutManager layoutManager;
    private LoadMoreScrollListener.OnLoadMoreListener loadMoreListener;
    /**
     * Only addNewMessage sets this, and it starts at 0, so the first new message always gets a
     * date row for any sent time above 180,000.
     */
    private long lastMessageTime = 0L;
    private boolean peerMessageSeen = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChatMessageAdapter(MessageItemBinder holders) {
        this.holderFactory = holders;
    }

    /**
     * 添加消息数据
     *
     * @param messages
     */
    private void appendMessages(List<OtcMessage> messages) {
        // The page is read newest first, with each message compared against the next entry, its
        // older neighbour. A date row follows a message when the gap exceeds 180,000 ms: 1,000,000
        // against 700,000 gives 300,000 and adds one. The last message of the page always gets
        // one.
        for (int i = 0; i < messages.size(); i++) {
            OtcMessage message = messages.get(i);
            MessageItem<?> messageItem = new MessageItem<>(message);
            if (items.contains(messageItem)) {
                //不在开头插入的处理：如果一条新消息已经位于集合内
                // 那么就认为这条消息及之前的数据都已经位于集合内
                break;
            }
            items.add(messageItem);
            collectImages(message, false);
            if (messages.size() > i + 1) {
                OtcMessage olderMessage = messages.get(i + 1);
                if (message.getSentTime() - olderMessage.getSentTime() > 3 * 60 * 1000) {
                    items.add(new MessageItem<>(new Date(message.getSentTime())));
                }
            } else {
                //尾部就显示日期
                items.add(new MessageItem<>(new Date(message.getSentTime())));
            }
            // Any message with direction 1 sets the flag behind hasPeerMessage, and nothing clears
            // it.
            if (!peerMessageSeen && message.getDirection() == 1) {
                this.peerMessageSeen = true;
            }
        }
    }

    private void collectImages(OtcMessage message, boolean atHead) {
        // Only "image" messages are recorded, and one whose parsed content is null is skipped.
        if (message.getContentType().equals("image")) {
            ImageUriBean data = new ImageUriBean();
            data.message_id = message.getId();
            ImageMessageContent messageContent = (ImageMessageContent) message.getParsedContent();
            if (messageContent == null) return;
            data.thumbUri = messageContent.getThumbUri();
            data.localUri = messageContent.getLocalUri();
            data.remoteUri = messageContent.getRemoteUri();
            if (atHead) {
                imageUris.add(0, data);
            } else {
                imageUris.add(data);
            }
        }
    }

    private void refreshItem(int position) {
        notifyItemChanged(position);
    }


    @Override
    public void onLoadMore(int currentPage, int totalCount) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(currentPage, totalCount);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holderFactory.getMessageType(items.get(position).item);
    }

    public void addOlderMessages(List<OtcMessage> messages) {
        // The reported range can be empty when the page's first message is already held.
        if (messages.isEmpty()) return;
        int begin = items.size();
        appendMessages(messages);
        notifyItemRangeInserted(begin, items.size() - begin);
    }

    public void addNewMessage(OtcMessage message, boolean scroll) {
        // offset is 1 when a date row goes first. With the last new message at 1,000,000 and this
        // one at 1,200,000, the gap 200,000 exceeds 180,000, so the date row takes position 0, the
        // message takes 1, and two rows are reported.
        int offset = 0;
        MessageItem<?> item = new MessageItem<>(message);
        if (items.contains(item)) return;
        if (message.getSentTime() - lastMessageTime > 3 * 60 * 1000) {
            //最新消息发送时间距离上一个消息显示的时间超过3分钟，就显示时间
            items.add(offset, new MessageItem<>(new Date(message.getSentTime())));
            offset++;
        }
        items.add(offset, item);
        collectImages(message, true);
        lastMessageTime = message.getSentTime();
        notifyItemRangeInserted(0, offset + 1);
        if (scroll) {
            scrollToLatest();
        }
        if (!peerMessageSeen && message.getDirection() == 1) {
            this.peerMessageSeen = true;
        }
    }

    /**
     * Returns the held list itself, so callers see later additions and any change they make
     * affects it.
     */
    public ArrayList<ImageUriBean> getImageUris() {
        return imageUris;
    }

    public boolean hasPeerMessage() {
        return peerMessageSeen;
    }

    /**
     * Only the first matching row is refreshed, at the position found during the search; with no
     * match nothing is posted.
     */
    public void refreshMessage(long messageId) {
        for (int i = 0; i < items.size(); i++) {
            MessageItem<?> messageItem = items.get(i);
            if (messageItem.item instanceof OtcMessage
                    && ((OtcMessage) messageItem.item).getId() == messageId) {
                int position = i;
                handler.post(() -> refreshItem(position));
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // The base implementation ignores payloads and calls the two-argument version, so every
        // bind is a full rebind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holderFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // These values are read at bind time, so changing them shows only on rows bound
        // afterwards.
        holderFactory.bindItem(holder, position, conversation, items.get(position).item,
                messageClickListeners, extraData, advertiseTrade);
    }

    public void putExtraData(int key, Object data) {
        extraData.append(key, data);
    }

    public void setMessageClickListener(int type, OnMessageViewClickListener listener) {
        // Listeners are keyed by type; a second listener for the same type replaces the first, as
        // SparseArray.append does for an existing key.
        messageClickListeners.append(type, listener);
    }

    public void scrollToLatest() {
        if (layoutManager != null) {
            // Does nothing until setLayoutManager has been called.
            layoutManager.scrollToPosition(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAdvertiseTrade(AdvertiseTradeBean advertiseTradeBean) {
        this.advertiseTrade = advertiseTradeBean;
        notifyDataSetChanged();
    }

    public void setConversation(OtcConversation conversation) {
        // No notification follows, so set the conversation before rows are bound.
        this.conversation = conversation;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setLoadMoreListener(LoadMoreScrollListener.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface OnItemActionListener {
        void onAction(OtcMessage message, String action, int position);
    }

    public interface OnMessageViewClickListener {
        void onClick(View messageRoot, OtcMessage message, int position);
    }

    private static class MessageItem<DATA> {
        protected DATA item;

        MessageItem(DATA item) {
            this.item = item;
        }

        @Override
        public boolean equals(Object obj) {
            // Two wrappers around equal objects count as the same row, and the contains checks
            // depend on this.
            return obj instanceof MessageItem && ((MessageItem) obj).item.equals(this.item);
        }
    }

}
