/*
 * Binds the wallet_detail layout, exposing a title view, a start guideline, a dynamic
 * LinearLayout, label/value TextView pairs for quantity, time and type, three separator views and
 * eleven ViewStubs. inflate always hands its root to bind, which resolves all twenty-three
 * children by id in field order. bind returns a binding only if every child is found; the first
 * absent id stops the chain and is named in the thrown exception. The private constructor sets
 * every field once as final, so the binding cannot be repointed later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class WalletDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a zero-size helper view, yet it is looked up like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glStart;

  @NonNull
  public final LinearLayout laDynamic;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Each ViewStub field keeps referring to the stub itself. Inflating a stub replaces it in its
   * parent with the inflated view, so these references never point to the shown content, and bind
   * expects stubs that are not yet inflated.
   */
  @NonNull
  public final ViewStub vsAddress;

  @NonNull
  public final ViewStub vsFee;

  @NonNull
  public final ViewStub vsMarginAccount;

  @NonNull
  public final ViewStub vsMarginCurrency;

  @NonNull
  public final ViewStub vsNote;

  @NonNull
  public final ViewStub vsPrice;

  @NonNull
  public final ViewStub vsTag;

  @NonNull
  public final ViewStub vsTotalPrice;

  @NonNull
  public final ViewStub vsTradeId;

  @NonNull
  public final ViewStub vsTxId;

  @NonNull
  public final ViewStub vsUser;

  private WalletDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glStart,
      @NonNull LinearLayout laDynamic, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityValue, @NonNull TextView tvTime, @NonNull TextView tvTimeValue,
      @NonNull TextView tvType, @NonNull TextView tvTypeValue, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull TitleView viewTitle,
      @NonNull ViewStub vsAddress, @NonNull ViewStub vsFee, @NonNull ViewStub vsMarginAccount,
      @NonNull ViewStub vsMarginCurrency, @NonNull ViewStub vsNote, @NonNull ViewStub vsPrice,
      @NonNull ViewStub vsTag, @NonNull ViewStub vsTotalPrice, @NonNull ViewStub vsTradeId,
      @NonNull ViewStub vsTxId, @NonNull ViewStub vsUser) {
    this.rootView = rootView;
    this.glStart = glStart;
    this.laDynamic = laDynamic;
    this.tvQuantity = tvQuantity;
    this.tvQuantityValue = tvQuantityValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewTitle = viewTitle;
    this.vsAddress = vsAddress;
    this.vsFee = vsFee;
    this.vsMarginAccount = vsMarginAccount;
    this.vsMarginCurrency = vsMarginCurrency;
    this.vsNote = vsNote;
    this.vsPrice = vsPrice;
    this.vsTag = vsTag;
    this.vsTotalPrice = vsTotalPrice;
    this.vsTradeId = vsTradeId;
    this.vsTxId = vsTxId;
    this.vsUser = vsUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, the root is added to
    // parent below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order and each one overwrites id first, so on failure id names the
      // earliest missing view. For example, if vs_fee and vs_note were both absent, the chain
      // stops at vs_fee and only that name is reported.
      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.la_dynamic;
      LinearLayout laDynamic = ViewBindings.findChildViewById(rootView, id);
      if (laDynamic == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // Plain View lookups accept any view class with these ids. In the typed lookups, a view of
      // the wrong class causes a ClassCastException at the assignment.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_title;
      // TitleView is the app's own type, so the layout's view_title must be that class or a
      // subclass for this assignment to succeed.
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vs_address;
      ViewStub vsAddress = ViewBindings.findChildViewById(rootView, id);
      if (vsAddress == null) {
        break missingId;
      }

      id = R.id.vs_fee;
      ViewStub vsFee = ViewBindings.findChildViewById(rootView, id);
      if (vsFee == null) {
        break missingId;
      }

      id = R.id.vs_margin_account;
      ViewStub vsMarginAccount = ViewBindings.findChildViewById(rootView, id);
      if (vsMarginAccount == null) {
        break missingId;
      }

      id = R.id.vs_margin_currency;
      ViewStub vsMarginCurrency = ViewBindings.findChildViewById(rootView, id);
      if (vsMarginCurrency == null) {
        break missingId;
      }

      id = R.id.vs_note;
      ViewStub vsNote = ViewBindings.findChildViewById(rootView, id);
      if (vsNote == null) {
        break missingId;
      }

      id = R.id.vs_price;
      ViewStub vsPrice = ViewBindings.findChildViewById(rootView, id);
      if (vsPrice == null) {
        break missingId;
      }

      id = R.id.vs_tag;
      ViewStub vsTag = ViewBindings.findChildViewById(rootView, id);
      if (vsTag == null) {
        break missingId;
      }

      id = R.id.vs_total_price;
      ViewStub vsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (vsTotalPrice == null) {
        break missingId;
      }

      id = R.id.vs_trade_id;
      ViewStub vsTradeId = ViewBindings.findChildViewById(rootView, id);
      if (vsTradeId == null) {
        break missingId;
      }

      id = R.id.vs_tx_id;
      ViewStub vsTxId = ViewBindings.findChildViewById(rootView, id);
      if (vsTxId == null) {
        break missingId;
      }

      id = R.id.vs_user;
      ViewStub vsUser = ViewBindings.findChildViewById(rootView, id);
      if (vsUser == null) {
        break missingId;
      }

      // The constructor receives the views in the same order the fields are declared. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WalletDetailBinding((ConstraintLayout) rootView, glStart, laDynamic, tvQuantity,
          tvQuantityValue, tvTime, tvTimeValue, tvType, tvTypeValue, viewLine1, viewLine2,
          viewLine3, viewTitle, vsAddress, vsFee, vsMarginAccount, vsMarginCurrency, vsNote,
          vsPrice, vsTag, vsTotalPrice, vsTradeId, vsTxId, vsUser);
    }
    // Reached only through a break, after which getResourceName converts the last assigned id into
    // its full resource name. The exception is an unchecked NullPointerException, so callers are
    // not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
