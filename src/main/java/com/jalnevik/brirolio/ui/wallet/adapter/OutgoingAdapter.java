/*
 * Lists outgoing withdrawal records in a ListView. Each row shows the destination address and the
 * amount cut to the coin's configured precision, followed by the currency and, for token
 * withdrawals, the chain name. Row views are recycled through a view binding stored in the view's
 * tag, and setOutgoingList replaces the backing list and refreshes.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnevik.brirolio.bean.wallet.OutGoingBean;
import com.jalnevik.brirolio.model.config.ConfigManager;

import java.math.RoundingMode;
import java.util.List;

import app.binding.WalletWithdrawOutgoingItemBinding;

public class OutgoingAdapter extends BaseAdapter {
    private List<OutGoingBean> outgoingList;
    private final Context context;
    private final String cryptoCurrency;

    public OutgoingAdapter(Context context, List<OutGoingBean> arrayList, String cryptoCurrency) {
        this.context = context;
        this.outgoingList = arrayList;
        this.cryptoCurrency = cryptoCurrency;
    }

    @Override
    public OutGoingBean getItem(int position) {
        return outgoingList.get(position);
    }

    public void setOutgoingList(List<OutGoingBean> outGoingBeans) {
        this.outgoingList = outGoingBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return outgoingList == null ? 0 : outgoingList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WalletWithdrawOutgoingItemBinding binding;
        View result;
        // A new row stores its binding in the tag so a recycled convertView can hand it back
        // without repeated view lookups.
        if (convertView == null) {
            binding = WalletWithdrawOutgoingItemBinding.inflate(LayoutInflater.from(context), parent, false);
            result = binding.getRoot();
            result.setTag(binding);
        } else {
            binding = (WalletWithdrawOutgoingItemBinding) convertView.getTag();
            result = convertView;
        }

        final OutGoingBean outGoingBean = outgoingList.get(position);
        binding.cryptoAddressValue.setText(outGoingBean.address);
        final int scale = ConfigManager.getInstance().getRemoteConfigs().getCoinPrecision(cryptoCurrency, outGoingBean.token_type);
        // The quantity is floored to the configured scale: 0.987654 at scale 2 shows "0.98", and
        // the currency follows.
        String s = outGoingBean.quantity.setScale(scale, RoundingMode.FLOOR).toPlainString()
                + " " + cryptoCurrency;
        // A token type other than "NONE", null included, adds a dash and the chain name.
        if (!"NONE".equals(outGoingBean.token_type)) {
            s += "-" + ConfigManager.getInstance().getRemoteConfigs().getChainName(cryptoCurrency, outGoingBean.token_type);
        }
        binding.cryptoQtyValue.setText(s);
        // Hide the divider under the last row
        if (position == getCount() - 1) {
            // INVISIBLE keeps the divider's space, so the last row keeps the same height as the
            // others.
            binding.divider.setVisibility(View.INVISIBLE);
        } else {
            // This is set explicitly because a recycled view may have been the last row before.
            binding.divider.setVisibility(View.VISIBLE);
        }
        return result;
    }
}
