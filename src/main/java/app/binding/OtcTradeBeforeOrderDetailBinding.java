/*
 * Binds the otc_trade_before_order_detail layout, exposing a divider, two nested ConstraintLayout
 * containers and seven text views. Both inflate overloads end in bind, which resolves all ten ids
 * in a fixed order. Construction happens only after every lookup succeeds, so a binding either
 * holds all ten views or is not created at all. The first missing id is reported through a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcTradeBeforeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so the lookup accepts any widget that carries divider_top.
   */
  @NonNull
  public final View dividerTop;

  /**
   * Both containers are required; binding fails if either la_general or la_gift_card is absent,
   * even though callers may change their visibility later.
   */
  @NonNull
  public final ConstraintLayout laGeneral;

  @NonNull
  public final ConstraintLayout laGiftCard;

  @NonNull
  public final TextView tvAmountLimit;

  @NonNull
  public final TextView tvAmountLimitGift;

  @NonNull
  public final TextView tvOperatorBeforeOrder;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRate;

  /**
   * Private; the eleven arguments arrive from bind already checked, in the same order as the
   * lookups.
   */
  private OtcTradeBeforeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull ConstraintLayout laGeneral,
      @NonNull ConstraintLayout laGiftCard, @NonNull TextView tvAmountLimit,
      @NonNull TextView tvAmountLimitGift, @NonNull TextView tvOperatorBeforeOrder,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPrice, @NonNull TextView tvPriceValue,
      @NonNull TextView tvRate) {
    this.root = rootView;
    this.dividerTop = dividerTop;
    this.laGeneral = laGeneral;
    this.laGiftCard = laGiftCard;
    this.tvAmountLimit = tvAmountLimit;
    this.tvAmountLimitGift = tvAmountLimitGift;
    this.tvOperatorBeforeOrder = tvOperatorBeforeOrder;
    this.tvPaymentName = tvPaymentName;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtcTradeBeforeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeBeforeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false here keeps attachment under the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otc_trade_before_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeBeforeOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ten lookups, a failure stops the chain early. For example, if the first eight views
    // exist but tv_price_value is absent, id holds R.id.tv_price_value at the break, and tv_rate
    // is never searched.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.la_general;
      // The result is cast to ConstraintLayout at assignment, so a different widget type with this
      // id throws ClassCastException instead of breaking out.
      ConstraintLayout laGeneral = ViewBindings.findChildViewById(rootView, id);
      if (laGeneral == null) {
        break missingId;
      }

      id = R.id.la_gift_card;
      ConstraintLayout laGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (laGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_amount_limit;
      TextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.tv_amount_limit_gift;
      TextView tvAmountLimitGift = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimitGift == null) {
        break missingId;
      }

      id = R.id.tv_operator_before_order;
      TextView tvOperatorBeforeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorBeforeOrder == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new OtcTradeBeforeOrderDetailBinding((ConstraintLayout) rootView, dividerTop,
          laGeneral, laGiftCard, tvAmountLimit, tvAmountLimitGift, tvOperatorBeforeOrder,
          tvPaymentName, tvPrice, tvPriceValue, tvRate);
    }
    // Maps the failing int id back to its full resource name so the message identifies which of
    // the ten views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
