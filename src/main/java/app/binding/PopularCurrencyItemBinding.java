/*
 * Binds the popular currency grid item layout: a LinearLayout root with one text view for the
 * currency code. inflate builds the layout and hands its root to bind. bind finds tv_currency_code
 * and throws a NullPointerException naming that ID when it is missing. With only one lookup, the
 * ID named in any such error is always tv_currency_code.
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

/**
 * A view binding for R.layout.item_grid_popular_currency.
 *
 */
public final class PopularCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyCode;

  private PopularCurrencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyCode) {
    this.rootView = rootView;
    this.tvCurrencyCode = tvCurrencyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_popular_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCurrencyItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID for the error message.
    int id;
    // Uses the same labeled block as the larger bindings, even though the block holds a single
    // lookup and id is set only once before any break.
    missingId: {
      id = R.id.tv_currency_code;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws a ClassCastException if the grid item layout has a
      // different root type.
      return new PopularCurrencyItemBinding((LinearLayout) rootView, tvCurrencyCode);
    }
    // Reached only when tv_currency_code is missing; getResourceName turns that ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
