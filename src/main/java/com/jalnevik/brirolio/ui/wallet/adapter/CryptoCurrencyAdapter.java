/*
 * Feeds a ListView with one row per AssetItemBean, showing the coin name. getView binds a recycled
 * row when one is given and inflates a new one otherwise.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnevik.brirolio.bean.wallet.AssetItemBean;

import java.util.List;

import app.binding.WalletItemSelectCryptoCurrencyBinding;

/**
 * ListView rows of SelectCryptoCurrencyActivity: one coin name each (the bean's currency).
 */
public class CryptoCurrencyAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is held, not copied, so its changes show once the list view refreshes.
     */
    private final List<AssetItemBean> assets;

    public CryptoCurrencyAdapter(Context context, List<AssetItemBean> assets) {
        this.context = context;
        this.assets = assets;
    }

    @Override
    public int getCount() {
        return assets.size();
    }

    @Override
    public AssetItemBean getItem(int position) {
        return assets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WalletItemSelectCryptoCurrencyBinding binding = convertView == null
                ? WalletItemSelectCryptoCurrencyBinding.inflate(LayoutInflater.from(context), parent, false)
                : WalletItemSelectCryptoCurrencyBinding.bind(convertView);
        AssetItemBean bean = getItem(position);
        // currency is shown when it is set, and crypto_currency is used when it is null.
        binding.tvCryptoCurrency.setText(bean.currency != null ? bean.currency : bean.crypto_currency);
        return binding.getRoot();
    }
}
