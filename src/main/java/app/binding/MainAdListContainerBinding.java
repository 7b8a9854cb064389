/*
 * Wraps the main_ad_list_container layout, whose root is itself the ViewPager2. The binding
 * therefore holds no child views, and bind does no id lookups. Both inflate overloads end in bind,
 * which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnevik.brirolio.R;

public final class MainAdListContainerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 root;

  private MainAdListContainerBinding(@NonNull ViewPager2 rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return root;
  }

  @NonNull
  public static MainAdListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_ad_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdListContainerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unharmed and the binding would hold null,
    // so it throws here with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed is not a ViewPager2.
    return new MainAdListContainerBinding((ViewPager2) rootView);
  }
}
