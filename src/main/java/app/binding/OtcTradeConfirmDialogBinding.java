/*
 * Binds the otc_trade_confirm_dialog layout. Its ConstraintLayout root holds cancel and continue
 * controls, a title, a coupon line, and pay and receive rows that each carry a label, a value and
 * a converted value. The inflate overloads build the view tree and pass it to bind. bind resolves
 * the ten required IDs in order and keeps the views in final public fields for the calling code to
 * fill in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcTradeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a TextView or subclass is required at btn_cancel, while btn_continue below must be a
   * Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWillPay;

  @NonNull
  public final TextView tvWillPayConverted;

  @NonNull
  public final TextView tvWillPayValue;

  @NonNull
  public final TextView tvWillReceive;

  @NonNull
  public final TextView tvWillReceiveConverted;

  @NonNull
  public final TextView tvWillReceiveValue;

  private OtcTradeConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnContinue, @NonNull TextView tvCoupon,
      @NonNull TextView tvTitle, @NonNull TextView tvWillPay, @NonNull TextView tvWillPayConverted,
      @NonNull TextView tvWillPayValue, @NonNull TextView tvWillReceive,
      @NonNull TextView tvWillReceiveConverted, @NonNull TextView tvWillReceiveValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvCoupon = tvCoupon;
    this.tvTitle = tvTitle;
    this.tvWillPay = tvWillPay;
    this.tvWillPayConverted = tvWillPayConverted;
    this.tvWillPayValue = tvWillPayValue;
    this.tvWillReceive = tvWillReceive;
    this.tvWillReceiveConverted = tvWillReceiveConverted;
    this.tvWillReceiveValue = tvWillReceiveValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent-derived layout parameters; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otc_trade_confirm_dialog, parent, false);
    // addView is called on parent, so an attachToParent of true requires a non-null parent. With
    // false, parent only shapes the layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each generic findChildViewById result is cast to the local's declared type. A view of the
      // wrong class at one of these IDs therefore throws a ClassCastException here rather than the
      // NullPointerException below.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The pay row's three views are fetched before the receive row's. If tv_will_pay_converted
      // is missing, the five lookups before it succeed and id holds R.id.tv_will_pay_converted at
      // the break. The remaining four IDs are not examined.
      id = R.id.tv_will_pay;
      TextView tvWillPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWillPay == null) {
        break missingId;
      }

      id = R.id.tv_will_pay_converted;
      TextView tvWillPayConverted = ViewBindings.findChildViewById(rootView, id);
      if (tvWillPayConverted == null) {
        break missingId;
      }

      id = R.id.tv_will_pay_value;
      TextView tvWillPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWillPayValue == null) {
        break missingId;
      }

      id = R.id.tv_will_receive;
      TextView tvWillReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceive == null) {
        break missingId;
      }

      id = R.id.tv_will_receive_converted;
      TextView tvWillReceiveConverted = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceiveConverted == null) {
        break missingId;
      }

      id = R.id.tv_will_receive_value;
      TextView tvWillReceiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceiveValue == null) {
        break missingId;
      }

      return new OtcTradeConfirmDialogBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          tvCoupon, tvTitle, tvWillPay, tvWillPayConverted, tvWillPayValue, tvWillReceive,
          tvWillReceiveConverted, tvWillReceiveValue);
    }
    // getResourceName maps the integer ID back to its package:type/entry name for the message.
    // This throw is the only exit from the failure path, so a returned binding always has every
    // field set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
