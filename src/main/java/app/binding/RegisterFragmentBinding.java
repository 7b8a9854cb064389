/*
 * Binds a layout with a LinearLayout root to twenty-three typed fields: tabs, text inputs and
 * their containers, a LinearLayout used as a button, guidelines, dividers and labels. inflate
 * loads the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each child in a fixed order, and the first absent one aborts the whole binding with an
 * exception naming its resource. A constructed binding therefore always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;

public final class RegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout rather than a Button. The layout must use that class for this id,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnGoogleAuth;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FixedTextInputEditText etEmail;

  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  @NonNull
  public final EditText etReferralCode;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are required
   * here like any visible view.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout laReferral;

  @NonNull
  public final TextView lastLoginTag;

  @NonNull
  public final TextInputLayout layoutInputEmail;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  /**
   * A LinearLayout, unlike the email and password containers, which are TextInputLayouts.
   * TextInputLayout methods such as setError are therefore not available on it.
   */
  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final TabLayout tbRegisterType;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view class
   * with this id satisfies bind.
   */
  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  /**
   * Parameter order must match the argument order in bind's return. Many parameters share a type,
   * so swapping two TextViews would still compile but would bind the wrong views.
   */
  private RegisterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGoogleAuth, @NonNull Button btnNext,
      @NonNull FixedTextInputEditText etEmail, @NonNull FixedTextInputEditText etPassword,
      @NonNull FixedTextInputEditText etPhoneNumber, @NonNull EditText etReferralCode,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout laReferral,
      @NonNull TextView lastLoginTag, @NonNull TextInputLayout layoutInputEmail,
      @NonNull TextInputLayout layoutInputPassword, @NonNull LinearLayout layoutInputPhone,
      @NonNull TabLayout tbRegisterType, @NonNull TextView tvCountryPhoneCode,
      @NonNull TextView tvLogin, @NonNull TextView tvOr, @NonNull TextView tvReferralTitle,
      @NonNull TextView tvTerms, @NonNull TextView tvWelcome, @NonNull View viewDividerLeft,
      @NonNull View viewDividerRight) {
    this.rootView = rootView;
    this.btnGoogleAuth = btnGoogleAuth;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etReferralCode = etReferralCode;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivArrow = ivArrow;
    this.laReferral = laReferral;
    this.lastLoginTag = lastLoginTag;
    this.layoutInputEmail = layoutInputEmail;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPhone = layoutInputPhone;
    this.tbRegisterType = tbRegisterType;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvReferralTitle = tvReferralTitle;
    this.tvTerms = tvTerms;
    this.tvWelcome = tvWelcome;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. That is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.register_fragment, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. If several views
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_google_auth;
      LinearLayout btnGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleAuth == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The generic lookup is cast at this assignment. A view with this id of a class other than
      // FixedTextInputEditText throws ClassCastException instead of being reported as missing.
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

      id = R.id.et_referral_code;
      // This field is a plain EditText, while the email, password and phone fields use
      // FixedTextInputEditText. The layout may declare any EditText subclass here.
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      // Both guidelines are looked up like visible views. Removing either from the layout makes
      // every bind fail with its name in the message.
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

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.la_referral;
      // Typed as ConstraintLayout, so the layout must declare that class or a subclass for
      // la_referral.
      ConstraintLayout laReferral = ViewBindings.findChildViewById(rootView, id);
      if (laReferral == null) {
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

      id = R.id.layout_input_phone;
      LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.tb_register_type;
      // TabLayout comes from the Material components library; the layout must use it for this id.
      TabLayout tbRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisterType == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_referral_title;
      TextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_divider_left;
      // Requested as plain View, so this lookup and the next can fail only when the id is absent,
      // never on type.
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      // Arguments follow the constructor's parameter order one for one.
      return new RegisterFragmentBinding((LinearLayout) rootView, btnGoogleAuth, btnNext, etEmail,
          etPassword, etPhoneNumber, etReferralCode, guidelineLeft, guidelineRight, ivArrow,
          laReferral, lastLoginTag, layoutInputEmail, layoutInputPassword, layoutInputPhone,
          tbRegisterType, tvCountryPhoneCode, tvLogin, tvOr, tvReferralTitle, tvTerms, tvWelcome,
          viewDividerLeft, viewDividerRight);
    }
    // For example, if every view up to tv_login resolves but tv_or does not, id equals R.id.tv_or
    // when the break happens, so the message names tv_or. Later views such as tv_terms are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
