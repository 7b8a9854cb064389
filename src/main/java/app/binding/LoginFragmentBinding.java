/*
 * Binds the login_fragment layout to typed fields. inflate builds the view tree and hands it to
 * bind, and callers that already hold the tree call bind directly. bind looks up twenty-one
 * required child views by ID in a fixed order, and only when every one is found does it build an
 * instance through the private constructor. All view fields are final and set once, so a built
 * instance never holds a null view. A missing ID ends binding with a NullPointerException that
 * names that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.RippleView;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.support.view.ProgressButton;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * This is the rootView passed to bind, cast to ConstraintLayout, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnGoogleAuth;

  @NonNull
  public final ProgressButton btnLogin;

  @NonNull
  public final FixedTextInputEditText etEmail;

  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView lastLoginTag;

  @NonNull
  public final TextInputLayout layoutInputEmail;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final RippleView rippleLogin;

  @NonNull
  public final TabLayout tbLoginType;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null; the argument order must match the call at the end of bind.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoogleAuth, @NonNull ProgressButton btnLogin,
      @NonNull FixedTextInputEditText etEmail, @NonNull FixedTextInputEditText etPassword,
      @NonNull FixedTextInputEditText etPhoneNumber, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView lastLoginTag,
      @NonNull TextInputLayout layoutInputEmail, @NonNull TextInputLayout layoutInputPassword,
      @NonNull LinearLayout layoutInputPhone, @NonNull RippleView rippleLogin,
      @NonNull TabLayout tbLoginType, @NonNull TextView tvCountryPhoneCode,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvOr, @NonNull TextView tvRegister,
      @NonNull TextView tvWarning, @NonNull TextView tvWelcome, @NonNull View viewDividerLeft,
      @NonNull View viewDividerRight) {
    this.root = rootView;
    this.btnGoogleAuth = btnGoogleAuth;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lastLoginTag = lastLoginTag;
    this.layoutInputEmail = layoutInputEmail;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPhone = layoutInputPhone;
    this.rippleLogin = rippleLogin;
    this.tbLoginType = tbLoginType;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvOr = tvOr;
    this.tvRegister = tvRegister;
    this.tvWarning = tvWarning;
    this.tvWelcome = tvWelcome;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps layout parameters taken from a non-null parent while leaving the add to
    // the step below; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a lookup fails the inflated root stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break; each step assigns it before its
    // lookup, leaving it equal to the first ID not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block ends in a return,
    // so the throw is reached only through a break.
    missingId: {
      id = R.id.btn_google_auth;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null rather than throwing when nothing matches.
      LinearLayout btnGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleAuth == null) {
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

      // Guidelines are looked up like any other view, so a layout without one also fails to bind.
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

      id = R.id.last_login_tag;
      TextView lastLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTag == null) {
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

      // Bound as a LinearLayout, unlike the two TextInputLayout containers above; a view of
      // another type with this ID fails at the assignment with a ClassCastException, not the
      // missing-ID error.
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

      id = R.id.tb_login_type;
      TabLayout tbLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tbLoginType == null) {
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

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      id = R.id.view_divider_left;
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      // When several IDs are missing, only the first in this sequence appears in the message.
      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of another type raises
      // ClassCastException, and only once every child was found.
      return new LoginFragmentBinding((ConstraintLayout) rootView, btnGoogleAuth, btnLogin, etEmail,
          etPassword, etPhoneNumber, guidelineLeft, guidelineRight, lastLoginTag, layoutInputEmail,
          layoutInputPassword, layoutInputPhone, rippleLogin, tbLoginType, tvCountryPhoneCode,
          tvForgetPassword, tvOr, tvRegister, tvWarning, tvWelcome, viewDividerLeft,
          viewDividerRight);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
