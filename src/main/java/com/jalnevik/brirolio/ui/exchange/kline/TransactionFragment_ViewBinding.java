/*
 * Binds a TransactionFragment to its price and quantity labels and a RecyclerView within a
 * supplied root view, then nulls those three fields in unbind, which throws if called again.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  /**
   * The source view must already contain all three ids, since every lookup throws when one is
   * absent.
   */
  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    target.tvLabelPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_price, "field 'tvLabelPrice'", TextView.class);
    target.tvLabelQty = Utils.findRequiredViewAsType(source, R.id.tv_label_qty, "field 'tvLabelQty'", TextView.class);
    // The cast is to the androidx RecyclerView, so a layout using another RecyclerView class fails
    // here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelPrice = null;
    target.tvLabelQty = null;
    target.recyclerView = null;
  }
}
