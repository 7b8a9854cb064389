/*
 * Wraps the item_symbol_ticker layout, a ConstraintLayout root with a favorite button, a tag group
 * and four text views. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the six children in declaration order and returns a binding only when each
 * is found, otherwise throwing with the name of the first missing id.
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
import com.jalnevik.brirolio.view.FavoriteButton;

public final class ItemSymbolTickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under btn_favorite must be a FavoriteButton; the lookup's assignment throws
   * ClassCastException for any other view class.
   */
  @NonNull
  public final FavoriteButton btnFavorite;

  /**
   * Typed as LinearLayoutCompat, so a plain LinearLayout under la_tag would not be accepted by the
   * lookup's assignment.
   */
  @NonNull
  public final LinearLayoutCompat laTag;

  @NonNull
  public final TextView tvPriceChangePercent;

  @NonNull
  public final TextView tvSymbolArea;

  @NonNull
  public final TextView tvSymbolPair;

  @NonNull
  public final TextView tvWeightedAveragePrice;

  private ItemSymbolTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteButton btnFavorite, @NonNull LinearLayoutCompat laTag,
      @NonNull TextView tvPriceChangePercent, @NonNull TextView tvSymbolArea,
      @NonNull TextView tvSymbolPair, @NonNull TextView tvWeightedAveragePrice) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.laTag = laTag;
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
  public static ItemSymbolTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_symbol_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolTickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search stops at the first missing id, so with both tv_symbol_area and tv_symbol_pair
    // missing, the message names tv_symbol_area.
    missingId: {
      id = R.id.btn_favorite;
      FavoriteButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.la_tag;
      LinearLayoutCompat laTag = ViewBindings.findChildViewById(rootView, id);
      if (laTag == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemSymbolTickerBinding((ConstraintLayout) rootView, btnFavorite, laTag,
          tvPriceChangePercent, tvSymbolArea, tvSymbolPair, tvWeightedAveragePrice);
    }
    // getResourceName gives the readable name of the id that stopped the search, used in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
