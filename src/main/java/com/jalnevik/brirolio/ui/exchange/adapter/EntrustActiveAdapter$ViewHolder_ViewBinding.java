/*
 * Wires the views of one active-order row into EntrustActiveAdapter.ViewHolder and releases them
 * again. The constructor looks up each view by its id in the row's root view and stores it in the
 * matching holder field. unbind sets the same fields back to null so the holder no longer refers
 * to the views, and it may run only once per binding.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class EntrustActiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the binding as cleared, and a second unbind
   * then throws.
   */
  private EntrustActiveAdapter.ViewHolder target;

  @UiThread
  public EntrustActiveAdapter$ViewHolder_ViewBinding(EntrustActiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks that id or the view is not of the
    // given class, so a layout change that drops or retypes a view fails when the holder is built.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQtyName = Utils.findRequiredViewAsType(source, R.id.tv_qty_name, "field 'tvQtyName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustActiveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvOrderDate = null;
    target.btnCancelOrder = null;
    target.tvPriceName = null;
    target.tvPrice = null;
    target.tvQtyName = null;
    target.tvQty = null;
    target.tvDealName = null;
    target.tvDeal = null;
  }
}
