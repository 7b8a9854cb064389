/*
 * Shows a list of crypto currencies to pick from. Callers build the launch intent with newIntent,
 * passing an optional asset list and type and operator codes. onCreate inflates the layout and
 * binds lvCryptoCurrency. setupList then reads the extras back and fills the list through
 * CryptoCurrencyAdapter. When no asset list was passed, it builds one entry per name from
 * CurrencyProvider, with only the currency set.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.util.CurrencyProvider;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.wallet.adapter.CryptoCurrencyAdapter;

import java.util.ArrayList;

public class SelectCryptoCurrencyActivity extends BaseActivity {
    /**
     * These keys are shared by newIntent and setupList; if one side changes without the other, the
     * reads fall back to their defaults.
     */
    private static final String ASSET_LIST_KEY = "asset_list";
    private static final String TYPE_KEY = "type";
    private static final String OPERATOR_KEY = "operator";
    @BindView(R.id.lv_crypto_currency)
    ListView lvCryptoCurrency;
    private static final int REQUEST_CODE = 100;
    /**
     * Filled in setupList, either from the intent or from CurrencyProvider; the adapter receives
     * this same list instance.
     */
    ArrayList<AssetItemBean> assets;
    /**
     * Read from the intent, or -1 when the caller did not supply it; operator follows the same
     * rule.
     */
    int type;
    int operator;

    public static Intent newIntent(Context context, @Nullable ArrayList<AssetItemBean> assetList, int type, int operator) {
        Intent intent = new Intent(context, SelectCryptoCurrencyActivity.class);
        // A null list adds no extra, so setupList sees hasExtra as false and builds the default
        // list rather than reading a null.
        if (assetList != null) {
            intent.putParcelableArrayListExtra(ASSET_LIST_KEY, assetList);
        }
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(OPERATOR_KEY, operator);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_select_crypto_currency);
        // Must come after setContentView, since the binding searches the inflated layout;
        // setupList below relies on lvCryptoCurrency having been set here.
        new SelectCryptoCurrencyActivity_ViewBinding(this);
        setupList();
    }

    private void setupList() {
        // -1 marks an intent that lacks the extra, for example one not built through newIntent.
        type = getIntent().getIntExtra(TYPE_KEY, -1);
        operator = getIntent().getIntExtra(OPERATOR_KEY, -1);
        // Tests whether the extra is present rather than whether it is null, so an explicitly
        // passed empty list stays empty instead of being replaced by the full currency set.
        if (getIntent().hasExtra(ASSET_LIST_KEY)) {
            this.assets = getIntent().getParcelableArrayListExtra(ASSET_LIST_KEY);
        } else {
            this.assets = new ArrayList<>();
            for (String currency : CurrencyProvider.getCurrencyNames()) {
                // These beans carry only the currency name; every other AssetItemBean field keeps
                // its default value.
                AssetItemBean bean = new AssetItemBean();
                bean.currency = currency;
                this.assets.add(bean);
            }
        }
        CryptoCurrencyAdapter adapter = new CryptoCurrencyAdapter(this, assets);
        lvCryptoCurrency.setAdapter(adapter);
        lvCryptoCurrency.setOnItemClickListener(new CurrencyItemClickListener(this));
    }
}
