/*
 * Holds typed references to the views of the wallet_margin_borrow layout, whose root is a
 * NestedScrollView. The inflate methods create that tree and pass its root to bind. bind checks
 * each required id in order and, only when all are found, calls the private constructor that
 * stores them in public final fields. The fields include the borrow quantity input, two checked
 * text views named for the crypto and quote currency, several label and value text pairs, and the
 * confirm button.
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

public final class WalletMarginBorrowBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers get scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout borrowInfoLayout;

  /**
   * Bound from cl_quantity but typed LinearLayout, whereas cl_borrow_info is a ConstraintLayout.
   * The declared type here decides the cast in bind, so changing that element's class in the
   * layout must be matched here.
   */
  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final AppCompatCheckedTextView cryptoCurrencyCheckedText;

  @NonNull
  public final AppCompatCheckedTextView quoteCurrencyCheckedText;

  @NonNull
  public final EditText borrowQuantityEditText;

  @NonNull
  public final ConstraintLayout inputQuantityLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView borrowedLabel;

  /**
   * The value fields are AppCompatTextView while their labels are plain TextView. Each declared
   * type must be the class the layout inflates for that id, or one of its supertypes.
   */
  @NonNull
  public final AppCompatTextView borrowedValueText;

  @NonNull
  public final TextView canBorrowLabel;

  @NonNull
  public final AppCompatTextView canBorrowValueText;

  @NonNull
  public final TextView cryptoCurrencyText;

  @NonNull
  public final AppCompatTextView hourRatesLabel;

  @NonNull
  public final AppCompatTextView hourRatesValueText;

  @NonNull
  public final TextView quantityLabel;

  /**
   * The argument order in the call at the end of bind must follow this list. Several neighbours
   * share a type, such as the two checked text views or the two ConstraintLayouts, and a swap
   * would compile but bind the wrong views.
   */
  private WalletMarginBorrowBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBorrowInfo,
      @NonNull LinearLayout clQuantity, @NonNull AppCompatCheckedTextView ctCryptoCurrency,
      @NonNull AppCompatCheckedTextView ctCryptoCurrencyQuote, @NonNull EditText etBorrowQty,
      @NonNull ConstraintLayout layoutInputQuantity, @NonNull View lineSplit, @NonNull TextView tvAll,
      @NonNull TextView tvBorrowed, @NonNull AppCompatTextView tvBorrowedValue,
      @NonNull TextView tvCanBorrow, @NonNull AppCompatTextView tvCanBorrowValue,
      @NonNull TextView tvCryptoCurrency, @NonNull AppCompatTextView tvHourRates,
      @NonNull AppCompatTextView tvHourRatesValue, @NonNull TextView tvQuantityLabel) {
    this.rootView = rootView;
    this.confirmButton = btnConfirm;
    this.borrowInfoLayout = clBorrowInfo;
    this.quantityLayout = clQuantity;
    this.cryptoCurrencyCheckedText = ctCryptoCurrency;
    this.quoteCurrencyCheckedText = ctCryptoCurrencyQuote;
    this.borrowQuantityEditText = etBorrowQty;
    this.inputQuantityLayout = layoutInputQuantity;
    this.splitLine = lineSplit;
    this.allText = tvAll;
    this.borrowedLabel = tvBorrowed;
    this.borrowedValueText = tvBorrowedValue;
    this.canBorrowLabel = tvCanBorrow;
    this.canBorrowValueText = tvCanBorrowValue;
    this.cryptoCurrencyText = tvCryptoCurrency;
    this.hourRatesLabel = tvHourRates;
    this.hourRatesValueText = tvHourRatesValue;
    this.quantityLabel = tvQuantityLabel;
  }

  /**
   * Returns the same NestedScrollView each time; when the one-argument inflate was used, attaching
   * it to a container is the caller's task.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletMarginBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMarginBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the NestedScrollView rather than the
    // parent; attaching is done afterwards with addView when requested.
    View root = inflater.inflate(R.layout.wallet_margin_borrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMarginBorrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks to the error code below the block, so the constructor runs only when
    // every id was found.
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
      // The result is cast to LinearLayout through the variable's type, so if cl_quantity names
      // some other ViewGroup class this line throws ClassCastException.
      LinearLayout clQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clQuantity == null) {
        break missingId;
      }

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

      id = R.id.etBorrowQty;
      EditText etBorrowQty = ViewBindings.findChildViewById(rootView, id);
      if (etBorrowQty == null) {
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
      TextView tvBorrowed = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowed == null) {
        break missingId;
      }

      id = R.id.tvBorrowedValue;
      AppCompatTextView tvBorrowedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowedValue == null) {
        break missingId;
      }

      id = R.id.tvCanBorrow;
      TextView tvCanBorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBorrow == null) {
        break missingId;
      }

      id = R.id.tvCanBorrowValue;
      AppCompatTextView tvCanBorrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBorrowValue == null) {
        break missingId;
      }

      id = R.id.tvCryptoCurrency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tvHourRates;
      AppCompatTextView tvHourRates = ViewBindings.findChildViewById(rootView, id);
      if (tvHourRates == null) {
        break missingId;
      }

      id = R.id.tvHourRatesValue;
      AppCompatTextView tvHourRatesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourRatesValue == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a different root type fails
      // here even when every child id was found.
      return new WalletMarginBorrowBinding((NestedScrollView) rootView, btnConfirm,
          clBorrowInfo, clQuantity, ctCryptoCurrency, ctCryptoCurrencyQuote, etBorrowQty,
          layoutInputQuantity, lineSplit, tvAll, tvBorrowed, tvBorrowedValue, tvCanBorrow,
          tvCanBorrowValue, tvCryptoCurrency, tvHourRates, tvHourRatesValue, tvQuantityLabel);
    }
    // id is the lookup that returned null. For example, if tvAll were absent, the eight lookups
    // before it succeed, id holds R.id.tvAll, and the message ends in id/tvAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
