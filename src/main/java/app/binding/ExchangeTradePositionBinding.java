/*
 * Holds typed references to the views of item_exchange_trade_position: a RippleView root and three
 * children found by id. Callers go through inflate, which inflates without attaching, optionally
 * adds the root to a parent, and hands it to bind; bind may also be called directly on an already
 * inflated view. bind resolves the children in a fixed order and fails on the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.RippleView;
import com.jalnevik.brirolio.view.ProgressLayout;

public final class ExchangeTradePositionBinding implements ViewBinding {
  @NonNull
  private final RippleView root;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  private ExchangeTradePositionBinding(@NonNull RippleView rootView,
      @NonNull ProgressLayout progressLayout, @NonNull TextView tvPrice, @NonNull TextView tvQty) {
    this.root = rootView;
    this.progressLayout = progressLayout;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeTradePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // container that later receives the view decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeTradePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_trade_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeTradePositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      return new ExchangeTradePositionBinding((RippleView) rootView, progressLayout, tvPrice,
          tvQty);
    }
    // Reached only by a break, with id still holding the last id tried. If progress_layout exists
    // but tv_price does not, the message names tv_price and tv_qty is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
