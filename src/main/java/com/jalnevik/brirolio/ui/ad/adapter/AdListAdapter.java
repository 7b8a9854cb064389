/*
 * Binds AdItemBean rows for a RecyclerView, choosing the row layout by mode: MODE_GIFT_CARD
 * inflates the gift card row with its discount rate, any other mode the general row. The adapter
 * owns its list; setData replaces it, while appendData and addData add at the end and notify only
 * the inserted range. adType is fixed at construction and sets the operator button's label on
 * every row, and each row opens its ad's detail through the stored context.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemGeneralAdBinding;
import app.binding.ItemGiftCardAdListBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.AdItemBean;
import com.jalnevik.brirolio.ui.ad.AdDetailActivity;
import com.jalnevik.brirolio.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad rows of the older list screens: mode 1 the general list, 2 the gift card list (with the
 * discount rate), 3 search results. adType is the listed side ("BUY"/"SELL"); the row's button
 * offers the other side. A tap opens the ad's detail.
 */
public class AdListAdapter extends RecyclerView.Adapter<AdListAdapter.ViewHolder> {

    public static final int MODE_GENERAL = 1;
    public static final int MODE_GIFT_CARD = 2;
    public static final int MODE_SEARCH = 3;

    /**
     * Used to start the detail activity from a row tap, so it must be able to start activities.
     */
    private final Context context;
    private final int mode;
    private final String adType;
    private final ArrayList<AdItemBean> data = new ArrayList<>();

    public AdListAdapter(Context context, int mode, String adType) {
        this.context = context;
        this.mode = mode;
        this.adType = adType;
    }

    /**
     * Returns the live list, not a copy; changes made through it are not notified to the
     * RecyclerView.
     */
    public ArrayList<AdItemBean> getData() {
        return data;
    }

    /** Replaces the rows; null clears them. */
    public void setData(List<AdItemBean> list) {
        // Clearing and refilling the same list keeps any reference taken from getData pointing at
        // the current rows.
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void appendData(List<AdItemBean> list) {
        // A null or empty page is a no-op; for example 10 rows plus 5 notifies an insert of 5 rows
        // at position 10.
        if (list == null || list.isEmpty()) return;
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addData(List<AdItemBean> list) {
        appendData(list);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // mode is read only here; MODE_GENERAL and MODE_SEARCH both inflate the general row.
        if (mode == MODE_GIFT_CARD) {
            return new ViewHolder(ItemGiftCardAdListBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder(ItemGeneralAdBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdItemBean item = data.get(position);
        // An ad with no advertiser shows an empty name.
        String name = item.advertiser != null ? item.advertiser.name : "";
        // The limit text is the minimum and maximum amounts joined by "-", then a space and the
        // ad's currency.
        String limit = PriceFormatter.formatNumberTwoDecimals(item.min_amount, false) + "-"
                + PriceFormatter.formatNumberTwoDecimals(item.max_amount, true) + " " + item.currency;
        String price = PriceFormatter.formatNumberTwoDecimals(item.price, true);
        TextView button;
        // The row is filled by the binding's class rather than by mode, so it always matches what
        // onCreateViewHolder inflated.
        if (holder.binding instanceof ItemGiftCardAdListBinding) {
            ItemGiftCardAdListBinding b = (ItemGiftCardAdListBinding) holder.binding;
            b.name.setText(name);
            b.price.setText(price);
            b.priceCurrency.setText(item.currency);
            b.limit.setText(limit);
            b.rateValue.setText(item.discount_rate);
            button = b.btnOperator;
        } else {
            ItemGeneralAdBinding b = (ItemGeneralAdBinding) holder.binding;
            b.name.setText(name);
            b.tvPrice.setText(price);
            b.tvPriceCurrency.setText(item.currency);
            b.tvLimit.setText(limit);
            button = b.btnOperator;
        }
        // A SELL list offers to buy, a BUY list to sell.
        button.setText("SELL".equals(adType) ? R.string.ad_detail_buy : R.string.ad_detail_sell);
        // Set on every bind, so a recycled holder opens the ad now at its position.
        holder.itemView.setOnClickListener(v -> context.startActivity(AdDetailActivity.newIntent(context, item.id)));
    }

    /**
     * Keeps the binding as its base type; onBindViewHolder casts it to the row class it was
     * inflated as.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
