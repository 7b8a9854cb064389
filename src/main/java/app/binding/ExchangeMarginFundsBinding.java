/*
 * Binds the fourteen child views of the margin funds item layout to typed fields: a divider, a
 * guideline, and six paired views (icon, available label and value, borrowed label and value,
 * currency), each present once plain and once with a 2 suffix. Inflation flows through inflate
 * into bind, which resolves every view or throws naming the first one missing. Callers therefore
 * get either a complete binding with all fields non-null or an exception, never a partial one.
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

public final class ExchangeMarginFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View divider;
  /**
   * A Guideline draws nothing; it only serves as an anchor that sibling views inside the
   * ConstraintLayout root are constrained to.
   */
  @NonNull
  public final Guideline guideLine;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivIcon2;
  @NonNull
  public final TextView tvAvailable;
  @NonNull
  public final TextView tvAvailable2;
  @NonNull
  public final TextView tvAvailableValue;
  @NonNull
  public final TextView tvAvailableValue2;
  @NonNull
  public final TextView tvBorrowed;
  @NonNull
  public final TextView tvBorrowed2;
  @NonNull
  public final TextView tvBorrowedValue;
  @NonNull
  public final TextView tvBorrowedValue2;
  @NonNull
  public final TextView tvCryptoCurrency;
  @NonNull
  public final TextView tvCryptoCurrency2;
  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments follow the field order.
   */
  private ExchangeMarginFundsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideLine, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailable2,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvAvailableValue2,
      @NonNull TextView tvBorrowed, @NonNull TextView tvBorrowed2,
      @NonNull TextView tvBorrowedValue, @NonNull TextView tvBorrowedValue2,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvCryptoCurrency2) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideLine = guideLine;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tvAvailable = tvAvailable;
    this.tvAvailable2 = tvAvailable2;
    this.tvAvailableValue = tvAvailableValue;
    this.tvAvailableValue2 = tvAvailableValue2;
    this.tvBorrowed = tvBorrowed;
    this.tvBorrowed2 = tvBorrowed2;
    this.tvBorrowedValue = tvBorrowedValue;
    this.tvBorrowedValue2 = tvBorrowedValue2;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCryptoCurrency2 = tvCryptoCurrency2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMarginFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMarginFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach stays
    // false so inflate returns the item root rather than the parent, and the optional attach
    // follows by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_margin_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMarginFundsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id and then breaks out of this block on a null result, so control
    // reaches the code after the block with id holding the first missing view in the order listed.
    // When all fourteen are found, the return inside the block skips the throw.
    missingId: {
      // The divider id comes from the IM library's resources.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available2;
      TextView tvAvailable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable2 == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_available_value2;
      TextView tvAvailableValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue2 == null) {
        break missingId;
      }

      id = R.id.tv_borrowed;
      TextView tvBorrowed = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowed == null) {
        break missingId;
      }

      id = R.id.tv_borrowed2;
      TextView tvBorrowed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowed2 == null) {
        break missingId;
      }

      id = R.id.tv_borrowed_value;
      TextView tvBorrowedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowedValue == null) {
        break missingId;
      }

      id = R.id.tv_borrowed_value2;
      TextView tvBorrowedValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowedValue2 == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency2;
      TextView tvCryptoCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ExchangeMarginFundsBinding((ConstraintLayout) rootView, divider, guideLine, ivIcon,
          ivIcon2, tvAvailable, tvAvailable2, tvAvailableValue, tvAvailableValue2, tvBorrowed,
          tvBorrowed2, tvBorrowedValue, tvBorrowedValue2, tvCryptoCurrency, tvCryptoCurrency2);
    }
    // getResourceName gives the qualified package:type/entry form of the id, so the message names
    // the view that was not found rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
