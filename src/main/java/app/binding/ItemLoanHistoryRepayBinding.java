/*
 * Binds a loan history repayment item: a ConstraintLayout root with nine TextViews, several of
 * them in pairs such as tvInterest and tvInterestValue. Either inflate overload produces a tree
 * and passes it to bind. bind resolves all nine by ID in declaration order and refuses to build
 * the binding if any is absent. Because the constructor is private, bind is the only route to an
 * instance, so the non-null annotations on the fields are backed by those checks.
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

/**
 * A view binding for the "item_loan_history_repay" layout.
 */
public final class ItemLoanHistoryRepayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBorrowDate;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTime;

  @NonNull
  public final TextView tvInterestTimeValue;

  @NonNull
  public final TextView tvInterestValue;

  @NonNull
  public final TextView tvLoanQuantity;

  @NonNull
  public final TextView tvLoanQuantityValue;

  @NonNull
  public final TextView tvSymbol;

  private ItemLoanHistoryRepayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBorrowDate, @NonNull TextView tvCryptoCurrency,
      @NonNull TextView tvInterest, @NonNull TextView tvInterestTime,
      @NonNull TextView tvInterestTimeValue, @NonNull TextView tvInterestValue,
      @NonNull TextView tvLoanQuantity, @NonNull TextView tvLoanQuantityValue,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvBorrowDate = tvBorrowDate;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvInterest = tvInterest;
    this.tvInterestTime = tvInterestTime;
    this.tvInterestTimeValue = tvInterestTimeValue;
    this.tvInterestValue = tvInterestValue;
    this.tvLoanQuantity = tvLoanQuantity;
    this.tvLoanQuantityValue = tvLoanQuantityValue;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanHistoryRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item without parent-derived layout params; attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanHistoryRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // add step is left to attachToParent below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_loan_history_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanHistoryRepayBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Nine lookups share one id variable. Each assigns before searching, so a break carries the
    // failing ID out of the block, and the first absent view in the order below is the one
    // reported even if several are missing.
    missingId: {
      id = R.id.tv_borrow_date;
      TextView tvBorrowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowDate == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_time;
      TextView tvInterestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTime == null) {
        break missingId;
      }

      id = R.id.tv_interest_time_value;
      TextView tvInterestTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_interest_value;
      TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestValue == null) {
        break missingId;
      }

      id = R.id.tv_loan_quantity;
      TextView tvLoanQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanQuantity == null) {
        break missingId;
      }

      id = R.id.tv_loan_quantity_value;
      TextView tvLoanQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Since all nine are
      // TextView, a swap would still compile and put the wrong views in the fields.
      return new ItemLoanHistoryRepayBinding((ConstraintLayout) rootView, tvBorrowDate,
          tvCryptoCurrency, tvInterest, tvInterestTime, tvInterestTimeValue, tvInterestValue,
          tvLoanQuantity, tvLoanQuantityValue, tvSymbol);
    }
    // Reached only through a break. The NullPointerException here signals a layout that lacks a
    // required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
