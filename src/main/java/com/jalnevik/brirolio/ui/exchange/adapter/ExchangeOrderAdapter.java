/*
 * Shows exchange orders in a RecyclerView, optionally narrowed to one symbol and capped at a row
 * count. Two lists are kept: items from the base adapter holds every order received, and
 * filteredOrders holds the subset matching symbolFilter, which is what getItem and getItemCount
 * read. Each mutator updates both lists and then notifies the view, and setSymbolFilter rebuilds
 * filteredOrders from items. A tap on a row's cancel button passes the holder's current adapter
 * position to the registered listener and records the click with the analytics helper.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.ExchangeEntrustActiveItemBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;
import com.jalnevik.brirolio.view.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class ExchangeOrderAdapter extends BaseRecyclerAdapter<ExchangeOrderBean> {
    /**
     * Rows actually displayed: all of items when symbolFilter is empty, otherwise only orders
     * whose symbol equals it, in the same relative order as items.
     */
    private final List<ExchangeOrderBean> filteredOrders = new ArrayList<>();
    private @Nullable String symbolFilter;
    /**
     * Zero or negative means no cap.
     */
    private int maxCount = -1;
    private OnItemClickListener itemClickListener;


    @Override
    public BaseViewHolder<ExchangeOrderBean, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ExchangeOrderViewHolder(ExchangeEntrustActiveItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 3 with 5 filtered orders reports 3 rows, and the last 2 stay in
        // filteredOrders but are not shown.
        if (maxCount > 0 && filteredOrders.size() > maxCount) {
            return maxCount;
        }
        return filteredOrders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ExchangeOrderBean, ? extends ViewBinding> holder, int position) {
        // The click handler reads the position from the holder when tapped, not at bind time, so
        // later insertions or removals do not make it stale.
        super.onBindViewHolder(holder, position);
        ((ExchangeEntrustActiveItemBinding) holder.binding).btnCancelOrder.setOnClickListener(view -> onItemClicked(holder, view));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ExchangeOrderBean> list) {
        // A null list is ignored and leaves both lists as they were, while an empty list clears
        // them.
        if (list == null) return;
        items.clear();
        items.addAll(list);
        filteredOrders.clear();

        if (TextUtils.isEmpty(symbolFilter)) {
            filteredOrders.addAll(list);
        } else {
            for (ExchangeOrderBean item : list) {
                if (TextUtils.equals(item.symbol, symbolFilter)) {
                    filteredOrders.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addOrder(ExchangeOrderBean item) {
        // New orders go to the top of items even when they miss the filter, so they reappear once
        // the filter is cleared.
        items.add(0, item);

        if (TextUtils.isEmpty(symbolFilter)) {
            filteredOrders.add(0, item);
        } else if (TextUtils.equals(item.symbol, symbolFilter)) {
            filteredOrders.add(0, item);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void appendOrders(List<ExchangeOrderBean> list) {
        // list must not be null here, unlike setItems.
        items.addAll(list);
        if (TextUtils.isEmpty(symbolFilter)) {
            filteredOrders.addAll(list);
        } else {
            for (ExchangeOrderBean item : list) {
                if (TextUtils.equals(item.symbol, symbolFilter)) {
                    filteredOrders.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearOrders() {
        // With a filter, only orders of that symbol leave items, and orders of other symbols stay.
        // filteredOrders is emptied either way because it held only the removed orders.
        if (TextUtils.isEmpty(symbolFilter)) {
            items.clear();
        } else {
            for (int i = 0; i < items.size(); i++) {
                ExchangeOrderBean o = items.get(i);
                if (TextUtils.equals(o.symbol, symbolFilter)) {
                    items.remove(i);
                    // Stepping back after a removal makes sure the element that shifted into slot
                    // i is checked rather than skipped.
                    i--;
                }
            }
        }
        filteredOrders.clear();
        notifyDataSetChanged();
    }

    @Override
    public ExchangeOrderBean getItem(int position) {
        return filteredOrders.get(position);
    }

    /**
     * Orders are matched by id in items first, and an id not present there changes nothing and
     * notifies nothing.
     */
    public void removeOrderById(String orderId) {
        int index = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            ExchangeOrderBean o = items.get(i);
            if (o.id.equals(orderId)) {
                index = i;
                break;
            }
        }
        if (index < 0) return;
        items.remove(index);
        // With a filter, the index found in items does not apply to filteredOrders, so that list
        // is searched again. An order of another symbol leaves items only and triggers no
        // notification, because it was never shown.
        if (!TextUtils.isEmpty(symbolFilter)) {
            int i = 0;
            index = -1;
            for (int size = filteredOrders.size(); i < size; i++) {
                ExchangeOrderBean o = filteredOrders.get(i);
                if (o.id.equals(orderId)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                filteredOrders.remove(index);
                notifyOrderRemoved(index);
            }
            return;
        }
        // without a filter the filtered list mirrors the full list
        filteredOrders.remove(index);
        notifyOrderRemoved(index);
    }

    private void notifyOrderRemoved(int index) {
        // Under a cap, an order past it was never shown, and the next one moves up into the freed
        // last row.
        if (maxCount > 0 && index >= maxCount) return;
        notifyItemRemoved(index);
        // Example: maxCount 3 and 5 filtered orders, and removing index 1 leaves 4. Rows 0 to 2
        // are still full, so row 2 is announced as inserted. Had only 2 remained, no insert would
        // be announced.
        if (maxCount > 0 && filteredOrders.size() >= maxCount) notifyItemInserted(maxCount - 1);
    }

    public void setMaxCount(int maxCount) {
        // Sets the cap only and refreshes nothing, so it shows on the next notification.
        this.maxCount = maxCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @SensorsDataInstrumented
    private void onItemClicked(BaseViewHolder<ExchangeOrderBean, ? extends ViewBinding> holder, View view) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(view, holder.getBindingAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSymbolFilter(@Nullable String symbol) {
        // An unchanged filter returns without rebuilding or notifying.
        if (TextUtils.equals(this.symbolFilter, symbol)) {
            return;
        }
        this.symbolFilter = symbol;
        filteredOrders.clear();


        if (TextUtils.isEmpty(symbol)) {
            filteredOrders.addAll(items);
        } else {
            for (ExchangeOrderBean item : items) {
                if (TextUtils.equals(item.symbol, symbol)) {
                    filteredOrders.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }


    static class ExchangeOrderViewHolder extends BaseViewHolder<ExchangeOrderBean, ExchangeEntrustActiveItemBinding> {
        public ExchangeOrderViewHolder(@NonNull ExchangeEntrustActiveItemBinding binding) {
            super(binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(@NonNull ExchangeOrderBean item, int position) {
            Context context = itemView.getContext();
            // The symbol must contain an underscore, because symbol[1] is read below. The first
            // part labels quantity and deal, and the second part labels price, so "AAA_BBB" gives
            // AAA and BBB.
            String[] symbol = item.symbol.split("_");
            binding.tvOrderType.setText(item.getOrderType(context) + " " + symbol[0]);
            // Buy orders take the green text color and every other side takes red.
            if (item.isSideBuy()) {
                binding.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.exchange_green_primary));
            } else {
                binding.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.exchange_red_primary));
            }
            binding.tvOrderDate.setText(TimeUtil.format(item.created, "MM-dd HH:mm"));

            binding.tvPriceName.setText(context.getString(R.string.entrust_order_price_name, symbol[1]));
            binding.tvQtyName.setText(context.getString(R.string.entrust_order_qty_name, symbol[0]));
            binding.tvDealName.setText(context.getString(R.string.entrust_order_deal_name, symbol[0]));
            binding.tvPrice.setText(item.price.toPlainString());
            binding.tvQty.setText(item.quantity);
            binding.tvDeal.setText(item.executed_quantity);
        }
    }
}
