/*
 * Binds the item_ticker layout, a ConstraintLayout root holding a LinearLayoutCompat and six
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and returns a binding only when all seven exist; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat laTag;

  @NonNull
  public final TextView tvFiatMoneyPrice;

  @NonNull
  public final TextView tvPriceChangePercent;

  @NonNull
  public final TextView tvSymbolArea;

  @NonNull
  public final TextView tvSymbolPair;

  @NonNull
  public final TextView tvTotalTrades;

  @NonNull
  public final TextView tvWeightedAveragePrice;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private TickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat laTag, @NonNull TextView tvFiatMoneyPrice,
      @NonNull TextView tvPriceChangePercent, @NonNull TextView tvSymbolArea,
      @NonNull TextView tvSymbolPair, @NonNull TextView tvTotalTrades,
      @NonNull TextView tvWeightedAveragePrice) {
    this.rootView = rootView;
    this.laTag = laTag;
    this.tvFiatMoneyPrice = tvFiatMoneyPrice;
    this.tvPriceChangePercent = tvPriceChangePercent;
    this.tvSymbolArea = tvSymbolArea;
    this.tvSymbolPair = tvSymbolPair;
    this.tvTotalTrades = tvTotalTrades;
    this.tvWeightedAveragePrice = tvWeightedAveragePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams suited to parent while still
    // returning the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in field order; for example, if la_tag through tv_total_trades are found
    // but tv_weighted_average_price is not, id holds R.id.tv_weighted_average_price and the
    // exception names it.
    missingId: {
      id = R.id.la_tag;
      // findChildViewById searches only beneath rootView, so an id set on the root itself is not
      // matched.
      LinearLayoutCompat laTag = ViewBindings.findChildViewById(rootView, id);
      if (laTag == null) {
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

      id = R.id.tv_total_trades;
      TextView tvTotalTrades = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrades == null) {
        break missingId;
      }

      id = R.id.tv_weighted_average_price;
      TextView tvWeightedAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightedAveragePrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new TickerItemBinding((ConstraintLayout) rootView, laTag, tvFiatMoneyPrice,
          tvPriceChangePercent, tvSymbolArea, tvSymbolPair, tvTotalTrades,
          tvWeightedAveragePrice);
    }
    // This line is reached only after a break, with id holding the first missing view's id;
    // getResourceName makes the message carry its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
