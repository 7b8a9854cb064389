package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imlib.R;

/**
 * Binds favorite_action_popup. The root must be a ConstraintLayout with divider, tv_delete and
 * tv_top below it.
 */
public final class FavoriteActionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTop;

  private FavoriteActionPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvDelete, @NonNull TextView tvTop) {
    this.root = rootView;
    this.divider = divider;
    this.tvDelete = tvDelete;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.jalnevik.brirolio.R in full, because the bare R in this file is
    // the imported io.rong.imlib.R.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.favorite_action_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteActionPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This id is resolved through the imported io.rong.imlib.R, while the other two lookups name
      // com.jalnevik.brirolio.R in full. Changing the import changes which id is searched for.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, even after all three
      // views are found.
      return new FavoriteActionPopupBinding((ConstraintLayout) rootView, divider, tvDelete, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
