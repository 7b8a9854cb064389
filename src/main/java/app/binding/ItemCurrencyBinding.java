/*
 * Gives typed access to the item_currency layout's two TextViews, tvCurrencyCode and
 * tvCurrencyName, under a LinearLayout root. Both inflate overloads funnel into bind, which
 * resolves the two views and returns a binding holding them, or throws naming the first missing
 * one.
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

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencyName;

  private ItemCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrencyCode,
      @NonNull TextView tvCurrencyName) {
    this.root = rootView;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ XML attributes are not turned into layout params; the
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the item root so bind can search beneath it;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_currency_code;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views; the root must be a LinearLayout
      // for the cast to succeed.
      return new ItemCurrencyBinding((LinearLayout) rootView, tvCurrencyCode, tvCurrencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
