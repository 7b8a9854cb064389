/*
 * Wraps the item_exchange_market_view layout, whose root is itself an ExchangeMarketView, and
 * exposes only that root. The binding has no child fields because bind looks up no child ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.home.view.ExchangeMarketView;

public final class ItemExchangeMarketViewBinding implements ViewBinding {
  @NonNull
  private final ExchangeMarketView root;

  private ItemExchangeMarketViewBinding(@NonNull ExchangeMarketView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ExchangeMarketView getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_market_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeMarketViewBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this null check is its only validation, and it throws with the
    // message "rootView" rather than a resource name. The cast below still throws
    // ClassCastException if the layout root is not an ExchangeMarketView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExchangeMarketViewBinding((ExchangeMarketView) rootView);
  }
}
