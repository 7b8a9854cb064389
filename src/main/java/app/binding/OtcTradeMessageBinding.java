/*
 * Binds a layout whose root is a single TextView and which has no child views to look up. inflate
 * builds the layout and passes its root to bind, which wraps that root in a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

/**
 * A view binding for R.layout.item_otc_trade_before_message.
 *
 */
public final class OtcTradeMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OtcTradeMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_otc_trade_before_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeMessageBinding bind(@NonNull View rootView) {
    // Checks the argument directly, since there are no child IDs to look up; a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the TextView, so the cast throws a ClassCastException if the inflated
    // root has another type.
    return new OtcTradeMessageBinding((TextView) rootView);
  }
}
