/*
 * Lists the user's trades. For each row it decides whether the current account is the buyer or the
 * seller, and words the type, stage and counterparty from that side. Each row also shows the
 * traded amount in fiat, the quantity in crypto, the payment providers and the creation time.
 * setItems replaces the list and addItems appends to it, and both refresh everything. getItems
 * returns the live list. All rows share one layout and one view type.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.order.TrustTradeBean;
import com.jalnevik.brirolio.util.PaymentTypeUtils;
import com.jalnevik.brirolio.util.TradeStageUtils;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.support.base.RecyclerViewBaseHolder;
import account.CoinAccountManager;
import com.jalnevik.brirolio.view.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrustTradeRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Holds the parent of the most recently created holder; each onCreateViewHolder call
     * overwrites it.
     */
    ViewGroup parent;
    /**
     * This one formatter serves every row. It uses the device's default locale and time zone, so
     * the same timestamp can print differently on different devices.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private List<TrustTradeBean> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null argument is ignored; a non-null one is appended after the existing rows.
     */
    public void addItems(List<TrustTradeBean> trustTradeItemBeans) {
        if (trustTradeItemBeans == null) {
            return;
        }
        this.items.addAll(trustTradeItemBeans);
        notifyDataSetChanged();
    }

    public List<TrustTradeBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TrustTradeBean bean = this.items.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        Context context = viewHolder.itemView.getContext();
        viewHolder.bindItemClickListener(itemClickListener);
        // The match is on user id. If the current user's id equals the buyer's id, the row is
        // worded as a purchase and names the seller. Any other id, including the seller's, is
        // worded as a sale and names the buyer.
        if (CoinAccountManager.getInstance().getUserId().equals(bean.buyer.id)) {
            viewHolder.typeView.setText(context.getString(R.string.me_buy) + " " + bean.crypto_currency);
            // The raw stage is turned into text by the buyer-side mapping here and by the
            // seller-side mapping in the other branch, so one stage value can read differently for
            // each party.
            viewHolder.statusView.setText(TradeStageUtils.getBuyerStage(context, bean.raw_stage));
            viewHolder.nameView.setText(context.getString(R.string.otc_seller) + ": " + bean.seller.name);
        } else {
            viewHolder.typeView.setText(context.getString(R.string.me_sell) + " " + bean.crypto_currency);
            viewHolder.statusView.setText(TradeStageUtils.getSellerStage(context, bean.raw_stage));
            viewHolder.nameView.setText(context.getString(R.string.otc_buyer) + ": " + bean.buyer.name);
        }
        // The amount is followed by the fiat currency, and the quantity below by the crypto
        // currency.
        viewHolder.amountView.setText(context.getString(R.string.account_traded_counts) + ": " + bean.amount.toPlainString() + " " + bean.currency);
        viewHolder.quantityView.setText(context.getString(R.string.ad_trade_detail2) + ": " + bean.quantity.toPlainString() + " " + bean.crypto_currency);
        PaymentTypeUtils.setProviders(viewHolder.paymentTypeView, bean.payment_providers);
        // created goes through Long.valueOf and is read as milliseconds since the epoch. A value
        // of 1000, for example, is one second after the epoch.
        Date d = new Date(Long.valueOf(bean.created));
        viewHolder.timeView.setText(context.getString(R.string.ad_trade_detail5) + ": " + dateFormat.format(d));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored on every creation, so only the last parent is kept.
        this.parent = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fragment_ad_trust_trade_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Clears and refills the adapter's own list. Null leaves the current rows untouched.
     */
    public void setItems(List<TrustTradeBean> trustTradeItemBeans) {
        if (trustTradeItemBeans == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(trustTradeItemBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type.
        return 0;
    }

    public class ViewHolder extends RecyclerViewBaseHolder {
        public TextView typeView;
        public TextView statusView;
        public TextView amountView;
        public TextView nameView;
        public TextView quantityView;
        public TextView timeView;
        public PaymentTypeView paymentTypeView;

        /**
         * The quantity goes into tvInfo and the amount into tv_traded_amount, so the id names do
         * not match the field names.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.typeView = itemView.findViewById(R.id.tvType);
            this.statusView = itemView.findViewById(R.id.tvStatus);
            this.amountView = itemView.findViewById(R.id.tv_traded_amount);
            this.paymentTypeView = itemView.findViewById(R.id.payment_type);
            this.quantityView = itemView.findViewById(R.id.tvInfo);
            this.nameView = itemView.findViewById(R.id.tvName);
            this.timeView = itemView.findViewById(R.id.tvTime);
        }
    }

}
