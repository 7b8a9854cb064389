/*
 * Binds the OTC gift trade confirmation dialog layout. It holds typed references to its cancel and
 * continue controls and to eight text views for the title, coupon, currencies, gift card and the
 * pay and receive values. inflate builds the tree and feeds it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves ten IDs in a fixed order and throws on the first missing
 * one, naming it, so a constructed binding never holds null fields.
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

/**
 * A view binding for {@link R.layout#otc_gift_trade_confirm_dialog}
 */
public final class OtcGiftTradeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, not Button: bind's generic lookup casts to TextView, so the element must be a
   * TextView or subclass, and callers get TextView methods only.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWillPayValue;

  @NonNull
  public final TextView tvWillReceiveConverted;

  @NonNull
  public final TextView tvWillReceiveValue;

  private OtcGiftTradeConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnContinue, @NonNull TextView tvCoupon,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvCurrency, @NonNull TextView tvGiftCard,
      @NonNull TextView tvTitle, @NonNull TextView tvWillPayValue,
      @NonNull TextView tvWillReceiveConverted, @NonNull TextView tvWillReceiveValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvCoupon = tvCoupon;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCurrency = tvCurrency;
    this.tvGiftCard = tvGiftCard;
    this.tvTitle = tvTitle;
    this.tvWillPayValue = tvWillPayValue;
    this.tvWillReceiveConverted = tvWillReceiveConverted;
    this.tvWillReceiveValue = tvWillReceiveValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcGiftTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the root comes back detached, and root layout
    // params that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcGiftTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.otc_gift_trade_confirm_dialog, parent, false);
    // Attaching is done manually after inflating with false, so bind still gets the inflated root;
    // a true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcGiftTradeConfirmDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current step. If tv_will_pay_value is absent, seven lookups have
    // passed, id still points at it, and the message names it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The cast to the declared type happens at assignment, so a matching ID on a view of the
      // wrong type throws ClassCastException instead of reaching the missing-ID path.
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

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_will_pay_value;
      TextView tvWillPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWillPayValue == null) {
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

      // Casting the root assumes a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new OtcGiftTradeConfirmDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, tvCoupon, tvCryptoCurrency, tvCurrency, tvGiftCard, tvTitle, tvWillPayValue,
          tvWillReceiveConverted, tvWillReceiveValue);
    }
    // Only reached via break; the full package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
