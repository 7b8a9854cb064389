/*
 * Looks up twenty views of CreateRedPacketActivity by id and stores them in the activity's fields,
 * covering the balance display, currency selector, amount, quantity, name and wishes inputs with
 * their counters, and the create button. unbind sets each of those fields back to null. No
 * listeners are attached, so only field references are created and released here.
 */
package com.jalnevik.brirolio.ui.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class CreateRedPacketActivity_ViewBinding implements Unbinder {
    private CreateRedPacketActivity activity;

    @UiThread
    public CreateRedPacketActivity_ViewBinding(CreateRedPacketActivity activity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this constructor runs, or the first required lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CreateRedPacketActivity_ViewBinding(CreateRedPacketActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws an IllegalStateException naming the field when an id is
        // missing from the layout or maps to a different view type, so a layout change must keep
        // each id and widget class used here.
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TitleView.class);
        activity.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_value, "field 'tvAccountBalance'", TextView.class);
        activity.tvAccountBalanceEquivalent = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_equivalent, "field 'tvAccountBalanceEquivalent'", TextView.class);
        // The currency selector row is cast to ConstraintLayout, so the la_select_crypto_currency
        // element must be that class or a subclass of it.
        activity.laSelectCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.la_select_crypto_currency, "field 'laSelectCryptoCurrency'", ConstraintLayout.class);
        activity.tvSelectedCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_selected_crypto_currency, "field 'tvSelectedCryptoCurrency'", TextView.class);
        activity.ivSelectCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.iv_select_crypto_currency, "field 'ivSelectCryptoCurrency'", ImageView.class);
        activity.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        activity.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        activity.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
        activity.tvAmountLimit = Utils.findRequiredViewAsType(source, R.id.tv_amount_limit, "field 'tvAmountLimit'", TextView.class);
        activity.tvQuantityMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_red_pack_quantity_max_limit, "field 'tvQuantityMaxLimit'", TextView.class);
        activity.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        activity.etRedPackQuantity = Utils.findRequiredViewAsType(source, R.id.et_red_pack_quantity, "field 'etRedPackQuantity'", EditText.class);
        activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        activity.tvNameLength = Utils.findRequiredViewAsType(source, R.id.tv_name_length, "field 'tvNameLength'", TextView.class);
        activity.etWishes = Utils.findRequiredViewAsType(source, R.id.et_wishes, "field 'etWishes'", EditText.class);
        activity.tvWishesLength = Utils.findRequiredViewAsType(source, R.id.tv_wishes_length, "field 'tvWishesLength'", TextView.class);
        activity.tvWorthCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_worth_crypto_currency, "field 'tvWorthCryptoCurrency'", TextView.class);
        activity.tvWorthCurrency = Utils.findRequiredViewAsType(source, R.id.tv_worth_currency, "field 'tvWorthCurrency'", TextView.class);
        activity.btnCreateRedPacket = Utils.findRequiredViewAsType(source, R.id.btn_create_red_packet, "field 'btnCreateRedPacket'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateRedPacketActivity activity = this.activity;
        // Guards against a second unbind: this.activity is cleared next, so a repeated call throws
        // instead of nulling the fields twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Nulling every field drops the activity's references to the views so they can go away
        // with the old view hierarchy; any later use of these fields in the activity would hit
        // null.
        activity.titleView = null;
        activity.tvAccountBalance = null;
        activity.tvAccountBalanceEquivalent = null;
        activity.laSelectCryptoCurrency = null;
        activity.tvSelectedCryptoCurrency = null;
        activity.ivSelectCryptoCurrency = null;
        activity.tvAmount = null;
        activity.etAmount = null;
        activity.tvAmountUnit = null;
        activity.tvAmountLimit = null;
        activity.tvQuantityMaxLimit = null;
        activity.tvSwitch = null;
        activity.etRedPackQuantity = null;
        activity.etName = null;
        activity.tvNameLength = null;
        activity.etWishes = null;
        activity.tvWishesLength = null;
        activity.tvWorthCryptoCurrency = null;
        activity.tvWorthCurrency = null;
        activity.btnCreateRedPacket = null;
    }
}
