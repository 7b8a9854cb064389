/*
 * Binds the exchange_increase_balance_dialog layout to fifteen required child views under a
 * ConstraintLayout root: three ConstraintLayout containers, three ImageViews, eight text views and
 * one plain View. inflate builds the tree from the layout and passes the root to bind. bind
 * searches for the children one by one in a fixed order and constructs the instance only if every
 * search succeeds. The first absent id ends the search and is reported in a NullPointerException,
 * and later ids are not examined.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class IncreaseBalanceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDeposit;

  @NonNull
  public final ConstraintLayout btnTrading;

  @NonNull
  public final ConstraintLayout btnTransfer;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivP2p;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvP2p;

  @NonNull
  public final TextView tvP2pDesc;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under tv_title must be that
   * type or a subclass. The generic lookup result is cast when it is assigned, so a mismatch shows
   * up as a ClassCastException inside bind, not as a null.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDesc;

  /**
   * Typed as plain View, so any widget under view_top satisfies the lookup. Callers must cast it
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this constructor, after all fifteen lookups have returned non-null, so every
   * field of a built instance holds a view.
   */
  private IncreaseBalanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDeposit, @NonNull ConstraintLayout btnTrading,
      @NonNull ConstraintLayout btnTransfer, @NonNull ImageView ivDeposit,
      @NonNull ImageView ivP2p, @NonNull ImageView ivTransfer, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositDesc, @NonNull TextView tvDesc, @NonNull TextView tvP2p,
      @NonNull TextView tvP2pDesc, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferDesc, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnTrading = btnTrading;
    this.btnTransfer = btnTransfer;
    this.ivDeposit = ivDeposit;
    this.ivP2p = ivP2p;
    this.ivTransfer = ivTransfer;
    this.tvDeposit = tvDeposit;
    this.tvDepositDesc = tvDepositDesc;
    this.tvDesc = tvDesc;
    this.tvP2p = tvP2p;
    this.tvP2pDesc = tvP2pDesc;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvTransferDesc = tvTransferDesc;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives the layout's own root,
    // not the parent. If attachToParent is true it is added to parent here, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.exchange_increase_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseBalanceDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The lookups run in alphabetical order of id. That order only decides which id is reported
    // when several are missing: if both iv_p2p and tv_p2p are absent, the message names iv_p2p,
    // because the search stops there.
    missingId: {
      id = R.id.btn_deposit;
      ConstraintLayout btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_trading;
      ConstraintLayout btnTrading = ViewBindings.findChildViewById(rootView, id);
      if (btnTrading == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      ConstraintLayout btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.iv_p2p;
      ImageView ivP2p = ViewBindings.findChildViewById(rootView, id);
      if (ivP2p == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_desc;
      TextView tvDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_p2p;
      TextView tvP2p = ViewBindings.findChildViewById(rootView, id);
      if (tvP2p == null) {
        break missingId;
      }

      id = R.id.tv_p2p_desc;
      TextView tvP2pDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvP2pDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_desc;
      TextView tvTransferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDesc == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It runs only after all fifteen
      // children are found, so a wrong root type is detected only in an otherwise complete layout
      // and fails with ClassCastException.
      return new IncreaseBalanceDialogBinding((ConstraintLayout) rootView, btnDeposit, btnTrading,
          btnTransfer, ivDeposit, ivP2p, ivTransfer, tvDeposit, tvDepositDesc, tvDesc, tvP2p,
          tvP2pDesc, tvTitle, tvTransfer, tvTransferDesc, viewTop);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName yields a
    // name of the form package:id/tv_desc, and this is appended to the prefix of the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
