/*
 * Binds the wallet_margin_repay layout, whose root is a NestedScrollView, to seventeen required
 * child views: a Button, an EditText, two AppCompatCheckedTextViews, three layout containers, nine
 * text views and one plain View. inflate builds the tree from the layout and passes the root to
 * bind. bind searches for the ids in a fixed order and constructs the instance only if every
 * search succeeds. The first missing id stops the search and is reported in a
 * NullPointerException. Every field of a constructed instance is non-null and fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletMarginRepayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to NestedScrollView only after
   * every child lookup succeeds, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBorrowInfo;

  /**
   * Although the name shares the cl prefix with the ConstraintLayout field above, this field is a
   * LinearLayout. The declared type is what the lookup result is cast to, so the view under
   * cl_quantity must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout clQuantity;

  /**
   * AppCompatCheckedTextView is a CheckedTextView, so this view and the one below carry a checked
   * state. This class only holds the references and never reads or changes that state.
   */
  @NonNull
  public final AppCompatCheckedTextView ctCryptoCurrency;

  @NonNull
  public final AppCompatCheckedTextView ctCryptoCurrencyQuote;

  @NonNull
  public final EditText etRepayQty;

  @NonNull
  public final ConstraintLayout layoutInputQuantity;

  /**
   * Typed as plain View, so any widget under line_split satisfies the lookup. Callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View lineSplit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvBorrowed;

  @NonNull
  public final AppCompatTextView tvBorrowedValue;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final AppCompatTextView tvInterest;

  @NonNull
  public final AppCompatTextView tvInterestValue;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final AppCompatTextView tvShouldRepay;

  @NonNull
  public final AppCompatTextView tvShouldRepayValue;

  /**
   * Only bind calls this, after all seventeen lookups have returned non-null. Because of that, the
   * NonNull annotations hold for every field.
   */
  private WalletMarginRepayBinding(@NonNull NestedScrollView rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clBorrowInfo, @NonNull LinearLayout clQuantity,
      @NonNull AppCompatCheckedTextView ctCryptoCurrency,
      @NonNull AppCompatCheckedTextView ctCryptoCurrencyQuote, @NonNull EditText etRepayQty,
      @NonNull ConstraintLayout layoutInputQuantity, @NonNull View lineSplit, @NonNull TextView tvAll,
      @NonNull AppCompatTextView tvBorrowed, @NonNull AppCompatTextView tvBorrowedValue,
      @NonNull TextView tvCryptoCurrency, @NonNull AppCompatTextView tvInterest,
      @NonNull AppCompatTextView tvInterestValue, @NonNull TextView tvQuantityLabel,
      @NonNull AppCompatTextView tvShouldRepay, @NonNull AppCompatTextView tvShouldRepayValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBorrowInfo = clBorrowInfo;
    this.clQuantity = clQuantity;
    this.ctCryptoCurrency = ctCryptoCurrency;
    this.ctCryptoCurrencyQuote = ctCryptoCurrencyQuote;
    this.etRepayQty = etRepayQty;
    this.layoutInputQuantity = layoutInputQuantity;
    this.lineSplit = lineSplit;
    this.tvAll = tvAll;
    this.tvBorrowed = tvBorrowed;
    this.tvBorrowedValue = tvBorrowedValue;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvInterest = tvInterest;
    this.tvInterestValue = tvInterestValue;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvShouldRepay = tvShouldRepay;
    this.tvShouldRepayValue = tvShouldRepayValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletMarginRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMarginRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root, so bind always gets the layout's own root.
    // When attachToParent is true the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.wallet_margin_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMarginRepayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The ids mix two naming styles, such as btnConfirm and cl_borrow_info. Each R.id constant
    // must match the android:id in the layout exactly, so renaming one side alone makes that
    // lookup return null and bind throw with that id.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_borrow_info;
      ConstraintLayout clBorrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBorrowInfo == null) {
        break missingId;
      }

      id = R.id.cl_quantity;
      LinearLayout clQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clQuantity == null) {
        break missingId;
      }

      // The lookup result is cast to the declared field type when assigned. A view under
      // ctCryptoCurrency that is a plain CheckedTextView, not the AppCompat one, would fail with
      // ClassCastException, not with the missing-view error.
      id = R.id.ctCryptoCurrency;
      AppCompatCheckedTextView ctCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ctCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.ctCryptoCurrencyQuote;
      AppCompatCheckedTextView ctCryptoCurrencyQuote = ViewBindings.findChildViewById(rootView, id);
      if (ctCryptoCurrencyQuote == null) {
        break missingId;
      }

      // If this lookup fails after the five before it succeed, id holds etRepayQty at the break.
      // The message then names etRepayQty, and the eleven later ids are never searched.
      id = R.id.etRepayQty;
      EditText etRepayQty = ViewBindings.findChildViewById(rootView, id);
      if (etRepayQty == null) {
        break missingId;
      }

      id = R.id.layout_input_quantity;
      ConstraintLayout layoutInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputQuantity == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBorrowed;
      AppCompatTextView tvBorrowed = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowed == null) {
        break missingId;
      }

      id = R.id.tvBorrowedValue;
      AppCompatTextView tvBorrowedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowedValue == null) {
        break missingId;
      }

      id = R.id.tvCryptoCurrency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      AppCompatTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvInterestValue;
      AppCompatTextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestValue == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvShouldRepay;
      AppCompatTextView tvShouldRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldRepay == null) {
        break missingId;
      }

      id = R.id.tvShouldRepayValue;
      AppCompatTextView tvShouldRepayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldRepayValue == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all seventeen children are found. A wrong root
      // type is therefore reported only for an otherwise complete layout.
      return new WalletMarginRepayBinding((NestedScrollView) rootView, btnConfirm, clBorrowInfo,
          clQuantity, ctCryptoCurrency, ctCryptoCurrencyQuote, etRepayQty, layoutInputQuantity,
          lineSplit, tvAll, tvBorrowed, tvBorrowedValue, tvCryptoCurrency, tvInterest,
          tvInterestValue, tvQuantityLabel, tvShouldRepay, tvShouldRepayValue);
    }
    // Reached only by a break. getResourceName converts the stored id into a name of the form
    // package:id/tvAll and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
