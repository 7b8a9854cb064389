/*
 * Wires the ad search form's views onto the fragment's fields: four rows with their value labels
 * (coin, country, payment type, currency), the search button and the minimum and maximum currency
 * inputs. Only the two-argument constructor exists, so the caller supplies the fragment's own root
 * view as the lookup source. Unbind then nulls every field, so the fragment holds no views after
 * teardown. No click handlers are attached here.
 */
package com.jalnevik.brirolio.ui.ad.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class SearchAdFragment_ViewBinding implements Unbinder {
    private SearchAdFragment target;

    @UiThread
    public SearchAdFragment_ViewBinding(SearchAdFragment target, View source) {
        this.target = target;
        // Each row and the TextView that shows its value are bound as separate fields, the layout
        // first and then the label.
        target.layoutCoinValue = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'layoutCoinValue'", RelativeLayout.class);
        target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
        target.layoutCountry = Utils.findRequiredViewAsType(source, R.id.layout_county, "field 'layoutCountry'", RelativeLayout.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_payment_type, "field 'layoutPayType'", RelativeLayout.class);
        target.tvPaymentValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_value, "field 'tvPaymentValue'", TextView.class);
        target.layoutCurrency = Utils.findRequiredViewAsType(source, R.id.layout_currency_type, "field 'layoutCurrency'", RelativeLayout.class);
        target.tvCurrencyValue = Utils.findRequiredViewAsType(source, R.id.tv_currency_value, "field 'tvCurrencyValue'", TextView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
        target.etMinCurrency = Utils.findRequiredViewAsType(source, R.id.et_min_currency, "field 'etMinCurrency'", EditText.class);
        target.etMaxCurrency = Utils.findRequiredViewAsType(source, R.id.et_max_currency, "field 'etMaxCurrency'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAdFragment target = this.target;
        // Guards against a repeated unbind: target is nulled on the first call, so a second call
        // throws instead of touching a detached fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The same eleven fields bound in the constructor are nulled here, so a field added
            // above needs a matching line below.
            this.target = null;
            target.layoutCoinValue = null;
            target.tvCoinValue = null;
            target.layoutCountry = null;
            target.tvCountry = null;
            target.layoutPayType = null;
            target.tvPaymentValue = null;
            target.layoutCurrency = null;
            target.tvCurrencyValue = null;
            target.btnSearch = null;
            target.etMinCurrency = null;
            target.etMaxCurrency = null;
        }
    }
}
