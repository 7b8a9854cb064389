/*
 * Binds the error_layout layout: a LinearLayout root with an icon, a message text and a retry text
 * view. bind looks up the three children, uses the root itself as errorView, and builds the
 * binding only once all are present. The inflate overloads create the tree first and then call
 * bind.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView retryButton;

  private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LinearLayout errorView, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // errorView is the root, not a child, so it gets no lookup and no null check, and id keeps
      // the previous value; errorView and getRoot return the same object. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout errorView = (LinearLayout) rootView;

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((LinearLayout) rootView, errorIcon, errorText, errorView,
          retryButton);
    }
    // Only a missing icon, text or retry button reaches here, so the resource name names one of
    // those three ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
