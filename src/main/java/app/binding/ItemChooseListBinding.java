/*
 * Binds a layout whose root is itself a TextView with no child views, so bind only checks for null
 * and casts, and getRoot returns that same TextView.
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
 * A view binding for the "item_choose_list" layout.
 */
public final class ItemChooseListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChooseListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a TextView gets past
    // this check and fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChooseListBinding((TextView) rootView);
  }
}
