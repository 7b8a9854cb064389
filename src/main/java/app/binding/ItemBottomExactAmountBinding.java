/*
 * Wraps the item_bottom_exact_amount layout, whose root is a single CheckBox, so the binding has
 * no child fields and bind performs no lookups. inflate funnels into bind, which only rejects a
 * null root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class ItemBottomExactAmountBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemBottomExactAmountBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomExactAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomExactAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_exact_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomExactAmountBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no child lookup that could fail. A root that is
    // not a CheckBox passes here but throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomExactAmountBinding((CheckBox) rootView);
  }
}
