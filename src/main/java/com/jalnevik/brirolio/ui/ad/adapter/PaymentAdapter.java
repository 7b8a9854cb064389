package com.jalnevik.brirolio.ui.ad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;

import java.util.List;

/**
 * Drop-down list of gift card payment providers (the gift card filter menu), with one row coloured
 * as selected. Each row shows the provider's name; an entry without a key stands for "all".
 */
public class PaymentAdapter extends BaseAdapter {
    private final Context context;
    private List<PaymentProviderItemBean> items;
    private int selectedPosition = 0;

    public PaymentAdapter(Context context, List<PaymentProviderItemBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the list by reference; the selection is not reset.
     */
    public void setData(List<PaymentProviderItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns true and redraws only when the selection actually changes.
     */
    public boolean select(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PaymentProviderItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(getItem(position).name);
        if (position == selectedPosition) {
            textView.setTextColor(context.getResources().getColor(R.color.blue_primary));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.dark_primary));
        }
        return convertView;
    }
}
