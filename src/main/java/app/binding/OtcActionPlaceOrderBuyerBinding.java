/*
 * Wraps the otc_action_place_order_buyer layout, a ConstraintLayout holding two TextViews used as
 * close and paid actions. inflate inflates the layout and passes it to bind, which finds both
 * children by id and builds the instance through the private constructor. If either is absent,
 * bind throws a NullPointerException naming the id, so callers get either a full binding or an
 * exception.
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

public final class OtcActionPlaceOrderBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvTradeClose;

  @NonNull
  public final TextView tvTradePaid;

  private OtcActionPlaceOrderBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTradeClose, @NonNull TextView tvTradePaid) {
    this.root = rootView;
    this.tvTradeClose = tvTradeClose;
    this.tvTradePaid = tvTradePaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static OtcActionPlaceOrderBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionPlaceOrderBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.otc_action_place_order_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionPlaceOrderBuyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tv_trade_close is checked first; if both views are absent, the message names only
    // tv_trade_close.
    missingId: {
      id = R.id.tv_trade_close;
      TextView tvTradeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClose == null) {
        break missingId;
      }

      id = R.id.tv_trade_paid;
      TextView tvTradePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePaid == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new OtcActionPlaceOrderBuyerBinding((ConstraintLayout) rootView, tvTradeClose,
          tvTradePaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
