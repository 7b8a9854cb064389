/*
 * Wraps the wallet_transfer_history_filters layout in a holder for its root ConstraintLayout and
 * nineteen required children: two buttons, an image, two nested ConstraintLayouts, a RadioGroup
 * with three AppCompatRadioButtons, a RecyclerView, a TitleView and eight TextViews. Callers
 * obtain it through either inflate overload, which inflates the layout and hands the root to bind,
 * or through bind on an existing view. bind looks the children up by id one at a time in a fixed
 * order; if all are found it passes them to the private constructor, otherwise it throws with the
 * resource name of the first id that failed. The holder keeps only these final references into
 * that one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class WalletTransferHistoryFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRest;

  /**
   * This field is filled from the view with id iv_arrow1, not iv_arrow, so the layout id and the
   * field name differ.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout laAction;

  @NonNull
  public final ConstraintLayout laCurrency;

  /**
   * The group and each of its three buttons are bound separately, so code can read the group's
   * checked id or reach a single button directly.
   */
  @NonNull
  public final RadioGroup rgTransferType;

  @NonNull
  public final RecyclerView rvTransferStatus;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatRadioButton transferTypeAll;

  @NonNull
  public final AppCompatRadioButton transferTypeDeposit;

  @NonNull
  public final AppCompatRadioButton transferTypeWithdraw;

  @NonNull
  public final TextView tvCryptocurrency;

  @NonNull
  public final TextView tvCryptocurrencyValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransferType;

  /**
   * Private; bind is the only caller, and the ivArrow1 parameter is stored in the ivArrow field.
   */
  private WalletTransferHistoryFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnRest, @NonNull ImageView ivArrow1,
      @NonNull ConstraintLayout laAction, @NonNull ConstraintLayout laCurrency,
      @NonNull RadioGroup rgTransferType, @NonNull RecyclerView rvTransferStatus,
      @NonNull TitleView titleView, @NonNull AppCompatRadioButton transferTypeAll,
      @NonNull AppCompatRadioButton transferTypeDeposit,
      @NonNull AppCompatRadioButton transferTypeWithdraw, @NonNull TextView tvCryptocurrency,
      @NonNull TextView tvCryptocurrencyValue, @NonNull TextView tvDate,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvStatus,
      @NonNull TextView tvTo, @NonNull TextView tvTransferType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRest = btnRest;
    this.ivArrow = ivArrow1;
    this.laAction = laAction;
    this.laCurrency = laCurrency;
    this.rgTransferType = rgTransferType;
    this.rvTransferStatus = rvTransferStatus;
    this.titleView = titleView;
    this.transferTypeAll = transferTypeAll;
    this.transferTypeDeposit = transferTypeDeposit;
    this.transferTypeWithdraw = transferTypeWithdraw;
    this.tvCryptocurrency = tvCryptocurrency;
    this.tvCryptocurrencyValue = tvCryptocurrencyValue;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; every other field is a view inside this tree.
    return rootView;
  }

  @NonNull
  public static WalletTransferHistoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferHistoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; the root is then
    // added by hand so bind always receives the inflated root itself. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wallet_transfer_history_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferHistoryFiltersBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      Button btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      // The id tried here is iv_arrow1; if it is missing the message names that id, not ivArrow.
      id = R.id.iv_arrow1;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.la_action;
      ConstraintLayout laAction = ViewBindings.findChildViewById(rootView, id);
      if (laAction == null) {
        break missingId;
      }

      id = R.id.la_currency;
      ConstraintLayout laCurrency = ViewBindings.findChildViewById(rootView, id);
      if (laCurrency == null) {
        break missingId;
      }

      id = R.id.rg_transfer_type;
      RadioGroup rgTransferType = ViewBindings.findChildViewById(rootView, id);
      if (rgTransferType == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.rv_transfer_status;
      RecyclerView rvTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferStatus == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The three radio buttons are checked after their group, in the order all, deposit,
      // withdraw.
      id = R.id.transfer_type_all;
      AppCompatRadioButton transferTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeAll == null) {
        break missingId;
      }

      id = R.id.transfer_type_deposit;
      AppCompatRadioButton transferTypeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeDeposit == null) {
        break missingId;
      }

      id = R.id.transfer_type_withdraw;
      AppCompatRadioButton transferTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency;
      TextView tvCryptocurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrency == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency_value;
      TextView tvCryptocurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrencyValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new WalletTransferHistoryFiltersBinding((ConstraintLayout) rootView, btnConfirm,
          btnRest, ivArrow, laAction, laCurrency, rgTransferType, rvTransferStatus, titleView,
          transferTypeAll, transferTypeDeposit, transferTypeWithdraw, tvCryptocurrency,
          tvCryptocurrencyValue, tvDate, tvDateEnd, tvDateStart, tvStatus, tvTo, tvTransferType);
    }
    // With tv_date and tv_to both missing, control leaves the block at tv_date, so only that id's
    // resource name appears; lookups after the first failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
