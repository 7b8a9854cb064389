/*
 * Binds the views of the biometric_login_guide layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up a button, an image and
 * three text views by id and passes them to the private constructor. An instance therefore exists
 * only when every lookup succeeded, so each public field is non-null; otherwise bind throws before
 * any object is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class BiometricLoginGuideBinding implements ViewBinding {
  /**
   * The inflated top view, taken from the view given to bind and reached by callers only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final ImageView ivBiometricLogin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  private BiometricLoginGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnable,
      @NonNull ImageView ivBiometricLogin, @NonNull TextView tvDesc, @NonNull TextView tvJump,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.ivBiometricLogin = ivBiometricLogin;
    this.tvDesc = tvDesc;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // always false here and done by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.biometric_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricLoginGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.iv_biometric_login;
      ImageView ivBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricLogin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root fails
      // here with a ClassCastException.
      return new BiometricLoginGuideBinding((ConstraintLayout) rootView, btnEnable,
          ivBiometricLogin, tvDesc, tvJump, tvTitle);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null,
    // so the message names that view's resource rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
