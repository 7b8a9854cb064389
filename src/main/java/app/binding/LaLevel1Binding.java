/*
 * Wraps an inflated la_level1 layout whose root is a LinearLayout, and looks up no child views.
 * Both inflate overloads lead into bind, which null-checks the view and then casts it.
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

/**
 * Binding for R.layout.la_level1, a vertical LinearLayout with no views looked up by id.
 */
public final class LaLevel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LaLevel1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root itself is returned and bound. If attachToParent
    // is true and parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.la_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaLevel1Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new LaLevel1Binding((LinearLayout) rootView);
  }
}
