/*
 * Binds the exchange_kline_order_book layout, whose root is a ConstraintLayout, to two
 * LinearLayout containers and three TextViews. Callers either inflate the layout, optionally into
 * a parent, or hand an existing view to bind. Every path ends in bind, which resolves five child
 * ids in order and stops at the first one that is absent. The fields are final and set once in the
 * private constructor, so a built instance holds all five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for the {@code exchange_kline_order_book} layout.
 */
public final class ExchangeKlineOrderBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDepthBuy;

  @NonNull
  public final LinearLayout llDepthSell;

  @NonNull
  public final TextView tvOrderBuy;

  @NonNull
  public final TextView tvOrderSell;

  @NonNull
  public final TextView tvPrice;

  private ExchangeKlineOrderBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDepthBuy, @NonNull LinearLayout llDepthSell,
      @NonNull TextView tvOrderBuy, @NonNull TextView tvOrderSell, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llDepthBuy = llDepthBuy;
    this.llDepthSell = llDepthSell;
    this.tvOrderBuy = tvOrderBuy;
    this.tvOrderSell = tvOrderSell;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeKlineOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeKlineOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so that the inflater derives layout
    // params from it and returns root rather than parent.
    View root = inflater.inflate(R.layout.exchange_kline_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeKlineOrderBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ll_depth_buy, ll_depth_sell, tv_order_buy, tv_order_sell, tv_price; if both
    // tv_order_buy and tv_price are absent, id is left at tv_order_buy and only that one is
    // reported.
    missingId: {
      id = R.id.ll_depth_buy;
      LinearLayout llDepthBuy = ViewBindings.findChildViewById(rootView, id);
      if (llDepthBuy == null) {
        break missingId;
      }

      id = R.id.ll_depth_sell;
      LinearLayout llDepthSell = ViewBindings.findChildViewById(rootView, id);
      if (llDepthSell == null) {
        break missingId;
      }

      id = R.id.tv_order_buy;
      TextView tvOrderBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBuy == null) {
        break missingId;
      }

      id = R.id.tv_order_sell;
      TextView tvOrderSell = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSell == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes bind was given a ConstraintLayout root; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new ExchangeKlineOrderBookBinding((ConstraintLayout) rootView, llDepthBuy, llDepthSell,
          tvOrderBuy, tvOrderSell, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
