/*
 * Binds the tab_custom_view layout, a RelativeLayout holding a badge image and a text label. bind
 * requires both views and throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TabCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Found under the framework ID android.R.id.text1 rather than an app ID, so the layout must give
   * its label that platform ID.
   */
  @NonNull
  public final TextView text;

  private TabCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // A framework ID goes through the same getResourceName call below, so a missing label is
      // reported under the android package rather than the app's.
      id = android.R.id.text1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TabCustomViewBinding((RelativeLayout) rootView, ivBadge, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
