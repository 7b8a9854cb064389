/*
 * Binds one order-history row layout to a holder of twelve required TextViews under a
 * ConstraintLayout root. Callers either inflate the layout through the inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which resolves each ID in a fixed order and
 * builds the holder only when all twelve are found. Fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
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

public final class EntrustHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvAveragePriceName;

  @NonNull
  public final TextView tvExecutedQty;

  @NonNull
  public final TextView tvExecutedQtyName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyName;

  @NonNull
  public final TextView tvSymbol;

  private EntrustHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvAveragePriceName,
      @NonNull TextView tvExecutedQty, @NonNull TextView tvExecutedQtyName,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvPrice, @NonNull TextView tvPriceName,
      @NonNull TextView tvQty, @NonNull TextView tvQtyName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePriceName = tvAveragePriceName;
    this.tvExecutedQty = tvExecutedQty;
    this.tvExecutedQtyName = tvExecutedQtyName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvQty = tvQty;
    this.tvQtyName = tvQtyName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params. Attaching is done
    // separately below, so with attachToRoot false the inflater returns the row's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.exchange_entrust_history_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrustHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. Lookups run in the order shown and stop at the first miss. If both tv_price and
    // tv_qty are absent, id still holds R.id.tv_price when the break happens, so only that name is
    // reported.
    missingId: {
      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_average_price_name;
      TextView tvAveragePriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePriceName == null) {
        break missingId;
      }

      id = R.id.tv_executed_qty;
      TextView tvExecutedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutedQty == null) {
        break missingId;
      }

      id = R.id.tv_executed_qty_name;
      TextView tvExecutedQtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutedQtyName == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_qty_name;
      TextView tvQtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new EntrustHistoryItemBinding((ConstraintLayout) rootView, tvAveragePrice,
          tvAveragePriceName, tvExecutedQty, tvExecutedQtyName, tvOrderDate, tvOrderStatus,
          tvOrderType, tvPrice, tvPriceName, tvQty, tvQtyName, tvSymbol);
    }
    // Converts the numeric ID left in id into its resource name, in the package:id/entry form, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
