/*
 * Binds the views of the nft_transfer_layout resource to typed fields, so a screen can reach its
 * buttons, image, address rows and fee labels without repeated lookups. A caller either inflates
 * the layout, optionally attaching it to a parent, or passes an already inflated root to bind.
 * bind looks up twenty-one child ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. If every view is found, bind hands them all to
 * the private constructor, and each field then refers to a view inside the one root that getRoot
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class NftTransferBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot. bind casts it to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnWalletConnect;

  @NonNull
  public final ImageView ivNftImage;

  @NonNull
  public final ConstraintLayout laFrom;

  @NonNull
  public final FrameLayout laTo;

  @NonNull
  public final ConstraintLayout laToLinked;

  @NonNull
  public final ConstraintLayout laToUnlink;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainValue;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFeeValueUnlink;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvLinkedAddress;

  @NonNull
  public final TextView tvNftId;

  @NonNull
  public final TextView tvNftName;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so bind is the only way to build an instance. bind passes only
   * views it has already checked against null, so every public field is non-null.
   */
  private NftTransferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnWalletConnect, @NonNull ImageView ivNftImage,
      @NonNull ConstraintLayout laFrom, @NonNull FrameLayout laTo,
      @NonNull ConstraintLayout laToLinked, @NonNull ConstraintLayout laToUnlink,
      @NonNull TitleView titleView, @NonNull TextView tvAsset, @NonNull TextView tvChain,
      @NonNull TextView tvChainValue, @NonNull TextView tvFeeValue,
      @NonNull TextView tvFeeValueUnlink, @NonNull TextView tvFrom, @NonNull TextView tvFromAddress,
      @NonNull TextView tvLinkedAddress, @NonNull TextView tvNftId, @NonNull TextView tvNftName,
      @NonNull TextView tvTo, @NonNull TextView tvUserName, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnWalletConnect = btnWalletConnect;
    this.ivNftImage = ivNftImage;
    this.laFrom = laFrom;
    this.laTo = laTo;
    this.laToLinked = laToLinked;
    this.laToUnlink = laToUnlink;
    this.titleView = titleView;
    this.tvAsset = tvAsset;
    this.tvChain = tvChain;
    this.tvChainValue = tvChainValue;
    this.tvFeeValue = tvFeeValue;
    this.tvFeeValueUnlink = tvFeeValueUnlink;
    this.tvFrom = tvFrom;
    this.tvFromAddress = tvFromAddress;
    this.tvLinkedAddress = tvLinkedAddress;
    this.tvNftId = tvNftId;
    this.tvNftName = tvNftName;
    this.tvTo = tvTo;
    this.tvUserName = tvUserName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static NftTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // params from the parent's type without attaching it yet. The attach happens below only when
    // asked.
    View root = inflater.inflate(R.layout.nft_transfer_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static NftTransferBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block and skips the return, so leaving the
    // block means a required view is missing. For example, if btn_confirm is found but
    // btn_wallet_connect is not, the second check breaks with id set to R.id.btn_wallet_connect,
    // and that name is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_wallet_connect;
      Button btnWalletConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletConnect == null) {
        break missingId;
      }

      id = R.id.iv_nft_image;
      ImageView ivNftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNftImage == null) {
        break missingId;
      }

      id = R.id.la_from;
      ConstraintLayout laFrom = ViewBindings.findChildViewById(rootView, id);
      if (laFrom == null) {
        break missingId;
      }

      id = R.id.la_to;
      FrameLayout laTo = ViewBindings.findChildViewById(rootView, id);
      if (laTo == null) {
        break missingId;
      }

      id = R.id.la_to_linked;
      ConstraintLayout laToLinked = ViewBindings.findChildViewById(rootView, id);
      if (laToLinked == null) {
        break missingId;
      }

      id = R.id.la_to_unlink;
      ConstraintLayout laToUnlink = ViewBindings.findChildViewById(rootView, id);
      if (laToUnlink == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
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

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_value_unlink;
      TextView tvFeeValueUnlink = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValueUnlink == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_address;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tv_linked_address;
      TextView tvLinkedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedAddress == null) {
        break missingId;
      }

      id = R.id.tv_nft_id;
      TextView tvNftId = ViewBindings.findChildViewById(rootView, id);
      if (tvNftId == null) {
        break missingId;
      }

      id = R.id.tv_nft_name;
      TextView tvNftName = ViewBindings.findChildViewById(rootView, id);
      if (tvNftName == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new NftTransferBinding((ConstraintLayout) rootView, btnConfirm, btnWalletConnect,
          ivNftImage, laFrom, laTo, laToLinked, laToUnlink, titleView, tvAsset, tvChain,
          tvChainValue, tvFeeValue, tvFeeValueUnlink, tvFrom, tvFromAddress, tvLinkedAddress,
          tvNftId, tvNftName, tvTo, tvUserName, viewSpace);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the @NonNull return true, so a
    // layout that lacks a bound view fails at bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
