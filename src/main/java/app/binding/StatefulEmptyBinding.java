/*
 * Binds the stateful_layout_empty layout, exposing its icon and text, plus the root itself as
 * emptyView. inflate builds the views and passes the root to bind. bind checks the two child ids
 * in order and treats the root as the empty container, so emptyView and getRoot return the same
 * object. A missing child id raises NullPointerException naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class StatefulEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * Refers to the same object as root; it is not looked up by id, so it can never be the cause of
   * a missing-view failure.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Private; only bind calls it, passing rootView twice, as root and as emptyView.
   */
  private StatefulEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull LinearLayout emptyView) {
    this.root = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatefulEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatefulEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stateful_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatefulEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only empty_icon and empty_text are searched. If empty_icon is absent, id stays
    // R.id.empty_icon, and empty_text is never checked.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root view itself is the empty view.
      LinearLayout emptyView = (LinearLayout) rootView;

      // Both casts apply to the same rootView, so a top element that is not a LinearLayout throws
      // ClassCastException at the emptyView assignment before reaching this line.
      return new StatefulEmptyBinding((LinearLayout) rootView, emptyIcon, emptyText, emptyView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
