/*
 * Binds one security_item layout: a ConstraintLayout root with a TextView named btnBinding, a
 * warning ImageView, and description and name TextViews. inflate builds the view tree and
 * delegates to bind. bind looks up the four children in a fixed order and throws on the first one
 * missing, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class SecurityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so the layout's btn_binding view must be a
   * TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView btnBinding;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView securityDescription;

  @NonNull
  public final TextView securityName;

  private SecurityItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBinding,
      @NonNull ImageView ivWarning, @NonNull TextView securityDescription,
      @NonNull TextView securityName) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.ivWarning = ivWarning;
    this.securityDescription = securityDescription;
    this.securityName = securityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.security_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_binding;
      TextView btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.security_description;
      TextView securityDescription = ViewBindings.findChildViewById(rootView, id);
      if (securityDescription == null) {
        break missingId;
      }

      id = R.id.security_name;
      TextView securityName = ViewBindings.findChildViewById(rootView, id);
      if (securityName == null) {
        break missingId;
      }

      return new SecurityItemBinding((ConstraintLayout) rootView, btnBinding, ivWarning,
          securityDescription, securityName);
    }
    // id still holds the resource of the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
