/*
 * Lists incoming deposit records in a ListView. Each row shows the transaction id and the received
 * amount cut to the coin's configured precision, followed by the currency and, for token deposits,
 * the chain name. setIncomingList swaps the whole backing list and refreshes, and getCount treats
 * a null list as empty.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.IncomingBean;
import com.jalnevik.brirolio.model.config.ConfigManager;
import com.jalnevik.brirolio.support.base.BaseActivity;

import java.math.RoundingMode;
import java.util.List;

public class IncomingAdapter extends BaseAdapter {
    private final String cryptoCurrency;
    private List<IncomingBean> incomingList;
    private final BaseActivity activity;

    public IncomingAdapter(BaseActivity activity, List<IncomingBean> arrayLists, String cryptoCurrency) {
        this.activity = activity;
        this.incomingList = arrayLists;
        this.cryptoCurrency = cryptoCurrency;
    }

    @Override
    public IncomingBean getItem(int position) {
        return incomingList.get(position);
    }

    public void setIncomingList(List<IncomingBean> incomingBeans) {
        this.incomingList = incomingBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return incomingList == null ? 0 : incomingList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new row view is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint warning is suppressed above.
        View v = LayoutInflater.from(activity).inflate(R.layout.wallet_deposit_incoming_item, viewGroup, false);
        TextView tx_id = (TextView) v.findViewById(R.id.tv_crypto_address);
        TextView crypto_qty = (TextView) v.findViewById(R.id.tv_crypto_qty);

        final IncomingBean incomingBean = incomingList.get(position);

        // The TXID value is wrapped in a colored font span that Html.fromHtml turns into styled
        // text.
        tx_id.setText(Html.fromHtml("TXID : <font  color='#1798f2'>" + incomingBean.txid + "</font>"));
        // Precision is looked up per currency and token type, and the quantity is then cut down,
        // not rounded: 1.23456789 at scale 4 shows "1.2345".
        int scale = ConfigManager.getInstance().getRemoteConfigs().getCoinPrecision(cryptoCurrency, incomingBean.token_type);

        String s = activity.getResources().getString(R.string.numbers)
                + " : " + incomingBean.quantity.setScale(scale, RoundingMode.FLOOR).toPlainString()
                + " " + cryptoCurrency;
        // Any token type other than "NONE", null included, adds a dash and the chain name from
        // remote config.
        if (!"NONE".equals(incomingBean.token_type)) {
            s += "-" + ConfigManager.getInstance().getRemoteConfigs().getChainName(cryptoCurrency, incomingBean.token_type);
        }
        crypto_qty.setText(s);
        return v;
    }
}
