/*
 * Binds the login-password settings layout, whose root is a ConstraintLayout, to typed fields.
 * These are a confirm button, two password inputs with their wrapping layouts, a title view and a
 * description text. inflate produces the view tree and feeds its root to bind. bind resolves the
 * seven children by id, then passes them to the private constructor. A missing child makes bind
 * throw a NullPointerException naming the first absent id, and a root of another type makes the
 * cast in bind throw ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityLoginPasswordBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * etPassword and etPasswordAgain share a type, as do passwordLayout and passwordConfirmLayout.
   * Their identity rests on bind's lookup ids and argument order, not on the compiler.
   */
  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final FixedTextInputEditText etPasswordAgain;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private and called only from bind, once every lookup has succeeded. Reordering the two
   * FixedTextInputEditText or two TextInputLayout parameters would compile but swap the fields.
   */
  private SecurityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull FixedTextInputEditText etPassword,
      @NonNull FixedTextInputEditText etPasswordAgain,
      @NonNull TextInputLayout passwordConfirmLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TitleView titleView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordLayout = passwordLayout;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attachment happens afterwards, only
    // when requested.
    View root = inflater.inflate(R.layout.security_setting_login_password, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. The lookups after it
    // are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The generic lookup is checked against FixedTextInputEditText at this assignment. A view of
      // another class under this id throws ClassCastException.
      FixedTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      FixedTextInputEditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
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

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new SecurityLoginPasswordBinding((ConstraintLayout) rootView, btnConfirm, etPassword,
          etPasswordAgain, passwordConfirmLayout, passwordLayout, titleView, tvDesc);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
