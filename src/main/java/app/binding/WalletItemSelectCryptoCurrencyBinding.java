/*
 * Binds the wallet_item_select_crypto_currency layout, a ConstraintLayout root with an
 * AppCompatImageView and a TextView, to typed fields. inflate creates the view tree and passes it
 * to bind, and bind may also be called directly on an existing root. Either way the binding exists
 * only if both child ids resolve; otherwise an exception names the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletItemSelectCryptoCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCurrencyIcon;

  @NonNull
  public final TextView tvCryptoCurrency;

  private WalletItemSelectCryptoCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCurrencyIcon, @NonNull TextView tvCryptoCurrency) {
    this.rootView = rootView;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.tvCryptoCurrency = tvCryptoCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemSelectCryptoCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemSelectCryptoCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off lets the root take layout params from parent
    // without being added; addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_item_select_crypto_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemSelectCryptoCurrencyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // iv_currency_icon is checked first, so if both children are missing the error names it and
      // tv_crypto_currency is never looked up.
      id = R.id.iv_currency_icon;
      AppCompatImageView ivCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new WalletItemSelectCryptoCurrencyBinding((ConstraintLayout) rootView, ivCurrencyIcon,
          tvCryptoCurrency);
    }
    // The id assigned just before the failed lookup is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
