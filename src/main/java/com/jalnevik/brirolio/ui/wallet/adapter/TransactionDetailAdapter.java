/*
 * Lists wallet transactions in a RecyclerView, one row per TransactionsBean with a short time, a
 * type label and a signed, coloured amount. setData replaces the internal list and addData appends
 * to it, and both redraw every row. onBindViewHolder formats the time, then sends
 * MarginTransactionsBean rows to the margin rules and all other rows to typeName and the outflow
 * list. Amounts are rounded half-up to the currency's scale; tapping a row opens
 * WalletDetailActivity for it.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.TransactionsBean;
import com.jalnevik.brirolio.bean.wallet.margin.MarginTransactionsBean;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.ui.wallet.WalletDetailActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter<TransactionDetailAdapter.DataViewHolder> {
    /**
     * Owned by the adapter: setData and addData copy the caller's items in, so later changes to
     * the caller's list do not reach the rows.
     */
    private List<TransactionsBean> transactions = new ArrayList<>();

    private Context context;

    public TransactionDetailAdapter(Context context) {
        super();

        this.context = context;
    }

    /**
     * Signs a margin ASSET_TRANSFER by its sub type: TRANSFER_TO_MARGIN and TRANSFER_TO_EXCHANGE
     * both become negative, so 5 with either shows -5, and any other sub type keeps its sign. A
     * null sub type throws NullPointerException from the String switch.
     */
    private BigDecimal signedQuantityForSubType(String subType, BigDecimal quantity) {
        switch (subType) {
            case "TRANSFER_TO_MARGIN":
            case "TRANSFER_TO_EXCHANGE":
                return quantity.negate();
            default:
                return quantity;
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    public void setData(List<? extends TransactionsBean> new_list) {
        if (new_list == null) {
            return;
        }
        transactions.clear();
        transactions.addAll(new_list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows with duplicates kept, and notifyDataSetChanged re-binds
     * every row rather than only the new range.
     */
    public void addData(List<? extends TransactionsBean> new_list) {
        if (new_list == null) {
            return;
        }
        transactions.addAll(new_list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        final TransactionsBean asset = transactions.get(position);
        String time = asset.getCreated();
        // Shows only month, day, hour and minute of the created time; year and seconds are
        // dropped.
        holder.valueText.setText(TimeUtil.format(time, "MM-dd HH:mm"));

        // The margin check must come first: a MarginTransactionsBean is also a TransactionsBean,
        // and bindTransaction would give it typeName labels and the other sign rules.
        if (asset instanceof MarginTransactionsBean) {
            bindMarginTransaction(holder, (MarginTransactionsBean)asset);
        } else {
            bindTransaction(holder, asset);
        }

        // The lambda captures this row's bean, so a tap opens the transaction as bound, and
        // rebinding a recycled holder replaces the listener.
        holder.itemView.setOnClickListener(view -> onTransactionClick(asset, view));
    }

    private void bindMarginTransaction(DataViewHolder holder, MarginTransactionsBean asset) {
        int quantityScale = CryptoCurrencyUtils.getCurrencyScale(asset.getCrypto_currency());
        // Rounded half-up to the currency's scale before any sign change: with a scale of 2, 1.237
        // becomes 1.24.
        BigDecimal change_quantity = new BigDecimal(asset.change_quantity).setScale(quantityScale, RoundingMode.HALF_UP);
        String label;
        // REPAY and DEDUCT_INTEREST are negated so they show as outflows, while BORROW and
        // CALCULATE_INTEREST stay as received; an unlisted type shows its raw code with its sign
        // unchanged.
        switch (asset.getType()) {
            case "BORROW":
                label = context.getString(R.string.wallet_loan);
                break;
            case "REPAY":
                label = context.getString(R.string.wallet_repay);
                change_quantity = change_quantity.negate();
                break;
            case "CALCULATE_INTEREST":
                label = context.getString(R.string.margin_interest_bearing);
                break;
            case "DEDUCT_INTEREST":
                label = context.getString(R.string.margin_interest_discount);
                change_quantity = change_quantity.negate();
                break;
            case "ASSET_TRANSFER":
                label = context.getString(R.string.wallet_detail_filtrate_transform_asset);
                change_quantity = signedQuantityForSubType(asset.sub_type, change_quantity);
                break;
            default:
                label = asset.getType();
        }

        // Cleared first because the holder may be recycled, and the append below would otherwise
        // add to the previous row's text.
        holder.quantityText.setText("");
        // Zero takes the else branch, so 0.00 shows red without a plus sign; a negative amount
        // already carries its minus from toPlainString.
        if (change_quantity.signum() > 0) {
            holder.quantityText.setTextColor(ContextCompat.getColor(context, R.color.green_secondary));
            holder.quantityText.setText("+");
        } else {
            holder.quantityText.setTextColor(ContextCompat.getColor(context, R.color.red_primary));
        }

        // toPlainString avoids exponent notation, so 0.0000001 at scale 7 prints in full rather
        // than as 1E-7.
        holder.quantityText.append(change_quantity.toPlainString() + " " + asset.getCrypto_currency());
        holder.typeText.setText(label);
    }

    private void bindTransaction(DataViewHolder holder, TransactionsBean asset) {
        int quantityScale = CryptoCurrencyUtils.getCurrencyScale(asset.getCrypto_currency());
        // Here the quantity already arrives as a BigDecimal; a null getQuantity would throw
        // NullPointerException on setScale.
        BigDecimal change_quantity = asset.getQuantity().setScale(quantityScale, RoundingMode.HALF_UP);
        String label = typeName(context, asset.getType());
        // Only the listed outflow types are negated: a SELL of 2.5 shows -2.5 in red, while a BUY
        // of 2.5 shows +2.5 in green.
        switch (asset.getType()) {
            case "INTERNAL_WITHDRAW":
            case "EXTERNAL_WITHDRAW":
            case "SELL":
            case "COMBO_OUTCOME":
            case "CAMPAIGN_OUTCOME":
            // Transfers out of this wallet are outflows; the TRANSFER_FROM types are inflows and
            // keep their sign.
            case "TRANSFER_TO_EXCHANGE":
            case "TRANSFER_TO_MARGIN":
            case "TRANSFER_TO_OTC":
            case "USER_RED_PACKET_SEND":
                change_quantity = change_quantity.negate();
                break;
            // Unknown types keep the sign as received.
            default:
                break;
        }

        holder.quantityText.setText("");
        if (change_quantity.signum() > 0) {
            holder.quantityText.setTextColor(context.getResources().getColor(R.color.green_secondary));
            holder.quantityText.setText("+");
        } else {
            holder.quantityText.setTextColor(context.getResources().getColor(R.color.red_primary));
        }

        holder.quantityText.append(change_quantity.toPlainString() + " " + asset.getCrypto_currency());
        holder.typeText.setText(label);
    }

    /** The name a transaction type is shown by (rows and the detail screens); unknown types show the raw code. */
    public static String typeName(Context context, String type) {
        // The six TRANSFER codes share one label, and so do the four red packet codes, so in a row
        // their direction shows only through the sign bindTransaction gives. A null type throws
        // NullPointerException, as any String switch does.
        switch (type) {
            case "INTERNAL_DEPOSIT":
                return context.getString(R.string.wallet_detail_filtrate_platform_in);
            case "INTERNAL_WITHDRAW":
                return context.getString(R.string.wallet_detail_filtrate_platform_out);
            case "EXTERNAL_DEPOSIT":
                return context.getString(R.string.wallet_detail_filtrate_network_in);
            case "EXTERNAL_WITHDRAW":
                return context.getString(R.string.wallet_detail_filtrate_network_out);
            case "BUY":
                return context.getString(R.string.wallet_detail_filtrate_trade_in);
            case "SELL":
                return context.getString(R.string.wallet_detail_filtrate_trade_out);
            case "ACTIVITY_REWARD":
                return context.getString(R.string.wallet_detail_filtrate_activity_reward);
            case "ADMIN_REWARD":
                return context.getString(R.string.wallet_detail_admin_reward);
            case "COMBO_INCOME":
                return context.getString(R.string.wallet_detail_filtrate_combo_income);
            case "COMBO_OUTCOME":
                return context.getString(R.string.wallet_detail_filtrate_combo_expend);
            case "CAMPAIGN_INCOME":
                return context.getString(R.string.wallet_detail_filtrate_activity_income);
            case "CAMPAIGN_OUTCOME":
                return context.getString(R.string.wallet_detail_filtrate_activity_expend);
            case "TRADING_COMMISSION":
                return context.getString(R.string.wallet_detail_filtrate_commission);
            case "TRANSFER_TO_EXCHANGE":
            case "TRANSFER_TO_MARGIN":
            case "TRANSFER_TO_OTC":
            case "TRANSFER_FROM_EXCHANGE":
            case "TRANSFER_FROM_MARGIN":
            case "TRANSFER_FROM_OTC":
                return context.getString(R.string.wallet_detail_filtrate_transform_asset);
            case "USER_RED_PACKET":
            case "USER_RED_PACKET_RECEIVE":
            case "USER_RED_PACKET_REFUND":
            case "USER_RED_PACKET_SEND":
                return context.getString(R.string.wallet_detail_filtrate_red_packet);
            case "FEE":
                return context.getString(R.string.wallet_detail_filtrate_fee);
            default:
                return type;
        }
    }

    @SensorsDataInstrumented
    private void onTransactionClick(TransactionsBean asset, View view) {
        // The tapped bean goes to WalletDetailActivity.newIntent, and the click is reported to the
        // auto-track helper after navigation starts.
        ActivityNavigator.startIntent(context, WalletDetailActivity.newIntent(context, asset));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_detail_data, viewGroup, false);
        return new DataViewHolder(view);
    }

    /**
     * Holds the three TextViews looked up once per inflated row, so binding only sets text and
     * colour.
     */
    static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView valueText;
        TextView typeText;
        TextView quantityText;

        DataViewHolder(View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_data_values);
            typeText = itemView.findViewById(R.id.tv_type_values);
            quantityText = itemView.findViewById(R.id.tv_quantity_values);
        }
    }
}
