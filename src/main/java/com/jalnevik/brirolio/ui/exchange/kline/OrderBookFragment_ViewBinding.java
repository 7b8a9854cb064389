/*
 * Binds an OrderBookFragment to buy and sell labels, a price label and two LinearLayouts under a
 * caller-supplied root view, and clears them again in unbind. No listeners are set, so unbind only
 * nulls the five fields after rejecting a repeat call.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class OrderBookFragment_ViewBinding implements Unbinder {
  private OrderBookFragment target;

  @UiThread
  public OrderBookFragment_ViewBinding(OrderBookFragment target, View source) {
    this.target = target;

    target.tvOrderBuy = Utils.findRequiredViewAsType(source, R.id.tv_order_buy, "field 'tvOrderBuy'", TextView.class);
    target.tvOrderSell = Utils.findRequiredViewAsType(source, R.id.tv_order_sell, "field 'tvOrderSell'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Both depth containers must be LinearLayouts; any other class in the layout makes the cast
    // throw at bind time.
    target.llDepthBuy = Utils.findRequiredViewAsType(source, R.id.ll_depth_buy, "field 'llDepthBuy'", LinearLayout.class);
    target.llDepthSell = Utils.findRequiredViewAsType(source, R.id.ll_depth_sell, "field 'llDepthSell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind hits the null check and throws.
    this.target = null;

    target.tvOrderBuy = null;
    target.tvOrderSell = null;
    target.tvPrice = null;
    target.llDepthBuy = null;
    target.llDepthSell = null;
  }
}
