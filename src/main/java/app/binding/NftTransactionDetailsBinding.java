/*
 * Gives typed, final access to the twenty-one child views of the nft_transaction_details layout:
 * three ImageViews, two nested ConstraintLayouts, a ScrollView and fifteen TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by ID in declaration order and returns a binding only when all twenty-one
 * exist; the first one missing ends the search with an exception naming it. getRoot returns the
 * same root view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class NftTransactionDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNftImage;

  @NonNull
  public final ImageView ivTxidCopy;

  /**
   * laNftImage and laTitle are ConstraintLayouts inside the root; the root itself is never matched
   * as a child, so these IDs must be on descendants.
   */
  @NonNull
  public final ConstraintLayout laNftImage;

  @NonNull
  public final ConstraintLayout laTitle;

  /**
   * A ScrollView; views nested inside it are still found from the root, because each lookup
   * searches the root's whole subtree.
   */
  @NonNull
  public final ScrollView nsView;

  /**
   * Each tvX and tvXValue pair, such as tvChain and tvChainValue, is two separate required IDs;
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainValue;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvContractAddressValue;

  /**
   * tvNameId is the one text view with no matching Value partner, which leaves fifteen text views
   * in all.
   */
  @NonNull
  public final TextView tvNameId;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutAddressValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTokenId;

  @NonNull
  public final TextView tvTokenIdValue;

  @NonNull
  public final TextView tvTxid;

  @NonNull
  public final TextView tvTxidValue;

  /**
   * Private, so a binding exists only after bind has checked all twenty-one views; the argument
   * order has to match the field order, because most of them are TextViews and a swap would still
   * compile.
   */
  private NftTransactionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNftImage, @NonNull ImageView ivTxidCopy,
      @NonNull ConstraintLayout laNftImage, @NonNull ConstraintLayout laTitle,
      @NonNull ScrollView nsView, @NonNull TextView tvChain, @NonNull TextView tvChainValue,
      @NonNull TextView tvContractAddress, @NonNull TextView tvContractAddressValue,
      @NonNull TextView tvNameId, @NonNull TextView tvOutAddress,
      @NonNull TextView tvOutAddressValue, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusValue, @NonNull TextView tvTime, @NonNull TextView tvTimeValue,
      @NonNull TextView tvTokenId, @NonNull TextView tvTokenIdValue, @NonNull TextView tvTxid,
      @NonNull TextView tvTxidValue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNftImage = ivNftImage;
    this.ivTxidCopy = ivTxidCopy;
    this.laNftImage = laNftImage;
    this.laTitle = laTitle;
    this.nsView = nsView;
    this.tvChain = tvChain;
    this.tvChainValue = tvChainValue;
    this.tvContractAddress = tvContractAddress;
    this.tvContractAddressValue = tvContractAddressValue;
    this.tvNameId = tvNameId;
    this.tvOutAddress = tvOutAddress;
    this.tvOutAddressValue = tvOutAddressValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTokenId = tvTokenId;
    this.tvTokenIdValue = tvTokenIdValue;
    this.tvTxid = tvTxid;
    this.tvTxidValue = tvTxidValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is always false here and is
    // done by the check below.
    View root = inflater.inflate(R.layout.nft_transaction_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The result type comes from the variable, so a view of another class under iv_back throws a
      // ClassCastException at this assignment instead of returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nft_image;
      ImageView ivNftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNftImage == null) {
        break missingId;
      }

      id = R.id.iv_txid_copy;
      ImageView ivTxidCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivTxidCopy == null) {
        break missingId;
      }

      id = R.id.la_nft_image;
      ConstraintLayout laNftImage = ViewBindings.findChildViewById(rootView, id);
      if (laNftImage == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.ns_view;
      ScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // From here the text views are checked in their field order; for example, with tv_chain
      // present and tv_chain_value absent, the search stops at tv_chain_value and the later IDs
      // are never looked up.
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

      id = R.id.tv_contract_address;
      TextView tvContractAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddress == null) {
        break missingId;
      }

      id = R.id.tv_contract_address_value;
      TextView tvContractAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_name_id;
      TextView tvNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvNameId == null) {
        break missingId;
      }

      id = R.id.tv_out_address;
      TextView tvOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_out_address_value;
      TextView tvOutAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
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

      id = R.id.tv_token_id;
      TextView tvTokenId = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenId == null) {
        break missingId;
      }

      id = R.id.tv_token_id_value;
      TextView tvTokenIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenIdValue == null) {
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

      // The cast needs a ConstraintLayout root; any other root type throws a ClassCastException
      // here, even after every child was found.
      return new NftTransactionDetailsBinding((ConstraintLayout) rootView, ivBack, ivNftImage,
          ivTxidCopy, laNftImage, laTitle, nsView, tvChain, tvChainValue, tvContractAddress,
          tvContractAddressValue, tvNameId, tvOutAddress, tvOutAddressValue, tvStatus,
          tvStatusValue, tvTime, tvTimeValue, tvTokenId, tvTokenIdValue, tvTxid, tvTxidValue);
    }
    // For example, a missing tv_txid_value yields a message ending in the full
    // package:id/tv_txid_value name produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
