/*
 * Binds an item of the exchange_trade_select_symbol_item layout: a LinearLayout root with four
 * TextViews. The layout resource name differs from the class name, so a search by class name will
 * not find the layout. Every path (both inflate overloads and direct calls) reaches bind. bind
 * checks each view in turn and builds the binding only once all four are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeTradeSymbolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  private ExchangeTradeSymbolItemBinding(@NonNull LinearLayout root,
      @NonNull TextView tvChangePercent, @NonNull TextView tvLeverage, @NonNull TextView tvPrice,
      @NonNull TextView tvSymbol) {
    this.root = root;
    this.tvChangePercent = tvChangePercent;
    this.tvLeverage = tvLeverage;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeTradeSymbolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are dropped until some parent later supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeTradeSymbolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_trade_select_symbol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeTradeSymbolItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order is tv_change_percent, tv_leverage, tv_price, tv_symbol. Whichever is absent
    // first is the one reported, even when later ones are missing too. For example, a layout
    // lacking both tv_leverage and tv_symbol reports only tv_leverage.
    missingId: {
      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_leverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ExchangeTradeSymbolItemBinding((LinearLayout) rootView, tvChangePercent, tvLeverage,
          tvPrice, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
