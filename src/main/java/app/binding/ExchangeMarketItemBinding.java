/*
 * Binds one row of the exchange_market_item layout: a ConstraintLayout root holding a LinearLayout
 * and six AppCompatTextViews. Both inflate overloads lead into bind. bind resolves every child by
 * id in a fixed order and either returns a fully populated binding or throws, so a returned
 * binding never holds a null view. The field names differ from the layout ids (tagLayout for
 * la_tag, volume for tv_vol, changes for tv_changes), so the constructor's parameter order is what
 * ties each id to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeMarketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatTextView changes;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final AppCompatTextView symbolArea;

  @NonNull
  public final AppCompatTextView symbolPair;

  @NonNull
  public final AppCompatTextView volume;

  private ExchangeMarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout laTag, @NonNull AppCompatTextView tvChanges,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceCurrency,
      @NonNull AppCompatTextView tvSymbolArea, @NonNull AppCompatTextView tvSymbolPair,
      @NonNull AppCompatTextView tvVol) {
    this.root = rootView;
    this.tagLayout = laTag;
    this.changes = tvChanges;
    this.price = tvPrice;
    this.priceCurrency = tvPriceCurrency;
    this.symbolArea = tvSymbolArea;
    this.symbolPair = tvSymbolPair;
    this.volume = tvVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become real layout params. Attaching is
    // still left to the check below, which calls addView on parent directly.
    View root = inflater.inflate(R.layout.exchange_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMarketItemBinding bind(@NonNull View rootView) {
    // 任一必需控件缺失时跳出，抛出带资源名的异常
    int id;
    // Each step writes its id into id before searching, so on a break id names exactly the first
    // view not found, and the views after it are never searched. Example: if tv_price is absent,
    // la_tag and tv_changes resolve, the break fires with id = R.id.tv_price, and the message
    // reads "Missing required view with ID: <package>:id/tv_price".
    missingId: {
      id = R.id.la_tag;
      LinearLayout laTag = ViewBindings.findChildViewById(rootView, id);
      if (laTag == null) {
        break missingId;
      }

      id = R.id.tv_changes;
      AppCompatTextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      AppCompatTextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_symbol_area;
      AppCompatTextView tvSymbolArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolArea == null) {
        break missingId;
      }

      id = R.id.tv_symbol_pair;
      AppCompatTextView tvSymbolPair = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPair == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AppCompatTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with ClassCastException instead of the missing-view message, and only after all seven
      // lookups have succeeded.
      return new ExchangeMarketItemBinding((ConstraintLayout) rootView, laTag, tvChanges, tvPrice,
          tvPriceCurrency, tvSymbolArea, tvSymbolPair, tvVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
