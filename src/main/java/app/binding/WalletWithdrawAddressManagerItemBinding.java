/*
 * Binds the wallet_withdraw_address_manager_item layout, a ConstraintLayout root with three
 * buttons, one ImageView and eight TextViews, all exposed as final public fields. Each inflate
 * path ends in bind, which checks twelve ids in a fixed order and builds the binding only when
 * every one is present. A failure throws a NullPointerException naming the first absent id. The
 * parent-taking inflate overload can size the item for its container without adding it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for the {@code wallet_withdraw_address_manager_item} layout.
 */
public final class WalletWithdrawAddressManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyAddress;

  @NonNull
  public final Button btnCopyTag;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressRemark;

  @NonNull
  public final TextView tvAddressRemarkValues;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvAddressTagValue;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvTokenType;

  @NonNull
  public final TextView tvTokenTypeValue;

  private WalletWithdrawAddressManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyAddress, @NonNull Button btnCopyTag, @NonNull Button btnDelete,
      @NonNull ImageView ivAddressIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressRemark, @NonNull TextView tvAddressRemarkValues,
      @NonNull TextView tvAddressTag, @NonNull TextView tvAddressTagValue,
      @NonNull TextView tvAddressValue, @NonNull TextView tvTokenType,
      @NonNull TextView tvTokenTypeValue) {
    this.rootView = rootView;
    this.btnCopyAddress = btnCopyAddress;
    this.btnCopyTag = btnCopyTag;
    this.btnDelete = btnDelete;
    this.ivAddressIcon = ivAddressIcon;
    this.tvAddress = tvAddress;
    this.tvAddressRemark = tvAddressRemark;
    this.tvAddressRemarkValues = tvAddressRemarkValues;
    this.tvAddressTag = tvAddressTag;
    this.tvAddressTagValue = tvAddressTagValue;
    this.tvAddressValue = tvAddressValue;
    this.tvTokenType = tvTokenType;
    this.tvTokenTypeValue = tvTokenTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawAddressManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root carries no container layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawAddressManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false lets it build layout params from parent
    // yet return root, which bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.wallet_withdraw_address_manager_item, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView, so the flag
    // requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawAddressManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the report: if tv_address_tag_value is missing, eight lookups succeed
    // first, and the ninth leaves id at that entry for the message.
    missingId: {
      id = R.id.btn_copy_address;
      Button btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btn_copy_tag;
      Button btnCopyTag = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTag == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      // The found view is cast to ImageView at this assignment, so a view with this id of another
      // class throws ClassCastException here, not through the missing-id path.
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_remark;
      TextView tvAddressRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRemark == null) {
        break missingId;
      }

      id = R.id.tv_address_remark_values;
      TextView tvAddressRemarkValues = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRemarkValues == null) {
        break missingId;
      }

      id = R.id.tv_address_tag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_address_tag_value;
      TextView tvAddressTagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTagValue == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_token_type;
      TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenType == null) {
        break missingId;
      }

      id = R.id.tv_token_type_value;
      TextView tvTokenTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenTypeValue == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout; the cast throws ClassCastException for any
      // other root type.
      return new WalletWithdrawAddressManagerItemBinding((ConstraintLayout) rootView, btnCopyAddress,
          btnCopyTag, btnDelete, ivAddressIcon, tvAddress, tvAddressRemark, tvAddressRemarkValues,
          tvAddressTag, tvAddressTagValue, tvAddressValue, tvTokenType, tvTokenTypeValue);
    }
    // id is the first lookup that returned null, and getResourceName renders it as
    // package:id/entry, such as package:id/btn_delete when only the delete button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
