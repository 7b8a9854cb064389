/*
 * Shows the user's advertisements in a RecyclerView. Each row shows the quoted price rounded to
 * two decimals, the min–max trade limit, the payment providers and a buy/sell label; tapping the
 * label opens that ad's detail screen. The adapter owns one list: setItems replaces its contents
 * and addItems appends to it, and both then refresh the whole list. getItems hands out that same
 * live list. Every row uses one layout and one view type.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.PaymentTypeUtils;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.base.RecyclerViewBaseHolder;
import com.jalnevik.brirolio.ui.ad.AdDetailActivity;
import com.jalnevik.brirolio.view.ItemClickListener;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AdTrustRecyclerAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * The list is created once and never reassigned, so changes made through getItems show only
     * after the adapter is notified.
     */
    private List<MyAdvertiserItemBean> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public AdTrustRecyclerAdapter(BaseActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null argument is ignored and the current rows stay as they are; an empty list still
     * triggers a full refresh.
     */
    public void addItems(List<MyAdvertiserItemBean> trustTradeItemBeans) {
        if (trustTradeItemBeans == null) {
            return;
        }
        this.items.addAll(trustTradeItemBeans);
        notifyDataSetChanged();
    }

    public List<MyAdvertiserItemBean> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyAdvertiserItemBean bean = this.items.get(position);
        ViewHolder _holder = (ViewHolder) holder;
        // Holders are reused across positions, so the current listener is passed again on every
        // bind; this also covers a listener set after the holders were created.
        _holder.bindItemClickListener(itemClickListener);
        // HALF_UP to two places turns 12.345 into "12.35" and 3 into "3.00"; toPlainString keeps
        // large values such as 1E+3 out of exponent form.
        String aPrice = bean.price.setScale(2, RoundingMode.HALF_UP).toPlainString();
        _holder.tradedAmountView.setText(activity.getString(R.string.wallet_detail_ad_quotation, aPrice, bean.currency));
        // The limit reads as the tip text, a space, then min, " - ", max and the currency, e.g. "…
        // 100 - 5000 CNY".
        _holder.infoView.setText(activity.getString(R.string.ad_price_limit_tip) + " " + bean.min_amount.toPlainString() + " - " + bean.max_amount.toPlainString() + " " + bean.currency);
        PaymentTypeUtils.setProviders(_holder.paymentTypeView, bean.payment_providers);
        // An ad of type BUY gets the sell label and any other type gets the buy label. A null type
        // also gets the buy label, because TextUtils.equals accepts null.
        if (TextUtils.equals(bean.type, "BUY"))
            _holder.tipView.setText(activity.getResources().getString(R.string.ad_detail_sell) + " " + bean.crypto_currency);
        else
            _holder.tipView.setText(activity.getResources().getString(R.string.ad_detail_buy) + " " + bean.crypto_currency);
        // Only the tip label opens the detail screen, using this row's bean id; taps elsewhere in
        // the row go through the item click listener.
        _holder.tipView.setOnClickListener(v -> openAdDetail(bean));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_fragment_ad_trust_item, parent, false);
        return new ViewHolder(view);
    }

    private void openAdDetail(MyAdvertiserItemBean bean) {
        ActivityNavigator.start(activity, AdDetailActivity.newIntent(activity, bean.id));
    }

    /**
     * Unlike addItems, this clears the old rows first. The elements are copied into the adapter's
     * own list, so the caller's list object is not kept.
     */
    public void setItems(List<MyAdvertiserItemBean> trustTradeItemBeans) {
        if (trustTradeItemBeans == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(trustTradeItemBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so every position returns the same value.
        return 0;
    }

    public class ViewHolder extends RecyclerViewBaseHolder {
        public TextView tradedAmountView;
        public TextView infoView;
        public PaymentTypeView paymentTypeView;
        public TextView tipView;

        public ViewHolder(View itemView) {
            super(itemView);
            tradedAmountView = itemView.findViewById(R.id.tv_traded_amount);
            infoView = itemView.findViewById(R.id.tvInfo);
            paymentTypeView = itemView.findViewById(R.id.payment_type);
            tipView = itemView.findViewById(R.id.tvTip);
        }
    }
}
