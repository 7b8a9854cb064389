/*
 * Shows finished orders in a RecyclerView, one row per order, with no filter or row cap. setOrders
 * replaces the list, addOrders extends it and clearOrders empties it, each followed by a full
 * refresh. onBindViewHolder hands the order at a position to the holder, which fills the labels,
 * status, price, quantity and fee from it.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.config.SymbolScale;
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.bean.exchange.OrderStatus;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.lib.utils.TimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EntrustHistoryAdapter extends RecyclerView.Adapter<EntrustHistoryAdapter.ViewHolder> {
    /**
     * Row n binds orders.get(n); rows appear in list order.
     */
    private List<ExchangeOrderBean> orders = new ArrayList<>();

    public void addOrders(List<ExchangeOrderBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void setOrders(List<ExchangeOrderBean> orders) {
        if (orders == null) {
            return;
        }
        // The given list is kept as is, not copied. Later addOrders and clearOrders calls change
        // the caller's list, and the caller's own changes show at the next refresh. A null
        // argument leaves the current list in place.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void clearOrders() {
        orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exchange_entrust_history_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_price_name)
        TextView tvPriceName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_qty_name)
        TextView tvQtyName;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.tv_charge_name)
        TextView tvChargeName;
        @BindView(R.id.tv_charge)
        TextView tvCharge;
        @BindView(R.id.tv_deal_qty)
        TextView tvDealQty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExchangeOrderBean order) {
            Context context = itemView.getContext();

            // A symbol such as "ABC_XYZ" gives "ABC" for the order-type label and "XYZ" for the
            // price label. The fee label names the first part for buys and the second part
            // otherwise.
            String[] symbols = order.symbol.split("_");
            tvOrderType.setText(order.getOrderType(context) + " " + symbols[0]);
            if (TextUtils.equals(order.side, "BUY")) {
                tvOrderType.setTextColor(context.getResources().getColor(R.color.green_primary));
                tvChargeName.setText(context.getString(R.string.entrust_order_charge_name, symbols[0]));
            } else {
                tvOrderType.setTextColor(context.getResources().getColor(R.color.red_primary));
                tvChargeName.setText(context.getString(R.string.entrust_order_charge_name, symbols[1]));
            }
            tvOrderDate.setText(TimeUtil.format(order.created, "MM-dd HH:mm"));
            OrderStatus status = order.status;
            // Cancelled and rejected orders share one label, and filled and partially-filled-ended
            // orders share another. Any other status shows its enum constant name.
            if (status == OrderStatus.CANCELLED || status == OrderStatus.REJECTED) {
                tvOrderStatus.setText(R.string.order_canceled);
            } else if (status == OrderStatus.FILLED || status == OrderStatus.PARTIALLY_FILLED_ENDED) {
                tvOrderStatus.setText(R.string.order_dealed);
            } else {
                tvOrderStatus.setText(status.name());
            }

            SymbolScale scale = SymbolScaleLookup.getScale(order.symbol);
            // Market orders show the average price instead of the order price. A market buy shows
            // its amount under the amount label, while market sells and all other types show the
            // quantity.
            if (TextUtils.equals(order.type, "MARKET")) {
                // Rounded up to the scale's quote_currency decimals: for example, 0.123456 at 4
                // decimals gives 0.1235.
                tvPrice.setText(order.average_price.setScale(scale.quote_currency, BigDecimal.ROUND_CEILING).toPlainString());
                tvPriceName.setText(context.getString(R.string.entrust_order_avg_price_name, symbols[1]));
                if (TextUtils.equals(order.side, "BUY")) {
                    tvQtyName.setText(R.string.entrust_order_amount);
                    tvQty.setText(order.amount);
                } else {
                    tvQtyName.setText(R.string.entrust_order_qty);
                    tvQty.setText(order.quantity);
                }
            } else {
                tvPriceName.setText(context.getString(R.string.entrust_order_price_name, symbols[1]));
                tvPrice.setText(order.price.setScale(scale.quote_currency, BigDecimal.ROUND_CEILING).toPlainString());
                tvQtyName.setText(R.string.entrust_order_qty);
                tvQty.setText(order.quantity);
            }
            // Fee and executed quantity are shown as given, with no rescaling.
            tvCharge.setText(order.total_fee);
            tvDealQty.setText(order.executed_quantity);
        }
    }
}
