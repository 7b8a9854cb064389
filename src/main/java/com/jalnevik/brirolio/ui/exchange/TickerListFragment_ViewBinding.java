/*
 * Binds the ticker list fragment's header text views and its ListView to the fragment's fields,
 * then clears those fields in unbind; no listeners are attached, so unbinding only drops
 * references.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class TickerListFragment_ViewBinding implements Unbinder {
  private TickerListFragment target;

  @UiThread
  public TickerListFragment_ViewBinding(TickerListFragment target, View source) {
    // Kept so unbind can clear the same fragment; null afterwards marks the bindings as released.
    this.target = target;

    // All five views are required; a missing ID or a view of the wrong class throws at bind time,
    // with the quoted field name in the message.
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tvCurrencyName'", TextView.class);
    target.tvTotalTrades = Utils.findRequiredViewAsType(source, R.id.tv_total_trades, "field 'tvTotalTrades'", TextView.class);
    target.tvMarketAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_avg_price, "field 'tvMarketAvgPrice'", TextView.class);
    target.tv24hChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_24h_change_percent, "field 'tv24hChangePercent'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TickerListFragment target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrencyName = null;
    target.tvTotalTrades = null;
    target.tvMarketAvgPrice = null;
    target.tv24hChangePercent = null;
    target.listView = null;
  }
}
