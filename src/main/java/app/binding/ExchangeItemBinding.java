/*
 * Binds the home exchange list item layout to typed fields: the market graph view and five price
 * and symbol text views. inflate builds the layout with LayoutInflater and passes its root to
 * bind. bind finds the six child IDs in order, casts the root to ConstraintLayout and returns an
 * instance only when all of them are present. Otherwise it throws a NullPointerException that
 * names the first missing ID.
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
import com.jalnevik.brirolio.ui.home.view.ExchangeMarketGraphView;

/**
 * A view binding for R.layout.home_item_exchange.
 *
 */
public final class ExchangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom ExchangeMarketGraphView, so the view under market_graph in the layout must
   * be of that class or a subclass, or the cast on lookup throws.
   */
  @NonNull
  public final ExchangeMarketGraphView marketGraph;

  @NonNull
  public final TextView tvFiatMoneyPrice;

  @NonNull
  public final TextView tvPriceChangePercent;

  @NonNull
  public final TextView tvSymbolArea;

  @NonNull
  public final TextView tvSymbolPair;

  @NonNull
  public final TextView tvWeightedAveragePrice;

  private ExchangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExchangeMarketGraphView marketGraph, @NonNull TextView tvFiatMoneyPrice,
      @NonNull TextView tvPriceChangePercent, @NonNull TextView tvSymbolArea,
      @NonNull TextView tvSymbolPair, @NonNull TextView tvWeightedAveragePrice) {
    this.rootView = rootView;
    this.marketGraph = marketGraph;
    this.tvFiatMoneyPrice = tvFiatMoneyPrice;
    this.tvPriceChangePercent = tvPriceChangePercent;
    this.tvSymbolArea = tvSymbolArea;
    this.tvSymbolPair = tvSymbolPair;
    this.tvWeightedAveragePrice = tvWeightedAveragePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the LayoutParams of the root; attaching is left to the check below,
    // and the inflated root is passed to bind.
    View root = inflater.inflate(R.layout.home_item_exchange, parent, false);
    // With attachToParent set, a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // If tv_symbol_area is the first view absent, the lookups for market_graph,
    // tv_fiat_money_price and tv_price_change_percent succeed, and the break leaves id equal to
    // R.id.tv_symbol_area.
    missingId: {
      id = R.id.market_graph;
      ExchangeMarketGraphView marketGraph = ViewBindings.findChildViewById(rootView, id);
      if (marketGraph == null) {
        break missingId;
      }

      id = R.id.tv_fiat_money_price;
      TextView tvFiatMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change_percent;
      TextView tvPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_symbol_area;
      TextView tvSymbolArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolArea == null) {
        break missingId;
      }

      id = R.id.tv_symbol_pair;
      TextView tvSymbolPair = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPair == null) {
        break missingId;
      }

      id = R.id.tv_weighted_average_price;
      TextView tvWeightedAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightedAveragePrice == null) {
        break missingId;
      }

      // All six views were found; the root cast throws a ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ExchangeItemBinding((ConstraintLayout) rootView, marketGraph, tvFiatMoneyPrice,
          tvPriceChangePercent, tvSymbolArea, tvSymbolPair, tvWeightedAveragePrice);
    }
    // getResourceName maps the integer ID held at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
