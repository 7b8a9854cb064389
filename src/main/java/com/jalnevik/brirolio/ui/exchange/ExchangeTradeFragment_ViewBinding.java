/*
 * Wires the trade fragment's order form to its fields and handlers: the price and quantity
 * steppers, the trade button, the price-type and depth-precision selectors, the 25/50/75/100
 * percent radio buttons, and the five-row buy and sell order-book layouts. The constructor looks
 * up every view under source, stores it on the fragment and attaches listeners that call back into
 * the fragment. Each listened-to view is also kept in a private field so unbind can detach its
 * listener later. unbind must run once, after the constructor, and drops the fragment's references
 * along with every listener.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class ExchangeTradeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private ExchangeTradeFragment target;

    /**
     * Views that carry a listener, kept here only so unbind can detach it; the fragment-side
     * fields alone would not be enough, because some listened-to views (the percent buttons and
     * both selectors) have no named single field on the fragment.
     */
    private View viewBtnPriceSub;
    private View viewBtnPriceAdd;
    private View viewBtnQtySub;
    private View viewBtnQtyAdd;
    private View viewBtnTrade;
    private View viewPercent25;
    private View viewPercent50;
    private View viewPercent75;
    private View viewPercent100;
    private View viewSelectPriceType;
    private View viewSelectPrecision;

    @UiThread
    public ExchangeTradeFragment_ViewBinding(ExchangeTradeFragment target, View source) {
        this.target = target;

        // Reused for each listened-to view; findRequiredView throws with the quoted description if
        // the ID is missing, so every view below must exist in the layout.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_price_sub, "field 'btnPriceSub' and method 'onClickPriceChange'");
        target.btnPriceSub = view;
        viewBtnPriceSub = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable runs on the main thread, so a double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both price buttons share one handler and pass the clicked view, so the fragment
                // tells minus from plus by the view it receives.
                target.onClickPriceChange(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_price_plush, "field 'btnPriceAdd' and method 'onClickPriceChange'");
        target.btnPriceAdd = view;
        viewBtnPriceAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPriceChange(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qty_sub, "field 'btnQtySub' and method 'onClickQtyChange'");
        target.btnQtySub = view;
        viewBtnQtySub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The quantity minus and plus buttons likewise share onClickQtyChange and are told
                // apart by the view passed in.
                target.onClickQtyChange(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qty_add, "field 'btnQtyAdd' and method 'onClickQtyChange'");
        target.btnQtyAdd = view;
        viewBtnQtyAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickQtyChange(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trade, "field 'btnTrade' and method 'onTradeClicked'");
        // The raw view is found first for the listener, then cast to Button for the field;
        // castView throws naming the field if the view is some other type.
        target.btnTrade = Utils.castView(view, R.id.btn_trade, "field 'btnTrade'", android.widget.Button.class);
        viewBtnTrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view argument is dropped here, since onTradeClicked takes no parameters.
                target.onTradeClicked();
            }
        });

        // Plain field bindings with no listener; findRequiredViewAsType checks both presence and
        // type, so a layout change to any of these IDs fails at bind time rather than later.
        target.tvMarketAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_avg_price, "field 'tvMarketAvgPrice'", android.widget.TextView.class);
        target.tvMarketAvgFiatPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_avg_fiat_price, "field 'tvMarketAvgFiatPrice'", android.widget.TextView.class);
        target.tvSelectPriceType = Utils.findRequiredViewAsType(source, R.id.tv_select_price_type, "field 'tvSelectPriceType'", android.widget.TextView.class);
        target.ivSelectPriceType = Utils.findRequiredViewAsType(source, R.id.iv_select_price_type, "field 'ivSelectPriceType'", android.widget.ImageView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", android.widget.EditText.class);
        target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", android.widget.EditText.class);
        // These two and dealAmountView are bound as plain View, so the fragment can only use View
        // methods on them without casting.
        target.viewMarketPrice = Utils.findRequiredView(source, R.id.tv_market_price, "field 'viewMarketPrice'");
        target.viewLimitPrice = Utils.findRequiredView(source, R.id.ll_limit_price, "field 'viewLimitPrice'");
        target.tvLimitFiatPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_fiat_price, "field 'tvLimitFiatPrice'", android.widget.TextView.class);
        target.rgPercent = Utils.findRequiredViewAsType(source, R.id.rg_percent, "field 'rgPercent'", android.widget.RadioGroup.class);
        target.dealAmountView = Utils.findRequiredView(source, R.id.ll_deal_amount, "field 'dealAmountView'");
        target.tvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'tvDealAmount'", android.widget.TextView.class);
        target.tvAvailableCurrency = Utils.findRequiredViewAsType(source, R.id.tv_available_currency, "field 'tvAvailableCurrency'", android.widget.TextView.class);
        target.rvLatestEntrust = Utils.findRequiredViewAsType(source, R.id.rv_latest_entrust, "field 'rvLatestEntrust'", androidx.recyclerview.widget.RecyclerView.class);
        target.loadingStateView = Utils.findRequiredViewAsType(source, R.id.view_loading_state, "field 'loadingStateView'", com.jalnevik.brirolio.support.view.LoadingStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        target.tvDepthPrecision = Utils.findRequiredViewAsType(source, R.id.tv_depth_precision, "field 'tvDepthPrecision'", android.widget.TextView.class);
        target.ivDepthPrecisionArrow = Utils.findRequiredViewAsType(source, R.id.iv_depth_precision_arrow, "field 'ivDepthPrecisionArrow'", android.widget.ImageView.class);

        // The same four radio buttons are looked up again at the end for the rbtnPercent array;
        // this first lookup only attaches the checked-change listener.
        view = Utils.findRequiredView(source, R.id.rb_percent_25, "method 'onPercentChanged'");
        viewPercent25 = view;
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                target.onPercentChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_percent_50, "method 'onPercentChanged'");
        viewPercent50 = view;
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                target.onPercentChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_percent_75, "method 'onPercentChanged'");
        viewPercent75 = view;
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                target.onPercentChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_percent_100, "method 'onPercentChanged'");
        viewPercent100 = view;
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                target.onPercentChanged(buttonView, isChecked);
            }
        });

        // The price-type row is a container whose whole area is clickable; only the click, not the
        // view, reaches the fragment.
        view = Utils.findRequiredView(source, R.id.ll_select_price_type, "method 'onSelectPriceTypeClicked'");
        viewSelectPriceType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectPriceTypeClicked();
            }
        });
        // The depth-precision row passes the clicked view on, unlike the price-type row above.
        view = Utils.findRequiredView(source, R.id.rl_select_precision, "method 'onClickSelectDepthPrecision'");
        viewSelectPrecision = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectDepthPrecision(v);
            }
        });

        // All five sell rows are required, so arrayFilteringNull never drops an entry here and the
        // array always holds five elements in order layout_sell_1 to layout_sell_5.
        target.sellLayouts = Utils.arrayFilteringNull(new com.jalnevik.brirolio.lib.widget.RippleView[]{Utils.findRequiredViewAsType(source, R.id.layout_sell_1, "field 'sellLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_sell_2, "field 'sellLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_sell_3, "field 'sellLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_sell_4, "field 'sellLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_sell_5, "field 'sellLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class)});
        // Same for the buy side: five rows in order layout_buy_1 to layout_buy_5.
        target.buyLayouts = Utils.arrayFilteringNull(new com.jalnevik.brirolio.lib.widget.RippleView[]{Utils.findRequiredViewAsType(source, R.id.layout_buy_1, "field 'buyLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_buy_2, "field 'buyLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_buy_3, "field 'buyLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_buy_4, "field 'buyLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class), Utils.findRequiredViewAsType(source, R.id.layout_buy_5, "field 'buyLayouts'", com.jalnevik.brirolio.lib.widget.RippleView.class)});
        // Index 0 to 3 maps to 25, 50, 75 and 100 percent, matching the order the IDs are listed.
        target.rbtnPercent = Utils.arrayFilteringNull(new android.widget.RadioButton[]{Utils.findRequiredViewAsType(source, R.id.rb_percent_25, "field 'rbtnPercent'", android.widget.RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_percent_50, "field 'rbtnPercent'", android.widget.RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_percent_75, "field 'rbtnPercent'", android.widget.RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_percent_100, "field 'rbtnPercent'", android.widget.RadioButton.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeTradeFragment target = this.target;
        // Reading target into a local then nulling the field turns a second unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are nulled so the view hierarchy is no longer reachable from the
        // fragment after its view is destroyed.
        target.btnPriceSub = null;
        target.btnPriceAdd = null;
        target.btnQtySub = null;
        target.btnQtyAdd = null;
        target.btnTrade = null;
        target.tvMarketAvgPrice = null;
        target.tvMarketAvgFiatPrice = null;
        target.tvSelectPriceType = null;
        target.ivSelectPriceType = null;
        target.etPrice = null;
        target.etQty = null;
        target.viewMarketPrice = null;
        target.viewLimitPrice = null;
        target.tvLimitFiatPrice = null;
        target.rgPercent = null;
        target.dealAmountView = null;
        target.tvDealAmount = null;
        target.tvAvailableCurrency = null;
        target.rvLatestEntrust = null;
        target.loadingStateView = null;
        target.refreshLayout = null;
        target.tvDepthPrecision = null;
        target.ivDepthPrecisionArrow = null;
        target.sellLayouts = null;
        target.buyLayouts = null;
        target.rbtnPercent = null;

        // Removing each listener drops the anonymous class, which captures the fragment, so the
        // detached views no longer hold the fragment alive; a null here would throw, so unbind
        // relies on the constructor having completed.
        viewBtnPriceSub.setOnClickListener(null);
        viewBtnPriceSub = null;
        viewBtnPriceAdd.setOnClickListener(null);
        viewBtnPriceAdd = null;
        viewBtnQtySub.setOnClickListener(null);
        viewBtnQtySub = null;
        viewBtnQtyAdd.setOnClickListener(null);
        viewBtnQtyAdd = null;
        viewBtnTrade.setOnClickListener(null);
        viewBtnTrade = null;
        ((android.widget.CompoundButton) viewPercent25).setOnCheckedChangeListener(null);
        viewPercent25 = null;
        ((android.widget.CompoundButton) viewPercent50).setOnCheckedChangeListener(null);
        viewPercent50 = null;
        ((android.widget.CompoundButton) viewPercent75).setOnCheckedChangeListener(null);
        viewPercent75 = null;
        ((android.widget.CompoundButton) viewPercent100).setOnCheckedChangeListener(null);
        viewPercent100 = null;
        viewSelectPriceType.setOnClickListener(null);
        viewSelectPriceType = null;
        viewSelectPrecision.setOnClickListener(null);
        viewSelectPrecision = null;
    }
}
