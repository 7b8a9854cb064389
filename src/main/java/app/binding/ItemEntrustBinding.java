/*
 * Binds the item_entrust layout, which exposes no child views, so an instance only carries the
 * root ConstraintLayout returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class ItemEntrustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemEntrustBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there; attaching is done
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure reported here; a root of another
    // type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEntrustBinding((ConstraintLayout) rootView);
  }
}
