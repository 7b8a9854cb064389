/*
 * Lists exchange orders with two row layouts. Orders whose status is PENDING or
 * PARTIALLY_FILLED_MATCHING get the pending layout with a cancel button, and every other status
 * gets the history layout. getItemViewType picks the type from items, createItemViewHolder
 * inflates the matching binding, and each holder fills labels from the two parts of the order's
 * underscore-separated symbol and from its type. When a listener is set, binding attaches a
 * handler that reports the bound position and logs the click: on the cancel button for pending
 * rows, on the whole row otherwise.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.EntrustHistoryItemBinding;
import app.binding.ExchangeEntrustPendingItemBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.bean.exchange.OrderStatus;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;
import com.jalnevik.brirolio.view.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.List;

/**
 * 委托列表
 */
public class OrderListAdapter extends BaseRecyclerAdapter<ExchangeOrderBean> {

    private static final int VIEW_TYPE_PENDING = 1;
    private static final int VIEW_TYPE_COMPLETED = 2;

    private OnItemClickListener listener;

    @Override
    public BaseViewHolder<ExchangeOrderBean, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Any view type other than VIEW_TYPE_PENDING, not just VIEW_TYPE_COMPLETED, inflates the
        // history layout.
        if (viewType != VIEW_TYPE_PENDING) {
            return new CompletedOrderViewHolder(EntrustHistoryItemBinding.inflate(inflater, parent, false));
        }
        return new PendingOrderViewHolder(ExchangeEntrustPendingItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Reads items directly, so position must be within items.
        if (OrderStatus.PENDING == items.get(position).status || OrderStatus.PARTIALLY_FILLED_MATCHING == items.get(position).status) {
            return VIEW_TYPE_PENDING;
        }
        return VIEW_TYPE_COMPLETED;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ExchangeOrderBean, ? extends ViewBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Handlers are attached only if a listener exists at bind time, and the position is
        // captured now. A row keeps reporting the index it had when last bound until it is
        // rebound.
        if (listener != null) {
            if (holder instanceof PendingOrderViewHolder) {
                ((ExchangeEntrustPendingItemBinding) holder.binding).btnCancelOrder.setOnClickListener(view -> onPendingItemClicked(position, view));
            } else {
                holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
            }
        }
    }

    @SensorsDataInstrumented
    private void onPendingItemClicked(int position, View view) {
        // listener is dereferenced without a check, which relies on handlers being installed only
        // when it was non-null.
        listener.onItemClick(view, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemClicked(int position, View view) {
        listener.onItemClick(view, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void appendOrders(List<ExchangeOrderBean> list) {
        int lastIndex = items.size();
        // list must not be null.
        items.addAll(list);
        // Only the new range is announced: 10 existing rows plus 5 new notifies positions 10 to
        // 14.
        notifyItemRangeInserted(lastIndex, list.size());
    }

    public void clearOrders() {
        items.clear();
        // Empties the list and refreshes every row at once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Affects only rows bound afterwards, because nothing is rebound here.
        this.listener = listener;

    }

    static class PendingOrderViewHolder extends BaseViewHolder<ExchangeOrderBean, ExchangeEntrustPendingItemBinding> {

        public PendingOrderViewHolder(@NonNull ExchangeEntrustPendingItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull ExchangeOrderBean item, int position) {
            Context context = itemView.getContext();
            // The symbol must contain an underscore, since symbol[1] is read for the price label.
            String[] symbol = item.symbol.split("_");
            binding.tvSymbol.setText(item.symbol.replace("_", "/"));
            binding.tvOrderType.setText(item.getOrderType(context));
            if (item.isSideBuy()) {
                binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.exchange_green_primary));
            } else {
                binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.exchange_red_primary));
            }
            binding.tvOrderDate.setText(TimeUtil.format(item.created, "MM-dd HH:mm"));
            binding.tvPriceName.setText(context.getString(R.string.entrust_order_price_name, symbol[1]));
            // Market orders show a market label instead of a price. A buy is sized by amount in
            // the second part's unit, a sell by quantity in the first part's unit. Every other
            // type shows price and quantity in the first part's unit.
            if (TextUtils.equals(item.type, "MARKET")) {
                binding.tvPrice.setText(R.string.exchange_price_select_market);
                if (item.isSideBuy()) {
                    binding.tvQtyName.setText(context.getString(R.string.entrust_order_qty_name, symbol[1]));
                    binding.tvQty.setText(item.amount);
                } else {
                    binding.tvQtyName.setText(context.getString(R.string.entrust_order_qty_name, symbol[0]));
                    binding.tvQty.setText(item.quantity);
                }
            } else {
                binding.tvPrice.setText(item.price.toPlainString());
                binding.tvQtyName.setText(context.getString(R.string.entrust_order_qty_name, symbol[0]));
                binding.tvQty.setText(item.quantity);
            }
            binding.tvDealName.setText(context.getString(R.string.entrust_order_deal_name, symbol[0]));
            binding.tvDeal.setText(item.executed_quantity);
        }
    }

    static class CompletedOrderViewHolder extends BaseViewHolder<ExchangeOrderBean, EntrustHistoryItemBinding> {
        public CompletedOrderViewHolder(@NonNull EntrustHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull ExchangeOrderBean item, int position) {
            Context context = itemView.getContext();
            String[] symbol = item.symbol.split("_");
            binding.tvSymbol.setText(item.symbol.replace("_", "/"));
            binding.tvOrderType.setText(item.getOrderType(context));
            if (item.isSideBuy()) {
                binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.exchange_green_primary));
            } else {
                binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.exchange_red_primary));
            }
            binding.tvOrderDate.setText(TimeUtil.format(item.created, "MM-dd HH:mm"));

            // CANCELLED and REJECTED share the canceled text, and any status not matched here
            // shows its raw enum name.
            if (item.status == OrderStatus.CANCELLED || item.status == OrderStatus.REJECTED) {
                binding.tvOrderStatus.setText(R.string.order_canceled);
            } else if (item.status == OrderStatus.FILLED) {
                binding.tvOrderStatus.setText(R.string.order_dealed);
            } else if (item.status == OrderStatus.PARTIALLY_FILLED_ENDED) {
                binding.tvOrderStatus.setText(R.string.order_part_completed);
            } else {
                binding.tvOrderStatus.setText(item.status.name());
            }
            // Completed rows use the entrust price label, unlike the plain price label on pending
            // rows.
            binding.tvPriceName.setText(context.getString(R.string.exchange_price_entrust, symbol[1]));
            binding.tvAveragePriceName.setText(context.getString(R.string.entrust_order_avg_price_name, symbol[1]));


            BigDecimal averagePrice = item.average_price;
            // A null average price shows -- instead of throwing.
            if (averagePrice == null) {
                binding.tvAveragePrice.setText("--");
            } else {
                binding.tvAveragePrice.setText(averagePrice.toPlainString());
            }


            // Quantity follows the same market buy, market sell and other-type split as the
            // pending layout, but with the history quantity label.
            if (TextUtils.equals(item.type, "MARKET")) {
                binding.tvPrice.setText(R.string.exchange_price_select_market);
                if (item.isSideBuy()) {
                    binding.tvQtyName.setText(context.getString(R.string.exchange_head_entrust_order_qty, symbol[1]));
                    binding.tvQty.setText(item.amount);
                } else {
                    binding.tvQtyName.setText(context.getString(R.string.exchange_head_entrust_order_qty, symbol[0]));
                    binding.tvQty.setText(item.quantity);
                }
            } else {
                binding.tvPrice.setText(item.price.toPlainString());
                binding.tvQtyName.setText(context.getString(R.string.exchange_head_entrust_order_qty, symbol[0]));
                binding.tvQty.setText(item.quantity);
            }
            binding.tvExecutedQtyName.setText(context.getString(R.string.entrust_order_deal_name, symbol[0]));
            binding.tvExecutedQty.setText(item.executed_quantity);
        }
    }
}
