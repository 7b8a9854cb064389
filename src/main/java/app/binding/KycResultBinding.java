/*
 * Binds a layout with a RelativeLayout root to five public fields: a fragment container, a loading
 * ProgressBar, a TitleView, a retry TextView and a message TextView. inflate inflates the layout
 * and defers to bind, which looks up all five children in a fixed order and only then builds the
 * holder, so every field of a returned instance is non-null. A missing child ends binding with a
 * NullPointerException that names that child's id resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class KycResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvClickRetry;

  @NonNull
  public final TextView tvMessage;

  private KycResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressLoading,
      @NonNull TitleView titleView, @NonNull TextView tvClickRetry, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressLoading = progressLoading;
    this.titleView = titleView;
    this.tvClickRetry = tvClickRetry;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout params from it. Attaching happens
    // below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.kyc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss. If progress_loading and tv_message
    // were both absent, id would still hold progress_loading's id when the block exits, so only
    // that one is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_click_retry;
      TextView tvClickRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRetry == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new KycResultBinding((RelativeLayout) rootView, fragmentContainer, progressLoading,
          titleView, tvClickRetry, tvMessage);
    }
    // getResourceName returns the full package:type/entry form, for example
    // <package>:id/progress_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
