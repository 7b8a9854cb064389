/*
 * Binds the empty_state layout with checked lookups. bind resolves each required view under the
 * root in turn and stops at the first one missing, throwing a NullPointerException with its
 * resource name. The inflate overloads pass their inflated root to bind, so both paths run the
 * same checks.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Binds empty_state: the empty gift card ad list, with the publish shortcuts and the filter reset.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublishAd;

  @NonNull
  public final Button btnResetFilter;

  @NonNull
  public final TextView tvPublishAd;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull Button btnPublishAd, @NonNull Button btnResetFilter, @NonNull TextView tvPublishAd) {
    this.rootView = rootView;
    this.btnPublishAd = btnPublishAd;
    this.btnResetFilter = btnResetFilter;
    this.tvPublishAd = tvPublishAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so a parent only supplies layout params, and the root is added
    // afterwards when asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // id is set before each lookup and still holds the failed one after a break out of the labeled
    // block, which carries it to the error below. Lookups run in order, so with both buttons
    // missing only btn_publish_ad is named.
    int id;
    missingId: {
      id = R.id.btn_publish_ad;
      Button btnPublishAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishAd == null) {
        break missingId;
      }

      id = R.id.btn_reset_filter;
      Button btnResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_publish_ad;
      TextView tvPublishAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishAd == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new EmptyStateBinding((LinearLayout) rootView, btnPublishAd, btnResetFilter, tvPublishAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
