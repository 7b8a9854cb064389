/*
 * Holds typed references to the forty child views of the wallet_withdraw layout, rooted in a
 * NestedScrollView, so callers reach them through fields instead of repeated id lookups. A holder
 * is built in one of two ways: inflate creates the tree and passes it to bind, or bind is called
 * directly on an existing tree. bind checks every id in a fixed order inside one labeled block and
 * builds the holder only if all forty are present; otherwise it throws, naming the first missing
 * id. The fields are final and set once by the private constructor, so a holder stays tied to the
 * one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.ListenPasteEditText;
import com.jalnevik.brirolio.support.view.scroll.NoScrollListView;

public final class WalletWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView because
   * bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actualQuantity;

  @NonNull
  public final TextView actualQuantityValue;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clFiatCurrency;

  /**
   * Typed as plain View, so a view of any class under divider_address satisfies bind; the same
   * holds for horizontalLineSplit and lineSplit.
   */
  @NonNull
  public final View dividerAddress;

  /**
   * Typed as ListenPasteEditText rather than EditText, so the view with id et_address must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ListenPasteEditText etAddress;

  /**
   * etAddressTag, etAmountCurrency, etQuantity and etRemark are typed as EditText, so any EditText
   * subclass under those ids is accepted.
   */
  @NonNull
  public final EditText etAddressTag;

  @NonNull
  public final EditText etAmountCurrency;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View horizontalLineSplit;

  @NonNull
  public final ImageView ivAccountAddressManager;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOutgoingQuestion;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanTag;

  @NonNull
  public final ImageView ivTokenQuestion;

  @NonNull
  public final ConstraintLayout laAddress;

  @NonNull
  public final ConstraintLayout laAddressTag;

  @NonNull
  public final LinearLayout laOutgoing;

  @NonNull
  public final ConstraintLayout layoutInputQuantity;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final NoScrollListView lvOutgoing;

  @NonNull
  public final RadioGroup rgTokenType;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvLimitInfo;

  @NonNull
  public final TextView tvOutgoingRefresh;

  @NonNull
  public final TextView tvOutgoingTip;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendAddressTag;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvSendQty;

  @NonNull
  public final TextView tvSwitchCurrency;

  @NonNull
  public final TextView tvTokenType;

  @NonNull
  public final LinearLayout viewSend;

  /**
   * The parameters come in the same alphabetical-by-id order that bind uses, and each is stored
   * unchanged. The constructor does no checks, because bind has already turned any null into an
   * exception.
   */
  private WalletWithdrawBinding(@NonNull NestedScrollView rootView, @NonNull TextView actualQuantity,
      @NonNull TextView actualQuantityValue, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clFiatCurrency, @NonNull View dividerAddress,
      @NonNull ListenPasteEditText etAddress, @NonNull EditText etAddressTag,
      @NonNull EditText etAmountCurrency, @NonNull EditText etQuantity, @NonNull EditText etRemark,
      @NonNull View horizontalLineSplit, @NonNull ImageView ivAccountAddressManager,
      @NonNull ImageView ivArrow, @NonNull ImageView ivOutgoingQuestion, @NonNull ImageView ivScan,
      @NonNull ImageView ivScanTag, @NonNull ImageView ivTokenQuestion,
      @NonNull ConstraintLayout laAddress, @NonNull ConstraintLayout laAddressTag,
      @NonNull LinearLayout laOutgoing, @NonNull ConstraintLayout layoutInputQuantity,
      @NonNull View lineSplit, @NonNull NoScrollListView lvOutgoing,
      @NonNull RadioGroup rgTokenType, @NonNull TextView tvAllWithdraw,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvFee, @NonNull TextView tvFeeValue,
      @NonNull TextView tvLimitInfo, @NonNull TextView tvOutgoingRefresh,
      @NonNull TextView tvOutgoingTip, @NonNull TextView tvPrompt, @NonNull TextView tvRemark,
      @NonNull TextView tvSendAddress, @NonNull TextView tvSendAddressTag,
      @NonNull TextView tvSendAmount, @NonNull TextView tvSendQty,
      @NonNull TextView tvSwitchCurrency, @NonNull TextView tvTokenType,
      @NonNull LinearLayout viewSend) {
    this.rootView = rootView;
    this.actualQuantity = actualQuantity;
    this.actualQuantityValue = actualQuantityValue;
    this.btnConfirm = btnConfirm;
    this.clFiatCurrency = clFiatCurrency;
    this.dividerAddress = dividerAddress;
    this.etAddress = etAddress;
    this.etAddressTag = etAddressTag;
    this.etAmountCurrency = etAmountCurrency;
    this.etQuantity = etQuantity;
    this.etRemark = etRemark;
    this.horizontalLineSplit = horizontalLineSplit;
    this.ivAccountAddressManager = ivAccountAddressManager;
    this.ivArrow = ivArrow;
    this.ivOutgoingQuestion = ivOutgoingQuestion;
    this.ivScan = ivScan;
    this.ivScanTag = ivScanTag;
    this.ivTokenQuestion = ivTokenQuestion;
    this.laAddress = laAddress;
    this.laAddressTag = laAddressTag;
    this.laOutgoing = laOutgoing;
    this.layoutInputQuantity = layoutInputQuantity;
    this.lineSplit = lineSplit;
    this.lvOutgoing = lvOutgoing;
    this.rgTokenType = rgTokenType;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvLimitInfo = tvLimitInfo;
    this.tvOutgoingRefresh = tvOutgoingRefresh;
    this.tvOutgoingTip = tvOutgoingTip;
    this.tvPrompt = tvPrompt;
    this.tvRemark = tvRemark;
    this.tvSendAddress = tvSendAddress;
    this.tvSendAddressTag = tvSendAddressTag;
    this.tvSendAmount = tvSendAmount;
    this.tvSendQty = tvSendQty;
    this.tvSwitchCurrency = tvSwitchCurrency;
    this.tvTokenType = tvTokenType;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact root object that bind received. Attaching it to a container is the
    // caller's job unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static WalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attach; the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. attachToRoot is false so that
    // the return is the NestedScrollView itself, which bind must cast.
    View root = inflater.inflate(R.layout.wallet_withdraw, parent, false);
    // Attaching is done by hand after inflation. parent may be null only when attachToParent is
    // false, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView and which holds all forty ids, whether
   * it came from inflate or from elsewhere; each id is searched for under rootView.
   */
  @NonNull
  public static WalletWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup below jumps past the return to the throw, so the constructor is
    // never reached with a null view.
    missingId: {
      id = R.id.actual_quantity;
      TextView actualQuantity = ViewBindings.findChildViewById(rootView, id);
      if (actualQuantity == null) {
        break missingId;
      }

      id = R.id.actual_quantity_value;
      TextView actualQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (actualQuantityValue == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_fiat_currency;
      ConstraintLayout clFiatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (clFiatCurrency == null) {
        break missingId;
      }

      id = R.id.divider_address;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      // The assignment casts to ListenPasteEditText, so a plain EditText under et_address would
      // throw ClassCastException here, not the missing-id exception below.
      ListenPasteEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_address_tag;
      EditText etAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTag == null) {
        break missingId;
      }

      id = R.id.et_amount_currency;
      EditText etAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etAmountCurrency == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.horizontal_line_split;
      View horizontalLineSplit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineSplit == null) {
        break missingId;
      }

      // Lookups run one id at a time in the same order as the constructor parameters. A layout
      // missing both iv_arrow and tv_fee reports only iv_arrow, because that break comes first.
      id = R.id.iv_account_address_manager;
      ImageView ivAccountAddressManager = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAddressManager == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_question;
      ImageView ivOutgoingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingQuestion == null) {
        break missingId;
      }

      // iv_scan and iv_scan_tag are separate required ids, and each must be an ImageView or a
      // subclass.
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_tag;
      ImageView ivScanTag = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTag == null) {
        break missingId;
      }

      id = R.id.iv_token_question;
      ImageView ivTokenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenQuestion == null) {
        break missingId;
      }

      id = R.id.la_address;
      ConstraintLayout laAddress = ViewBindings.findChildViewById(rootView, id);
      if (laAddress == null) {
        break missingId;
      }

      id = R.id.la_address_tag;
      ConstraintLayout laAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (laAddressTag == null) {
        break missingId;
      }

      id = R.id.la_outgoing;
      LinearLayout laOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (laOutgoing == null) {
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

      id = R.id.lv_outgoing;
      // lv_outgoing must resolve to a NoScrollListView for the same cast reason; a view of an
      // unrelated class with that id would fail the cast here.
      NoScrollListView lvOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (lvOutgoing == null) {
        break missingId;
      }

      // rgTokenType only has to exist and be a RadioGroup; bind does not look at its checked state
      // or its children.
      id = R.id.rg_token_type;
      RadioGroup rgTokenType = ViewBindings.findChildViewById(rootView, id);
      if (rgTokenType == null) {
        break missingId;
      }

      id = R.id.tv_all_withdraw;
      TextView tvAllWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      // tv_fee and tv_fee_value are distinct ids, each checked on its own, so having one does not
      // satisfy the other.
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      // Each step has the same three parts: set id, look up, break on null. A view added to the
      // layout needs all three, plus a field, a constructor parameter and an argument in the
      // return.
      id = R.id.tv_limit_info;
      TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfo == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_refresh;
      TextView tvOutgoingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingRefresh == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_tip;
      TextView tvOutgoingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingTip == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_address_tag;
      TextView tvSendAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_send_amount;
      TextView tvSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount == null) {
        break missingId;
      }

      id = R.id.tv_send_qty;
      TextView tvSendQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSendQty == null) {
        break missingId;
      }

      id = R.id.tv_switch_currency;
      TextView tvSwitchCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCurrency == null) {
        break missingId;
      }

      id = R.id.tv_token_type;
      TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenType == null) {
        break missingId;
      }

      // view_send is the fortieth and last lookup, so getting past it means every required view
      // was found.
      id = R.id.view_send;
      LinearLayout viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only here, after all lookups. A wallet_withdraw
      // tree whose root is another type throws ClassCastException instead of the missing-id
      // exception.
      return new WalletWithdrawBinding((NestedScrollView) rootView, actualQuantity,
          actualQuantityValue, btnConfirm, clFiatCurrency, dividerAddress, etAddress, etAddressTag,
          etAmountCurrency, etQuantity, etRemark, horizontalLineSplit, ivAccountAddressManager,
          ivArrow, ivOutgoingQuestion, ivScan, ivScanTag, ivTokenQuestion, laAddress, laAddressTag,
          laOutgoing, layoutInputQuantity, lineSplit, lvOutgoing, rgTokenType, tvAllWithdraw,
          tvCryptoCurrency, tvFee, tvFeeValue, tvLimitInfo, tvOutgoingRefresh, tvOutgoingTip,
          tvPrompt, tvRemark, tvSendAddress, tvSendAddressTag, tvSendAmount, tvSendQty,
          tvSwitchCurrency, tvTokenType, viewSend);
    }
    // Only a break reaches this line. id then holds the id that was null, and getResourceName
    // turns it into its package:type/entry name, for example one ending in id/tv_fee when tv_fee
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException; the
    // message is the only place the missing id's name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
