/*
 * Holds typed references to the views of the login layout, whose root is a ConstraintLayout.
 * inflate creates the view tree and passes it to bind. bind finds eighteen required children in
 * order, then calls the private constructor, and can also serve a tree inflated elsewhere. Each
 * field is final and set once, and getRoot returns that same root. A missing child ends bind with
 * an exception naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.RippleView;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.support.view.ProgressButton;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressButton btnLogin;

  @NonNull
  public final FixedTextInputEditText etEmail;

  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  /**
   * Both guidelines are required by bind just as strictly as the interactive views, so a layout
   * without either one makes binding fail.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextInputLayout layoutInputEmail;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final RippleView rippleLogin;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginLeft;

  @NonNull
  public final TextView tvLoginRight;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Seven parameters are TextView and three are FixedTextInputEditText, so the order must match
   * the call in bind exactly. Exchanging two arguments of the same type still compiles but
   * misassigns fields.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressButton btnLogin, @NonNull FixedTextInputEditText etEmail,
      @NonNull FixedTextInputEditText etPassword, @NonNull FixedTextInputEditText etPhoneNumber,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextInputLayout layoutInputEmail, @NonNull TextInputLayout layoutInputPassword,
      @NonNull LinearLayout layoutInputPhone, @NonNull RippleView rippleLogin,
      @NonNull TextView tvCountryPhoneCode, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginLeft, @NonNull TextView tvLoginRight, @NonNull TextView tvRegister,
      @NonNull TextView tvWarning, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layoutInputEmail = layoutInputEmail;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPhone = layoutInputPhone;
    this.rippleLogin = rippleLogin;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginLeft = tvLoginLeft;
    this.tvLoginRight = tvLoginRight;
    this.tvRegister = tvRegister;
    this.tvWarning = tvWarning;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root gets no container
    // layout parameters, and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself, which bind
    // needs; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all eighteen IDs somewhere below it. A found view of
   * the wrong class throws ClassCastException at its assignment instead of reaching the
   * missing-view error.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be named in the exception.
    int id;
    // A break leaves the block with id holding the failed lookup's ID. The block cannot complete
    // normally because it ends in a return.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ProgressButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      FixedTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      FixedTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      FixedTextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.layout_input_email;
      TextInputLayout layoutInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmail == null) {
        break missingId;
      }

      id = R.id.layout_input_password;
      TextInputLayout layoutInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPassword == null) {
        break missingId;
      }

      id = R.id.layout_input_phone;
      LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.ripple_login;
      RippleView rippleLogin = ViewBindings.findChildViewById(rootView, id);
      if (rippleLogin == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_left;
      TextView tvLoginLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLeft == null) {
        break missingId;
      }

      id = R.id.tv_login_right;
      TextView tvLoginRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRight == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root type is checked only by this cast, after every lookup. A wrong root type with all
      // children present therefore gives ClassCastException, not the missing-view error.
      return new LoginBinding((ConstraintLayout) rootView, btnClose, btnLogin, etEmail, etPassword,
          etPhoneNumber, guidelineLeft, guidelineRight, layoutInputEmail, layoutInputPassword,
          layoutInputPhone, rippleLogin, tvCountryPhoneCode, tvForgetPassword, tvLoginLeft,
          tvLoginRight, tvRegister, tvWarning, tvWelcome);
    }
    // Converts the numeric ID to its resource name, so a layout lacking et_password produces a
    // message ending in that entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
