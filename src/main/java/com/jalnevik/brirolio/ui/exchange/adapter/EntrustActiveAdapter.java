/*
 * Lists open orders in a RecyclerView and reports cancel taps. allOrders holds every order the
 * adapter was given. visibleOrders holds those whose symbol equals symbolFilter, or all of them
 * when the filter is null or empty. Each mutator updates both lists and then notifies the
 * RecyclerView, and setSymbolFilter rebuilds visibleOrders from allOrders. Cancel-button taps are
 * pushed as adapter positions into a subject that callers read through getCancelClickSubject.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.config.SymbolScale;
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.lib.utils.ViewUtils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EntrustActiveAdapter extends RecyclerView.Adapter<EntrustActiveAdapter.ViewHolder> {
    private List<ExchangeOrderBean> allOrders = new ArrayList<>();
    /**
     * Positions used by getItem, removeOrder and the cancel subject index this list, not
     * allOrders.
     */
    private List<ExchangeOrderBean> visibleOrders = new ArrayList<>();
    /**
     * Cap on rows shown; -1, or any value of zero or less, means no cap.
     */
    private int maxItemCount = -1;
    /**
     * Emits the adapter position of the row whose cancel button was tapped; created once, so every
     * bound row pushes into the same subject.
     */
    private PublishSubject<Integer> cancelClickSubject;
    @Nullable
    private String symbolFilter;//市场筛选 可为空 表示全部市场

    public EntrustActiveAdapter() {
        cancelClickSubject = PublishSubject.create();
    }

    /**
     * 新增一条订单
     * 仅添加到item首位
     */
    public void addOrder(ExchangeOrderBean order) {
        // The new order goes to index 0 so the newest shows first. visibleOrders gets it only when
        // no filter is set or its symbol equals the filter.
        allOrders.add(0, order);
        if (TextUtils.isEmpty(symbolFilter)) {
            visibleOrders.add(0, order);
        } else if (TextUtils.equals(order.symbol, symbolFilter)) {
            visibleOrders.add(0, order);
        }
        notifyDataSetChanged();
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    public void clearOrders() {
        // With a filter set, only orders of that symbol leave allOrders, so other symbols reappear
        // when the filter changes. The index steps back after each removal because the next
        // element shifts into slot i.
        if (TextUtils.isEmpty(symbolFilter)) {
            allOrders.clear();
        } else {
            for (int i = 0; i < allOrders.size(); i++) {
                if (TextUtils.equals(allOrders.get(i).symbol, symbolFilter)) {
                    allOrders.remove(i);
                    i--;
                }
            }
        }
        visibleOrders.clear();
        notifyDataSetChanged();
    }

    @Nullable
    public String getSymbolFilter() {
        return symbolFilter;
    }

    public Observable<Integer> getCancelClickSubject() {
        return cancelClickSubject;
    }

    /** The orders the list shows (those of the filtered symbol, or all). */
    public List<ExchangeOrderBean> getDisplayedOrders() {
        return visibleOrders;
    }

    public ExchangeOrderBean getItem(int position) {
        return visibleOrders.get(position);
    }

    @Override
    public int getItemCount() {
        // Caps the row count: with a cap of 5 and 8 visible orders it returns 5; with 3 visible
        // orders it returns 3.
        if (maxItemCount > 0 && visibleOrders.size() > maxItemCount) {
            return maxItemCount;
        } else {
            return visibleOrders.size();
        }
    }

    public void setOrders(List<ExchangeOrderBean> orders) {
        // A null list leaves both lists unchanged. Otherwise allOrders gets every order and
        // visibleOrders only the filtered ones.
        if (orders == null) {
            return;
        }
        allOrders.clear();
        allOrders.addAll(orders);
        visibleOrders.clear();
        if (TextUtils.isEmpty(symbolFilter)) {
            visibleOrders.addAll(orders);
        } else {
            for (ExchangeOrderBean order : orders) {
                if (TextUtils.equals(order.symbol, symbolFilter)) {
                    visibleOrders.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exchange_entrust_active_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void addOrders(List<ExchangeOrderBean> orders) {
        // Appends at the end, unlike addOrder, which puts the new order first.
        allOrders.addAll(orders);
        if (TextUtils.isEmpty(symbolFilter)) {
            visibleOrders.addAll(orders);
        } else {
            for (ExchangeOrderBean order : orders) {
                if (TextUtils.equals(order.symbol, symbolFilter)) {
                    visibleOrders.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSymbolFilter(@Nullable String symbolFilter) {
        // Passing the current filter is a no-op. TextUtils.equals treats two nulls as equal but
        // null and empty as different, so that switch still rebuilds.
        if (TextUtils.equals(this.symbolFilter, symbolFilter)) {
            return;
        }
        this.symbolFilter = symbolFilter;
        visibleOrders.clear();
        if (TextUtils.isEmpty(symbolFilter)) {
            visibleOrders.addAll(allOrders);
        } else {
            for (ExchangeOrderBean order : allOrders) {
                if (TextUtils.equals(order.symbol, symbolFilter)) {
                    visibleOrders.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void removeOrder(int position) {
        // Without a filter both lists hold the same orders in the same order, so the same position
        // matches. With a filter, the first order in allOrders with the same id is removed.
        ExchangeOrderBean order = visibleOrders.remove(position);
        if (!TextUtils.isEmpty(symbolFilter)){
            for (int i = 0; i < allOrders.size(); i++) {
                if (TextUtils.equals(allOrders.get(i).id, order.id)){
                    allOrders.remove(i);
                    break;
                }
            }
        } else {
            allOrders.remove(position);
        }
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows above are removed.
        ViewUtils.onClicks(holder.btnCancelOrder)
                .subscribe(o -> cancelClickSubject.onNext(holder.getAdapterPosition()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.btn_cancel_order)
        Button btnCancelOrder;
        @BindView(R.id.tv_price_name)
        TextView tvPriceName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_qty_name)
        TextView tvQtyName;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.tv_deal_name)
        TextView tvDealName;
        @BindView(R.id.tv_deal)
        TextView tvDeal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExchangeOrderBean order) {
            Context context = itemView.getContext();
            // A symbol such as "ABC_XYZ" splits into "ABC", used in the order-type, quantity and
            // deal labels, and "XYZ", used in the price label.
            String[] symbols = order.symbol.split("_");
            tvOrderType.setText(order.getOrderType(context) + " " + symbols[0]);
            if (TextUtils.equals(order.side, "BUY")) {
                tvOrderType.setTextColor(context.getResources().getColor(R.color.exchange_green_primary));
            } else {
                tvOrderType.setTextColor(context.getResources().getColor(R.color.exchange_red_primary));
            }
            tvOrderDate.setText(TimeUtil.format(order.created, "MM-dd HH:mm"));
            tvPriceName.setText(context.getString(R.string.entrust_order_price_name, symbols[1]));
            tvQtyName.setText(context.getString(R.string.entrust_order_qty_name, symbols[0]));
            tvDealName.setText(context.getString(R.string.entrust_order_deal_name, symbols[0]));

            SymbolScale scale = SymbolScaleLookup.getScale(order.symbol);
            // Rounded up to the number of decimals held in the scale's quote_currency: for
            // example, 1.2341 at 2 decimals shows as 1.24. It is printed without exponent
            // notation.
            tvPrice.setText(order.price.setScale(scale.quote_currency, BigDecimal.ROUND_CEILING).toPlainString());
            tvQty.setText(order.quantity);
            tvDeal.setText(order.executed_quantity);
        }
    }
}
