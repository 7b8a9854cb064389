/*
 * Gives typed access to seven child views of the item_transfer_progress layout: a FrameLayout, a
 * TextView, an ImageView and four plain Views. inflate builds the layout and passes its root to
 * bind, and bind can also wrap a view inflated elsewhere. bind requires every child to be present,
 * throws on the first one missing, and returns an instance whose final fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TransferProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View dotView;

  @NonNull
  public final FrameLayout progressContent;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * The view under R.id.tv_progress_title_explain must be an ImageView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvProgressTitleExplain;

  @NonNull
  public final View viewSpace;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private TransferProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View dotView, @NonNull FrameLayout progressContent, @NonNull View topLine,
      @NonNull TextView tvProgressTitle, @NonNull ImageView tvProgressTitleExplain,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dotView = dotView;
    this.progressContent = progressContent;
    this.topLine = topLine;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressTitleExplain = tvProgressTitleExplain;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Attaching, when
    // requested, is done just below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_transfer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view when the block is left early.
    int id;
    missingId: {
      // Example: if dot_view were missing, bottom_line is found and id becomes R.id.dot_view. The
      // break then skips the other five lookups, and the message ends in id/dot_view.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.progress_content;
      FrameLayout progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_title_explain;
      ImageView tvProgressTitleExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitleExplain == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new TransferProgressBinding((ConstraintLayout) rootView, bottomLine, dotView,
          progressContent, topLine, tvProgressTitle, tvProgressTitleExplain, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName, not the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
