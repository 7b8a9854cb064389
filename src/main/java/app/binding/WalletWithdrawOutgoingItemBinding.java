/*
 * Gives typed access to the views of the wallet_withdraw_outgoing_item layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up six required views in order and builds the binding only when all exist, else throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletWithdrawOutgoingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cryptoAddress;

  @NonNull
  public final TextView cryptoAddressValue;

  @NonNull
  public final TextView cryptoQty;

  @NonNull
  public final TextView cryptoQtyValue;

  /**
   * Typed only as View, so any view class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  private WalletWithdrawOutgoingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cryptoAddress, @NonNull TextView cryptoAddressValue,
      @NonNull TextView cryptoQty, @NonNull TextView cryptoQtyValue, @NonNull View divider,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.cryptoAddress = cryptoAddress;
    this.cryptoAddressValue = cryptoAddressValue;
    this.cryptoQty = cryptoQty;
    this.cryptoQtyValue = cryptoQtyValue;
    this.divider = divider;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawOutgoingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind always receives this layout's root;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.wallet_withdraw_outgoing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawOutgoingItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    // Lookups stop at the first null; if crypto_qty_value alone is missing, the first three pass
    // and the message ends with id/crypto_qty_value.
    missingId: {
      id = R.id.crypto_address;
      TextView cryptoAddress = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAddress == null) {
        break missingId;
      }

      id = R.id.crypto_address_value;
      TextView cryptoAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAddressValue == null) {
        break missingId;
      }

      id = R.id.crypto_qty;
      TextView cryptoQty = ViewBindings.findChildViewById(rootView, id);
      if (cryptoQty == null) {
        break missingId;
      }

      id = R.id.crypto_qty_value;
      TextView cryptoQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (cryptoQtyValue == null) {
        break missingId;
      }

      // This id is read from another package's R class, not the app's own, yet the lookup still
      // searches this root's tree, so the layout must hold a view with that id.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new WalletWithdrawOutgoingItemBinding((ConstraintLayout) rootView, cryptoAddress,
          cryptoAddressValue, cryptoQty, cryptoQtyValue, divider, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
