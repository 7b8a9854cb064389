/*
 * Wraps the unsupported-region layout, whose root is a LinearLayout, in a binding with no child
 * view fields. inflate builds the tree and passes its root to bind, which only validates and casts
 * that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class UnsupportedRegionsAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UnsupportedRegionsAccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedRegionsAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsupportedRegionsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unsupported_regions_access_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsupportedRegionsAccessBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed. Without this check, bind would build a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any LinearLayout root is accepted. A root of another type
    // throws ClassCastException.
    return new UnsupportedRegionsAccessBinding((LinearLayout) rootView);
  }
}
