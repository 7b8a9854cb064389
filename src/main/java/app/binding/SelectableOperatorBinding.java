/*
 * Binds the selectable_operator layout, a FrameLayout holding copy and select-all text views. bind
 * finds tv_copy and then tv_select_all by id, builds the binding only when both exist, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class SelectableOperatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private and only stores its arguments, so every instance comes from bind with both views
   * present.
   */
  private SelectableOperatorBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root; addView attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.selectable_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableOperatorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Requires the bound view to be a FrameLayout, or the cast throws ClassCastException.
      return new SelectableOperatorBinding((FrameLayout) rootView, tvCopy, tvSelectAll);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
