/*
 * Binds the item_transfer_history layout, whose ConstraintLayout root holds five TextViews for
 * cryptocurrency, date, quantity, status and transfer type. Both inflate overloads route through
 * bind, which resolves each TextView by ID and only then constructs the binding, so a partly
 * resolved binding is never returned.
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

public final class ItemTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCryptocurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransferType;

  /**
   * Private, so that instances come only from bind, after every view has been checked for null.
   */
  private ItemTransferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCryptocurrency, @NonNull TextView tvDate, @NonNull TextView tvQuantity,
      @NonNull TextView tvStatus, @NonNull TextView tvTransferType) {
    this.rootView = rootView;
    this.tvCryptocurrency = tvCryptocurrency;
    this.tvDate = tvDate;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to work out the root's layout params; false means the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the break it names the view that was not found.
    // For example, with tv_cryptocurrency, tv_date and tv_quantity present and tv_status absent,
    // the exception mentions tv_status and tv_transfer_type is never searched.
    missingId: {
      id = R.id.tv_cryptocurrency;
      TextView tvCryptocurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new ItemTransferHistoryBinding((ConstraintLayout) rootView, tvCryptocurrency, tvDate,
          tvQuantity, tvStatus, tvTransferType);
    }
    // A layout mismatch therefore surfaces as a NullPointerException whose message carries the
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
