package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.widget.AdapterView;

import com.jalnevik.brirolio.bean.wallet.AssetItemBean;

/**
 * A tap on a coin of SelectCryptoCurrencyActivity opens that coin's wallet screen on the
 * activity's account and action, and closes the picker.
 */
class CurrencyItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectCryptoCurrencyActivity activity;

    CurrencyItemClickListener(SelectCryptoCurrencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AssetItemBean bean = activity.assets.get(position);
        String coin = bean.currency != null ? bean.currency : bean.crypto_currency;
        activity.startActivity(WalletOperatorActivity.newIntent(activity, coin, activity.type, activity.operator));
        activity.finish();
    }
}
