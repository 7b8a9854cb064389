/*
 * Wires the views of one ticker row into TickerListAdapter.ViewHolder and releases them again. The
 * constructor finds each view by id in the row and stores it in the holder. unbind nulls those
 * fields and its own reference, and throws if it runs a second time.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class TickerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private TickerListAdapter.ViewHolder target;

  @UiThread
  public TickerListAdapter$ViewHolder_ViewBinding(TickerListAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    target.tvSymbolPair = Utils.findRequiredViewAsType(source, R.id.tv_symbol_pair, "field 'tvSymbolPair'", TextView.class);
    target.tvSymbolArea = Utils.findRequiredViewAsType(source, R.id.tv_symbol_area, "field 'tvSymbolArea'", TextView.class);
    target.tvTotalTrades = Utils.findRequiredViewAsType(source, R.id.tv_total_trades, "field 'tvTotalTrades'", TextView.class);
    target.tvWeightedAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_weighted_average_price, "field 'tvWeightedAveragePrice'", TextView.class);
    target.tvFiatMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_fiat_money_price, "field 'tvFiatMoneyPrice'", TextView.class);
    target.tvPriceChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_price_change_percent, "field 'tvPriceChangePercent'", TextView.class);
    // The divider is looked up as a plain View, so any view class with this id is accepted. The
    // six text fields above must be TextViews or their lookup throws.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TickerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymbolPair = null;
    target.tvSymbolArea = null;
    target.tvTotalTrades = null;
    target.tvWeightedAveragePrice = null;
    target.tvFiatMoneyPrice = null;
    target.tvPriceChangePercent = null;
    target.viewDivider = null;
  }
}
