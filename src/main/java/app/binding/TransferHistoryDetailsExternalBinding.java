/*
 * Binds transfer_history_details_external: a ScrollView root plus twenty-two required children,
 * namely a LinearLayout, an ImageView, a NoScrollRecyclerView, eighteen TextViews and a plain
 * View. inflate builds the tree without attaching it, adds the root to parent only when asked, and
 * hands it to bind. bind looks the children up in one fixed sequence, the same order as the fields
 * and constructor parameters. It either returns a binding holding every one of them or throws
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class TransferHistoryDetailsExternalBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView ivCopyTixd;

  @NonNull
  public final NoScrollRecyclerView rvStatusIndicator;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTransferType;

  @NonNull
  public final TextView tvTransferTypeValue;

  @NonNull
  public final TextView tvTxid;

  @NonNull
  public final TextView tvTxidValue;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are positional and eighteen share the type TextView, so swapping two of them in the
   * call from bind still compiles but points each field at the other's view. Keep this order, the
   * field order and the argument list in bind in step.
   */
  private TransferHistoryDetailsExternalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnAction,
      @NonNull ImageView ivCopyTixd, @NonNull NoScrollRecyclerView rvStatusIndicator, @NonNull TextView tvActionText,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvChain, @NonNull TextView tvChainValue,
      @NonNull TextView tvFee, @NonNull TextView tvFeeValue, @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLabel,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkValue, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTransferType, @NonNull TextView tvTransferTypeValue, @NonNull TextView tvTxid,
      @NonNull TextView tvTxidValue, @NonNull View viewDivider) {
    // Nothing is checked here; bind is the only caller shown, and it passes each reference only
    // after its null test.
    this.root = rootView;
    this.btnAction = btnAction;
    this.ivCopyTixd = ivCopyTixd;
    this.rvStatusIndicator = rvStatusIndicator;
    this.tvActionText = tvActionText;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvChain = tvChain;
    this.tvChainValue = tvChainValue;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTransferType = tvTransferType;
    this.tvTransferTypeValue = tvTransferTypeValue;
    this.tvTxid = tvTxid;
    this.tvTxidValue = tvTxidValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type narrows ViewBinding's View to ScrollView, so callers can use ScrollView
    // methods on the root without a cast.
    return root;
  }

  @NonNull
  public static TransferHistoryDetailsExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params from a container, so
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHistoryDetailsExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is only used to build layout params here. Attaching is left to the next
    // step so that bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.transfer_history_details_external, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException from addView after the tree has
      // already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. rootView must be the ScrollView at the layout's root, or
   * the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static TransferHistoryDetailsExternalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both btn_action and tv_fee are
      // absent, the message names btn_action and tv_fee is never searched.
      id = R.id.btn_action;
      LinearLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_copy_tixd;
      ImageView ivCopyTixd = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTixd == null) {
        break missingId;
      }

      id = R.id.rv_status_indicator;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not a NoScrollRecyclerView throws ClassCastException instead of taking the
      // missing-view path.
      NoScrollRecyclerView rvStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusIndicator == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_chain;
      TextView tvChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChain == null) {
        break missingId;
      }

      id = R.id.tv_chain_value;
      TextView tvChainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChainValue == null) {
        break missingId;
      }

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

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_value;
      TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type_value;
      TextView tvTransferTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_txid;
      TextView tvTxid = ViewBindings.findChildViewById(rootView, id);
      if (tvTxid == null) {
        break missingId;
      }

      id = R.id.tv_txid_value;
      TextView tvTxidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTxidValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so any kind of view with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the arguments follow the constructor's
      // parameter order one to one.
      return new TransferHistoryDetailsExternalBinding((ScrollView) rootView, btnAction, ivCopyTixd,
          rvStatusIndicator, tvActionText, tvAddress, tvAddressValue, tvChain, tvChainValue, tvFee,
          tvFeeValue, tvQuantity, tvQuantityLabel, tvRemark, tvRemarkValue, tvStatus, tvTime,
          tvTimeValue, tvTransferType, tvTransferTypeValue, tvTxid, tvTxidValue, viewDivider);
    }
    // Only a break lands here, with id left at the first id whose lookup failed. getResourceName
    // turns it into package:type/entry form, giving for instance "Missing required view with ID:
    // com.jalnevik.brirolio:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
