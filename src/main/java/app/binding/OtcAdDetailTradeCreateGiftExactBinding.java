/*
 * Gives typed access to the views of otc_ad_detail_trade_create_gift_exact, whose root is a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind looks up fifteen
 * child views one by one, in the order of the constructor's parameters, and stops at the first one
 * absent. Only when all fifteen are found does it build the binding, so every public field is
 * non-null afterwards. Otherwise it throws NullPointerException carrying the resource name of the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcAdDetailTradeCreateGiftExactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from btn_create. The field names drop the id prefixes; for example, tv_amount_exact
   * becomes amountExactText and cl_amount becomes amountLayout.
   */
  @NonNull
  public final Button createButton;

  /**
   * A nested ConstraintLayout, distinct from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView cryptocurrencyIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountExactText;

  @NonNull
  public final TextView availableBalanceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView cryptocurrencyText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView limitExactText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView quantityDescText;

  @NonNull
  public final TextView quantityValueText;

  /**
   * Held as a plain View, so only View methods are available without a cast. It comes from
   * v_divider, the last id that bind checks.
   */
  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters
   * keep the layout's id-style names and are copied to the renamed public fields.
   */
  private OtcAdDetailTradeCreateGiftExactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreate, @NonNull ConstraintLayout clAmount,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCryptocurrencyIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountExact,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCoupon,
      @NonNull TextView tvCryptocurrency, @NonNull TextView tvCurrency,
      @NonNull TextView tvLimitExact, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityDesc, @NonNull TextView tvQuantityValue,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.createButton = btnCreate;
    this.amountLayout = clAmount;
    this.arrowImage = ivArrow;
    this.cryptocurrencyIcon = ivCryptocurrencyIcon;
    this.amountText = tvAmount;
    this.amountExactText = tvAmountExact;
    this.availableBalanceText = tvAvailableBalance;
    this.couponText = tvCoupon;
    this.cryptocurrencyText = tvCryptocurrency;
    this.currencyText = tvCurrency;
    this.limitExactText = tvLimitExact;
    this.quantityText = tvQuantity;
    this.quantityDescText = tvQuantityDesc;
    this.quantityValueText = tvQuantityValue;
    this.divider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdDetailTradeCreateGiftExactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdDetailTradeCreateGiftExactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters come from parent when one is given.
    // Attaching is then done by addView only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_ad_detail_trade_create_gift_exact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdDetailTradeCreateGiftExactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Control
    // cannot fall out of the block normally, because a successful run returns inside it.
    missingId: {
      id = R.id.btn_create;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_cryptocurrency_icon;
      ImageView cryptocurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (cryptocurrencyIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_exact;
      TextView amountExactText = ViewBindings.findChildViewById(rootView, id);
      if (amountExactText == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency;
      TextView cryptocurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (cryptocurrencyText == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tv_limit_exact;
      TextView limitExactText = ViewBindings.findChildViewById(rootView, id);
      if (limitExactText == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tv_quantity_desc;
      TextView quantityDescText = ViewBindings.findChildViewById(rootView, id);
      if (quantityDescText == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      TextView quantityValueText = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueText == null) {
        break missingId;
      }

      // Checked last. So if both v_divider and tv_coupon were absent, the break at tv_coupon fires
      // first and the message names tv_coupon.
      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; a different root
      // type throws ClassCastException even after all fifteen lookups have passed.
      return new OtcAdDetailTradeCreateGiftExactBinding((ConstraintLayout) rootView, createButton,
          amountLayout, arrowImage, cryptocurrencyIcon, amountText, amountExactText,
          availableBalanceText, couponText, cryptocurrencyText, currencyText, limitExactText,
          quantityText, quantityDescText, quantityValueText, divider);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as a name ending
    // in id/tv_limit_exact, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
