/*
 * Binds the views of the otc_ad_detail_trade_create_gift layout to typed public fields. inflate
 * builds the view tree and hands its root to bind. bind looks up thirteen child views by id and
 * passes them to the private constructor. Since the constructor is private, every instance comes
 * from bind, so each public field points at a view that was found in the given tree. A lookup that
 * finds nothing stops construction with an exception instead of returning a partly filled binding,
 * and the binding keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcAdDetailTradeCreateGiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot. bind casts the
   * passed view to ConstraintLayout, so a root of any other type makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCryptocurrencyIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCryptocurrency;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityDesc;

  @NonNull
  public final TextView tvQuantityValue;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the body only stores each reference.
   */
  private OtcAdDetailTradeCreateGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreate, @NonNull ConstraintLayout clAmount, @NonNull EditText etAmount,
      @NonNull ImageView ivCryptocurrencyIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCoupon,
      @NonNull TextView tvCryptocurrency, @NonNull TextView tvCurrency, @NonNull TextView tvLimit,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityDesc,
      @NonNull TextView tvQuantityValue) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.clAmount = clAmount;
    this.etAmount = etAmount;
    this.ivCryptocurrencyIcon = ivCryptocurrencyIcon;
    this.tvAmount = tvAmount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCoupon = tvCoupon;
    this.tvCryptocurrency = tvCryptocurrency;
    this.tvCurrency = tvCurrency;
    this.tvLimit = tvLimit;
    this.tvQuantity = tvQuantity;
    this.tvQuantityDesc = tvQuantityDesc;
    this.tvQuantityValue = tvQuantityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdDetailTradeCreateGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root gets layout params
   * generated by that parent without being added yet. The explicit addView then runs only when
   * attachToParent is true, and bind runs on the root in both cases.
   */
  @NonNull
  public static OtcAdDetailTradeCreateGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otc_ad_detail_trade_create_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. For example, if btn_create is present but
   * cl_amount is not, id equals R.id.cl_amount when the block is left, and the exception names
   * that resource.
   */
  @NonNull
  public static OtcAdDetailTradeCreateGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the throw,
    // so the return is reached only when all thirteen lookups succeeded.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_cryptocurrency_icon;
      ImageView ivCryptocurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCryptocurrencyIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency;
      TextView tvCryptocurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_desc;
      TextView tvQuantityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityDesc == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      return new OtcAdDetailTradeCreateGiftBinding((ConstraintLayout) rootView, btnCreate, clAmount,
          etAmount, ivCryptocurrencyIcon, tvAmount, tvAvailableBalance, tvCoupon, tvCryptocurrency,
          tvCurrency, tvLimit, tvQuantity, tvQuantityDesc, tvQuantityValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/et_amount, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
