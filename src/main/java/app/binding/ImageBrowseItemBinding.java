/*
 * Wraps a layout whose root is itself a PhotoView with no child views, so the binding holds only
 * that root. The inflate overloads inflate the layout and pass it to bind, which checks for null
 * and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalnevik.brirolio.R;

public final class ImageBrowseItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private ImageBrowseItemBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBrowseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed here. A root of any other view type fails at this cast with
    // ClassCastException.
    return new ImageBrowseItemBinding((PhotoView) rootView);
  }
}
