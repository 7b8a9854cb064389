/*
 * Wires the ten views of one order-history row into EntrustHistoryAdapter.ViewHolder and releases
 * them again. The constructor finds each view by id in the row and assigns it to the matching
 * holder field. unbind sets those fields back to null and clears its own reference, so it may be
 * called only once.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class EntrustHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntrustHistoryAdapter.ViewHolder target;

  @UiThread
  public EntrustHistoryAdapter$ViewHolder_ViewBinding(EntrustHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in the
    // message, so no holder is built from a layout lacking one of these views.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQtyName = Utils.findRequiredViewAsType(source, R.id.tv_qty_name, "field 'tvQtyName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvChargeName = Utils.findRequiredViewAsType(source, R.id.tv_charge_name, "field 'tvChargeName'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvDealQty = Utils.findRequiredViewAsType(source, R.id.tv_deal_qty, "field 'tvDealQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvOrderDate = null;
    target.tvOrderStatus = null;
    target.tvPriceName = null;
    target.tvPrice = null;
    target.tvQtyName = null;
    target.tvQty = null;
    target.tvChargeName = null;
    target.tvCharge = null;
    target.tvDealQty = null;
  }
}
