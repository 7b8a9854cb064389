/*
 * Binds the wallet record detail screen, thirteen views in all. These are a title view, labels for
 * time, type and quantity, and nine ViewStub placeholders for fee, price, total price, trade id,
 * transaction id, address, tag, user and note. No listeners are attached, so unbind only nulls
 * those thirteen fields.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    // Looks up views under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target, View source) {
    this.target = target;

    // titleView must be a TitleView, or a subclass of it, or the lookup throws with the quoted
    // field name.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TitleView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvQuantityValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_value, "field 'tvQuantityValue'", TextView.class);
    // A ViewStub removes itself from the hierarchy when inflated, so these fields keep pointing at
    // the removed stub rather than at the view that replaces it.
    target.vsFee = Utils.findRequiredViewAsType(source, R.id.vs_fee, "field 'vsFee'", ViewStub.class);
    target.vsPrice = Utils.findRequiredViewAsType(source, R.id.vs_price, "field 'vsPrice'", ViewStub.class);
    target.vsTotalPrice = Utils.findRequiredViewAsType(source, R.id.vs_total_price, "field 'vsTotalPrice'", ViewStub.class);
    target.vsTradeId = Utils.findRequiredViewAsType(source, R.id.vs_trade_id, "field 'vsTradeId'", ViewStub.class);
    target.vsTxId = Utils.findRequiredViewAsType(source, R.id.vs_tx_id, "field 'vsTxId'", ViewStub.class);
    target.vsAddress = Utils.findRequiredViewAsType(source, R.id.vs_address, "field 'vsAddress'", ViewStub.class);
    target.vsTag = Utils.findRequiredViewAsType(source, R.id.vs_tag, "field 'vsTag'", ViewStub.class);
    target.vsUser = Utils.findRequiredViewAsType(source, R.id.vs_user, "field 'vsUser'", ViewStub.class);
    target.vsNote = Utils.findRequiredViewAsType(source, R.id.vs_note, "field 'vsNote'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears target, so a repeat call fails at the check above.
    this.target = null;

    // Nulling the fields releases the views along with their stubs; reading them after unbind
    // yields null.
    target.titleView = null;
    target.tvTimeValue = null;
    target.tvTypeValue = null;
    target.tvQuantityValue = null;
    target.vsFee = null;
    target.vsPrice = null;
    target.vsTotalPrice = null;
    target.vsTradeId = null;
    target.vsTxId = null;
    target.vsAddress = null;
    target.vsTag = null;
    target.vsUser = null;
    target.vsNote = null;
  }
}
