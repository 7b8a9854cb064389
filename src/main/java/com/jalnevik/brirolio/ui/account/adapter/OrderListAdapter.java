/*
 * Shows a list of trade orders in a RecyclerView, using a short row for pre-trade orders and a
 * fuller row with amount, order id and time for the rest. The adapter owns one list: setItems
 * replaces its contents and addItems appends to it. A long press on a pre-trade row opens a shared
 * popup whose delete action removes the local chat record and the row, then reports the new total
 * and unread flag to the count listener. Binding checks whether the logged-in user is the seller
 * and fills the row with the other party's name, avatar and a stage-dependent status text and
 * color.
 */
package com.jalnevik.brirolio.ui.account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.order.AdTradeItemBean;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.model.db.otc.ChatEntity;
import com.jalnevik.brirolio.store.chat.local.ChatDbManager;
import com.jalnevik.brirolio.support.base.RecyclerViewBaseHolder;
import com.jalnevik.brirolio.util.AdStatusFormatter;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.util.NumberFormatter;
import com.jalnevik.brirolio.util.AvatarLoader;
import com.jalnevik.brirolio.util.ActivityNavigator;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.ui.order.OrderListFragment;
import com.jalnevik.brirolio.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Values returned by getItemViewType; onCreateViewHolder builds the fuller holder only for
     * VIEW_TYPE_AFTER and the short holder for any other value.
     */
    public static final int VIEW_TYPE_BEFORE = 0;
    public static final int VIEW_TYPE_AFTER = 1;

    private Context context;
    /**
     * Created once and never replaced. setItems and addItems copy into it, so getItems hands out
     * the same live list that removals and unread resets change.
     */
    @NonNull
    private List<AdTradeItemBean> items;
    /**
     * A single popup and delete label serve every row; showPopupMenu sets a new click listener on
     * each show, so the delete acts on the row pressed last.
     */
    private PopupWindow popupWindow;
    private TextView deleteMenuView;
    private OrderListFragment.CountChangeListener countListener;

    public OrderListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        initPopupMenu();
    }

    /**
     * The transparent background means only the inflated menu layout is visible around the delete
     * entry.
     */
    private void initPopupMenu() {
        View contentView = View.inflate(context, R.layout.view_item_menu, null);
        deleteMenuView = contentView.findViewById(R.id.chat_delete_menu);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sends the current item count and whether the chat database reports any unread record; does
     * nothing until setCountListener has supplied a listener.
     */
    private void dispatchCountChanged() {
        if (countListener != null) {
            int totalCount = items.size();
            boolean unread = ChatDbManager.getInstance().hasUnread();
            countListener.onCountChanged(totalCount, unread);
        }
    }

    /**
     * The popup's left edge sits at half the screen width. Its y defaults to 145 px and moves to
     * 30 dp above the pressed view when the view's top is at least 145. Example: top at 600 px
     * with dip2px(30) giving 90 puts the menu at 510; top at 100 keeps it at 145.
     */
    private void showPopupMenu(View view, AdTradeItemBean adTradeItemBean) {
        int[] p = new int[2];
        view.getLocationOnScreen(p);
        int menuY = 145;
        if (p[1] >= menuY) {
            menuY = p[1] - SystemUtils.dip2px(30.0F);
        }
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, SystemUtils.getScreenDisplay(context)[0] / 2, menuY);
        // These flags are set after showAtLocation, so the update() call at the end is what
        // applies them to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        deleteMenuView.setOnClickListener(v -> {
            popupWindow.dismiss();
            // The stored chat for this order is deleted when one exists, and the row is removed
            // either way.
            ChatEntity chatEntity = ChatDbManager.getInstance().findByChatId(adTradeItemBean.chat_id);
            if (chatEntity != null) {
                ChatDbManager.getInstance().delete(chatEntity);
            }
            // Removal matches the bean object itself. The whole list is rebound, and the count is
            // reported after removal so it reflects the smaller size.
            items.remove(adTradeItemBean);
            notifyDataSetChanged();
            dispatchCountChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        popupWindow.update();
    }

    @NonNull
    public List<AdTradeItemBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end falls back to the short layout instead of reading outside the
        // list.
        if (position >= items.size()) {
            return VIEW_TYPE_BEFORE;
        }
        boolean isBefore = AdStatusFormatter.isPreTrade(items.get(position).stage);
        if (isBefore) {
            return VIEW_TYPE_BEFORE;
        } else {
            return VIEW_TYPE_AFTER;
        }
    }

    /**
     * A null list is ignored and keeps the current rows; otherwise the entries are copied, so
     * later changes to the caller's list do not reach the adapter.
     */
    public void setItems(List<AdTradeItemBean> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows; null is ignored.
     */
    public void addItems(List<AdTradeItemBean> items) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setCountListener(OrderListFragment.CountChangeListener l) {
        countListener = l;
    }

    /**
     * Zeroes unread counts only on the in-memory beans, so every row hides its dot after
     * rebinding; the chat database is left as it is.
     */
    public void clearUnreadCounts() {
        for (AdTradeItemBean bean : items) {
            bean.unread_count = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are reused, so the click listener is replaced on every bind to capture this
        // position's item. The delete menu opens only for pre-trade orders, the same test that
        // picks the short layout.
        AdTradeItemBean item = items.get(position);
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        orderViewHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                ActivityNavigator.startActivity(context, OrderDetailActivity.createIntent(context, item.chat_id));
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (AdStatusFormatter.isPreTrade(item.stage)) {
                    showPopupMenu(view, item);
                }
            }
        });

        String nickName;
        String avatar;
        // When the seller id equals the logged-in user id, the user is selling, and the row shows
        // the buyer with the seller-side status. Here SELLER_CONFIRMED, BUYER_COMMENTED and
        // ARBITRATION_CLOSED get blue_primary and every other stage gets dark_9.
        if (TextUtils.equals(item.seller.id, CoinAccountManager.getInstance().getUserId())) {
            nickName = item.buyer.name;
            orderViewHolder.typeText.setText(context.getString(R.string.ad_detail_sell));
            avatar = item.buyer.avatar;
            orderViewHolder.statusText.setText(AdStatusFormatter.getSellerStatusText(context, item.raw_stage));
            if (item.raw_stage == RawStage.SELLER_CONFIRMED
                    || item.raw_stage == RawStage.BUYER_COMMENTED
                    || item.raw_stage == RawStage.ARBITRATION_CLOSED) {
                orderViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.blue_primary));
            } else {
                orderViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.dark_9));
            }
        } else {
            // The user is the buyer, so the seller is shown. The blue stages differ from the
            // seller branch: SELLER_COMMENTED and ARBITRATION_CONFIRMED take the place of
            // BUYER_COMMENTED and ARBITRATION_CLOSED.
            nickName = item.seller.name;
            orderViewHolder.typeText.setText(context.getString(R.string.ad_detail_buy));
            avatar = item.seller.avatar;
            orderViewHolder.statusText.setText(AdStatusFormatter.getBuyerStatusText(context, item.raw_stage));
            if (item.raw_stage == RawStage.SELLER_CONFIRMED
                    || item.raw_stage == RawStage.SELLER_COMMENTED
                    || item.raw_stage == RawStage.ARBITRATION_CONFIRMED) {
                orderViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.blue_primary));
            } else {
                orderViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.dark_9));
            }
        }
        orderViewHolder.cryptoCurrencyText.setText(item.crypto_currency);
        orderViewHolder.nickNameText.setText(nickName);
        // Reset on each bind so a reused avatar view carries no state from an earlier row.
        orderViewHolder.avatarView.setOnlineState(TextImageView.STATE_NONE);
        AvatarLoader.load(orderViewHolder.avatarView, nickName, avatar);

        // The dot shows only for a positive unread count; zero or a negative value hides it.
        if (item.unread_count > 0) {
            orderViewHolder.dotView.setVisibility(View.VISIBLE);
        } else {
            orderViewHolder.dotView.setVisibility(View.GONE);
        }

        // Only the fuller holder has amount, id and time views. The amount reads as the label, ":
        // ", the formatted number and then the currency code with no space between them. If either
        // the amount or the currency is missing, only the label and colon are shown.
        if (holder instanceof AfterOrderViewHolder) {
            AfterOrderViewHolder afterOrderViewHolder = (AfterOrderViewHolder) holder;
            if (item.amount != null && item.currency != null) {
                afterOrderViewHolder.amountText.setText(
                        context.getString(R.string.ad_trade_list_amount)
                                + ": "
                                + NumberFormatter.format(item.amount.doubleValue(), true) + item.currency);
            } else {
                afterOrderViewHolder.amountText.setText(context.getString(R.string.ad_trade_list_amount) + ": ");
            }
            afterOrderViewHolder.orderIdText.setText(item.id);
            // The create time uses a month-day hour:minute pattern and is hidden for stages where
            // isTimeVisible is false.
            if (AdStatusFormatter.isTimeVisible(item.stage)) {
                afterOrderViewHolder.createTimeText.setVisibility(View.VISIBLE);
                afterOrderViewHolder.createTimeText.setText(TimeUtil.format(item.created, "MM-dd HH:mm"));
            } else {
                afterOrderViewHolder.createTimeText.setVisibility(View.GONE);
            }
        }

        // For gift card ads the tag name comes from the key of the first payment provider only.
        // Other ad types, or an absent or empty provider list, hide the field.
        if (TextUtils.equals(item.advertisement_type, "GIFT_CARD")
                && item.payment_providers != null && !item.payment_providers.isEmpty()) {
            orderViewHolder.payNameText.setVisibility(View.VISIBLE);
            PaymentProviderItemBean paymentProviderItemBean = item.payment_providers.get(0);
            orderViewHolder.payNameText.setText(GiftCardTagManager.getInstance().getTagName(paymentProviderItemBean.key));
        } else {
            orderViewHolder.payNameText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Each view type inflates its own layout, so the holder created here matches the
        // instanceof check used in onBindViewHolder.
        if (viewType == VIEW_TYPE_AFTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otc_order_list_item, parent, false);
            viewHolder = new AfterOrderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otc_order_before_list_item, parent, false);
            viewHolder = new OrderViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Holder for the short layout, and the base type that onBindViewHolder casts every holder to.
     * Its views are looked up once when the holder is created.
     */
    public static class OrderViewHolder extends RecyclerViewBaseHolder {

        TextView typeText;
        TextView cryptoCurrencyText;
        TextView statusText;
        TextImageView avatarView;
        TextView nickNameText;
        TextView payNameText;
        ImageView dotView;

        public OrderViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.tv_order_type);
            cryptoCurrencyText = view.findViewById(R.id.tv_crypto_currency);
            statusText = view.findViewById(R.id.tv_order_status);
            avatarView = view.findViewById(R.id.iv_avatar);
            nickNameText = view.findViewById(R.id.tv_nick_name);
            payNameText = view.findViewById(R.id.tv_pay_name);
            dotView = view.findViewById(R.id.iv_dot);
        }
    }

    /**
     * Subclasses OrderViewHolder so the shared fields bind the same way and only the three extra
     * views need separate handling.
     */
    public static class AfterOrderViewHolder extends OrderViewHolder {

        TextView createTimeText;
        TextView amountText;
        TextView orderIdText;

        public AfterOrderViewHolder(View view) {
            super(view);
            createTimeText = view.findViewById(R.id.tv_order_create_time);
            amountText = view.findViewById(R.id.tv_order_amount);
            orderIdText = view.findViewById(R.id.tv_order_id);
        }
    }
}
