/*
 * Inflates the item_exchange_funds layout, rooted in a ConstraintLayout, and exposes seven child
 * views, including a Guideline, as typed final fields. The two inflate overloads lead into bind.
 * bind checks the views in declaration order and constructs the object only when none is missing.
 * The first absent view ends the search and its resource name goes into a NullPointerException, so
 * a partly bound instance never exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemExchangeFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The Guideline is a required lookup like the visible views; a layout lacking guide_line fails
   * in bind.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvHoldValue;

  private ItemExchangeFundsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull ImageView ivIcon, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvCryptoCurrency,
      @NonNull TextView tvHold, @NonNull TextView tvHoldValue) {
    this.root = rootView;
    this.guideLine = guideLine;
    this.ivIcon = ivIcon;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvHold = tvHold;
    this.tvHoldValue = tvHoldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_funds, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeFundsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.guide_line;
      // Lookups go in declaration order, so when several views are missing the reported id is the
      // earliest; with guide_line present and both tv_hold and tv_hold_value absent, the message
      // names tv_hold.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_hold_value;
      TextView tvHoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldValue == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this class to a layout whose root is a ConstraintLayout.
      return new ItemExchangeFundsBinding((ConstraintLayout) rootView, guideLine, ivIcon,
          tvAvailable, tvAvailableValue, tvCryptoCurrency, tvHold, tvHoldValue);
    }
    // getResourceName gives the package-qualified name of the id recorded by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
