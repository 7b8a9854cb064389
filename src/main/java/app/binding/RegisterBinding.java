/*
 * Binds the register layout's twenty views to typed final fields, including its email, password,
 * phone and referral inputs, tab layout and two guidelines. Either inflate overload builds the
 * tree from R.layout.register and hands its root to bind. bind looks up every child in a fixed
 * order, casts the root to LinearLayout and only then constructs the binding. The first lookup
 * that returns null ends the search, and the method throws with that id's resource name, so a
 * binding never exists with an absent view.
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

/**
 * A view binding class for the layout file R.layout.register.
 *
 * Provides access to the views within the layout without having to call findViewById.
 */
public final class RegisterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the inflated view to LinearLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ImageView, matching the class bind expects for btn_close.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  /**
   * The three inputs below use the app's FixedTextInputEditText class, while the referral code is
   * a plain EditText. bind requires each id to resolve to an instance of these classes.
   */
  @NonNull
  public final FixedTextInputEditText etEmail;

  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  @NonNull
  public final EditText etReferralCode;

  /**
   * Guidelines are bound like any other view, so they too must be present for bind to succeed.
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
  public final TextInputLayout layoutInputEmail;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  /**
   * The phone input is a LinearLayout container, unlike the email and password TextInputLayouts.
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
  public final TextView tvReferralTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field is ever
   * null.
   */
  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnNext, @NonNull FixedTextInputEditText etEmail,
      @NonNull FixedTextInputEditText etPassword, @NonNull FixedTextInputEditText etPhoneNumber,
      @NonNull EditText etReferralCode, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout laReferral, @NonNull TextInputLayout layoutInputEmail,
      @NonNull TextInputLayout layoutInputPassword, @NonNull LinearLayout layoutInputPhone,
      @NonNull TabLayout tbRegisterType, @NonNull TextView tvCountryPhoneCode,
      @NonNull TextView tvLogin, @NonNull TextView tvReferralTitle, @NonNull TextView tvService,
      @NonNull TextView tvTerms, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etReferralCode = etReferralCode;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivArrow = ivArrow;
    this.laReferral = laReferral;
    this.layoutInputEmail = layoutInputEmail;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPhone = layoutInputPhone;
    this.tbRegisterType = tbRegisterType;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvLogin = tvLogin;
    this.tvReferralTitle = tvReferralTitle;
    this.tvService = tvService;
    this.tvTerms = tvTerms;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; without a parent, the inflater builds no
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root itself. When attachToParent
    // is true, the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order, and each stores its id before searching, so the break
   * leaves id set to the first failure. For example, if et_email and tv_terms are both missing,
   * bind stops at et_email, the third step, and reports only that id.
   */
  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The result type is inferred from the declared variable. A view of an unrelated class with
      // this id therefore throws a ClassCastException here instead of counting as missing.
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
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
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

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.la_referral;
      ConstraintLayout laReferral = ViewBindings.findChildViewById(rootView, id);
      if (laReferral == null) {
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
      // The tab layout is only stored here; nothing in this class adds tabs or listeners.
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

      id = R.id.tv_referral_title;
      TextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      // Reached only after all twenty lookups have returned a view; the root cast is the last
      // check.
      return new RegisterBinding((LinearLayout) rootView, btnClose, btnNext, etEmail, etPassword,
          etPhoneNumber, etReferralCode, guidelineLeft, guidelineRight, ivArrow, laReferral,
          layoutInputEmail, layoutInputPassword, layoutInputPhone, tbRegisterType, tvCountryPhoneCode,
          tvLogin, tvReferralTitle, tvService, tvTerms, tvWelcome);
    }
    // Turns the id left by the failing step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
