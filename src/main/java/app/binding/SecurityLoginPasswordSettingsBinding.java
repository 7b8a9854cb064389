/*
 * Binds the login-password security settings screen. It has four ConstraintLayout rows for
 * biometric login and for changing, resetting and setting the password, plus a biometric switch
 * with its label, a title bar and a top spacer. bind checks eight ids in a fixed order and throws
 * on the first one absent. Success yields an immutable holder rooted at a ConstraintLayout. Both
 * inflate overloads route through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityLoginPasswordSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout biometricLogin;

  @NonNull
  public final ConstraintLayout changeLoginPassword;

  @NonNull
  public final ConstraintLayout resetLoginPassword;

  @NonNull
  public final ConstraintLayout setLoginPassword;

  @NonNull
  public final SwitchCompat swBiometricLogin;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBiometric;

  /**
   * Typed as plain View, so the only requirement is that some view carries view_top_space.
   */
  @NonNull
  public final View viewTopSpace;

  private SecurityLoginPasswordSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout biometricLogin, @NonNull ConstraintLayout changeLoginPassword,
      @NonNull ConstraintLayout resetLoginPassword, @NonNull ConstraintLayout setLoginPassword,
      @NonNull SwitchCompat swBiometricLogin, @NonNull TitleView titleView,
      @NonNull TextView tvBiometric, @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.biometricLogin = biometricLogin;
    this.changeLoginPassword = changeLoginPassword;
    this.resetLoginPassword = resetLoginPassword;
    this.setLoginPassword = setLoginPassword;
    this.swBiometricLogin = swBiometricLogin;
    this.titleView = titleView;
    this.tvBiometric = tvBiometric;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityLoginPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityLoginPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose here. The parent only provides layout parameters, and
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.security_login_password_settings, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityLoginPasswordSettingsBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    missingId: {
      // Eight lookups run in declared order, from biometric_login to view_top_space. If both
      // reset_login_password and tv_biometric are missing, only reset_login_password is named.
      id = R.id.biometric_login;
      ConstraintLayout biometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (biometricLogin == null) {
        break missingId;
      }

      id = R.id.change_login_password;
      ConstraintLayout changeLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginPassword == null) {
        break missingId;
      }

      id = R.id.reset_login_password;
      ConstraintLayout resetLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetLoginPassword == null) {
        break missingId;
      }

      id = R.id.set_login_password;
      ConstraintLayout setLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (setLoginPassword == null) {
        break missingId;
      }

      id = R.id.sw_biometric_login;
      // Assignment casts to SwitchCompat. A plain Switch or other view under this id throws
      // ClassCastException instead of being reported as missing.
      SwitchCompat swBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (swBiometricLogin == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_biometric;
      TextView tvBiometric = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometric == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      // Any view class matches here because the target type is View, so the check only fails when
      // nothing has this id.
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // All eight children are present at this point. Only the root cast to ConstraintLayout can
      // still fail.
      return new SecurityLoginPasswordSettingsBinding((ConstraintLayout) rootView, biometricLogin,
          changeLoginPassword, resetLoginPassword, setLoginPassword, swBiometricLogin, titleView,
          tvBiometric, viewTopSpace);
    }
    // Reports the last id tried, which is the first one not found, as a package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
