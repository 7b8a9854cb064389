/*
 * Binds the transfer_history_details layout, holding a TitleView and a FrameLayout container, to
 * typed fields. inflate loads the layout, and bind checks the two required children before
 * building the instance, throwing a NullPointerException that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class TransferHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only stores the container and never adds children to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleView titleView;

  private TransferHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the view is attached with
    // addView after inflating.
    View root = inflater.inflate(R.layout.transfer_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHistoryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If fl_container is missing, title_view is never looked up and the exception names
    // fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new TransferHistoryDetailsBinding((ConstraintLayout) rootView, flContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
