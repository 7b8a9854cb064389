/*
 * Wraps the security_set_payment_password layout, a LinearLayout holding a confirm button, two
 * FixedTextInputEditText fields, their two TextInputLayout wrappers, a hint text and a TitleView.
 * inflate builds the tree and passes the root to bind, which looks up all seven views in order.
 * bind then either returns a binding with every field set or throws NullPointerException with the
 * first missing id's resource name. The binding only holds references; nothing here reads or
 * compares the entered text.
 */
package app.binding;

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

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.view.TitleView;

public final class SecuritySetPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * passwordInput is found by et_password and passwordAgainInput by et_password_again. They are
   * distinct views of the same type, held in separate fields.
   */
  @NonNull
  public final FixedTextInputEditText passwordInput;

  @NonNull
  public final FixedTextInputEditText passwordAgainInput;

  /**
   * passwordConfirmLayout and passwordLayout keep their id names, unlike the renamed edit texts,
   * button and hint.
   */
  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Taken from view_title, not from title_view as in the other bindings, so here the id reads the
   * other way round from the field name.
   */
  @NonNull
  public final TitleView titleView;

  private SecuritySetPaymentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull FixedTextInputEditText etPassword,
      @NonNull FixedTextInputEditText etPasswordAgain,
      @NonNull TextInputLayout passwordConfirmLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView tvHint, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.confirmButton = btnConfirm;
    this.passwordInput = etPassword;
    this.passwordAgainInput = etPasswordAgain;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordLayout = passwordLayout;
    this.hintText = tvHint;
    this.titleView = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuritySetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritySetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs. If true were passed,
    // the inflater would return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.security_set_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritySetPaymentPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_password;
      FixedTextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      FixedTextInputEditText passwordAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainInput == null) {
        break missingId;
      }

      id = R.id.password_confirm_layout;
      TextInputLayout passwordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Views are passed in constructor order. Swapping the two FixedTextInputEditText arguments
      // would still compile but would exchange the fields, since both have the same type.
      return new SecuritySetPaymentPasswordBinding((LinearLayout) rootView, confirmButton,
          passwordInput, passwordAgainInput, passwordConfirmLayout, passwordLayout, hintText,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
