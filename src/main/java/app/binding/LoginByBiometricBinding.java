/*
 * Binds the login_by_biometric layout. inflate produces the view tree, then bind finds ten
 * required child views by id in a fixed order, and the constructor stores them with the
 * ConstraintLayout root. All fields are final, so one binding describes one inflated tree for its
 * whole life. If any of the ten ids cannot be found under the root, no binding is created and bind
 * throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.AvatarImage;

/**
 * Use the {@link LoginByBiometricBinding#inflate} static method to create
 * a new instance of this class.
 */
public final class LoginByBiometricBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach the root view from outside this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button biometricLoginButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AvatarImage avatar;

  @NonNull
  public final ImageView biometricLoginIcon;

  @NonNull
  public final ImageView customerServiceIcon;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView passwordLoginText;

  @NonNull
  public final TextView switchAccountText;

  @NonNull
  public final View verticalLine;

  private LoginByBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button biometricLoginButton, @NonNull ImageView closeButton,
      @NonNull AvatarImage avatar, @NonNull ImageView biometricLoginIcon,
      @NonNull ImageView customerServiceIcon, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountText, @NonNull TextView passwordLoginText,
      @NonNull TextView switchAccountText, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.biometricLoginButton = biometricLoginButton;
    this.closeButton = closeButton;
    this.avatar = avatar;
    this.biometricLoginIcon = biometricLoginIcon;
    this.customerServiceIcon = customerServiceIcon;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.passwordLoginText = passwordLoginText;
    this.switchAccountText = switchAccountText;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, narrowing the ViewBinding
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root is detached
   * and its layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static LoginByBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginByBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_by_biometric, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByBiometricBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_biometric_login;
      // findChildViewById searches the descendants of rootView rather than rootView itself, and
      // returns null instead of throwing when the id is absent.
      Button biometricLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup is generic, so the AvatarImage type comes from this assignment. A view with
      // this id of another class fails with a ClassCastException rather than yielding null.
      AvatarImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_biometric_login;
      ImageView biometricLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.la_account;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView passwordLoginText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginText == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView switchAccountText = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountText == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      // Declared as plain View, so any view class under this id satisfies the lookup.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new LoginByBiometricBinding((ConstraintLayout) rootView, biometricLoginButton,
          closeButton, avatar, biometricLoginIcon, customerServiceIcon, accountLayout, accountText,
          passwordLoginText, switchAccountText, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
