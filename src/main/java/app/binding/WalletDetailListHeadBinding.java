/*
 * Gives typed, final access to the three text views of the item_wallet_detail_list_head layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and end in bind,
 * which builds the binding only when all three IDs are found under the root and throws otherwise.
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

public final class WalletDetailListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only caller; all three views are TextViews, so swapping arguments
   * would still compile and bind them to the wrong fields.
   */
  private WalletDetailListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuantity, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.root = rootView;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletDetailListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDetailListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment stays false here and is
    // handled by the check below.
    View root = inflater.inflate(R.layout.item_wallet_detail_list_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDetailListHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // R.id.tv_time is the same constant the NFT details binding uses; the searches stay separate
      // because each one starts from the root passed to bind.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException for any root that is not a ConstraintLayout.
      return new WalletDetailListHeadBinding((ConstraintLayout) rootView, tvQuantity, tvTime,
          tvType);
    }
    // For example, if tv_quantity and tv_time exist but tv_type does not, the message names the
    // full package:id/tv_type resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
