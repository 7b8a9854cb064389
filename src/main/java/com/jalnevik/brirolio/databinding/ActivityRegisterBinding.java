/*
 * Gives RegisterActivity typed, non-null references to the seventeen views of activity_register.
 * These are the email and phone blocks, each with a country text, an input and a code input, plus
 * the password, referral code, terms, title and switch texts, login text, close control and
 * register button. inflate creates the layout and passes its root to bind, which resolves the IDs
 * one after another. bind builds the binding only when all of them are present; the first ID that
 * cannot be found stops the lookups and is reported by name in a NullPointerException.
 */
package com.jalnevik.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.view.ProgressButton;

/**
 * Binds activity_register: email / phone inputs with their code fields, password, referral code,
 * terms and the register button of RegisterActivity.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.btn_close and typed as a plain View, so a view of any class with that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView chinaHintView;

  @NonNull
  public final SmsCodeInputLayout emailCodeInput;

  /**
   * Bound to tv_country_code, while phoneCountryText uses tv_country_phone_code. The two country
   * texts need distinct IDs, or both lookups would return the same view.
   */
  @NonNull
  public final TextView emailCountryText;

  @NonNull
  public final EditText emailInput;

  /**
   * emailLayout and phoneLayout are typed as plain View and bound to layout_input_email and
   * layout_input_phone.
   */
  @NonNull
  public final View emailLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText passwordInput;

  /**
   * Bound to sms_code_view, while emailCodeInput uses email_code_view; both are
   * SmsCodeInputLayout.
   */
  @NonNull
  public final SmsCodeInputLayout phoneCodeInput;

  @NonNull
  public final TextView phoneCountryText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View phoneLayout;

  @NonNull
  public final EditText refCodeInput;

  @NonNull
  public final ProgressButton registerButton;

  /**
   * switchTypeText is bound to tv_register_right and titleText to tv_register_left, so these field
   * names do not follow the IDs. Change the IDs here together with the layout.
   */
  @NonNull
  public final TextView switchTypeText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the field order, which is also bind's lookup order. With seventeen arguments
   * of overlapping types (several TextView and EditText), a swapped pair still compiles, so match
   * the arguments by name.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull View backButton, @NonNull TextView chinaHintView, @NonNull SmsCodeInputLayout emailCodeInput, @NonNull TextView emailCountryText, @NonNull EditText emailInput, @NonNull View emailLayout, @NonNull TextView loginText, @NonNull EditText passwordInput, @NonNull SmsCodeInputLayout phoneCodeInput, @NonNull TextView phoneCountryText, @NonNull EditText phoneInput, @NonNull View phoneLayout, @NonNull EditText refCodeInput, @NonNull ProgressButton registerButton, @NonNull TextView switchTypeText, @NonNull TextView termsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chinaHintView = chinaHintView;
    this.emailCodeInput = emailCodeInput;
    this.emailCountryText = emailCountryText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.loginText = loginText;
    this.passwordInput = passwordInput;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneCountryText = phoneCountryText;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.refCodeInput = refCodeInput;
    this.registerButton = registerButton;
    this.switchTypeText = switchTypeText;
    this.termsText = termsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and the parent only lends its
    // layout params. attachToParent true then adds the root by hand, and therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the throw after the block can name the ID that failed.
    int id;
    missingId: {
      // Example: a layout without tv_china_hint passes btn_close and breaks at the second lookup.
      // The message names tv_china_hint even if later IDs are missing too.
      id = R.id.btn_close;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.tv_china_hint;
      TextView chinaHintView = ViewBindings.findChildViewById(rootView, id);
      if (chinaHintView == null) {
        break missingId;
      }
      id = R.id.email_code_view;
      SmsCodeInputLayout emailCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeInput == null) {
        break missingId;
      }
      id = R.id.tv_country_code;
      TextView emailCountryText = ViewBindings.findChildViewById(rootView, id);
      if (emailCountryText == null) {
        break missingId;
      }
      id = R.id.et_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.layout_input_email;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }
      id = R.id.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      id = R.id.sms_code_view;
      SmsCodeInputLayout phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }
      id = R.id.tv_country_phone_code;
      TextView phoneCountryText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryText == null) {
        break missingId;
      }
      id = R.id.et_phone_number;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.layout_input_phone;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      id = R.id.et_ref_code;
      EditText refCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (refCodeInput == null) {
        break missingId;
      }
      id = R.id.btn_register;
      ProgressButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }
      id = R.id.tv_register_right;
      TextView switchTypeText = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeText == null) {
        break missingId;
      }
      id = R.id.tv_terms;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }
      id = R.id.tv_register_left;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Only reached after all seventeen lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, backButton, chinaHintView, emailCodeInput, emailCountryText, emailInput, emailLayout, loginText, passwordInput, phoneCodeInput, phoneCountryText, phoneInput, phoneLayout, refCodeInput, registerButton, switchTypeText, termsText, titleText);
    }
    // The name comes from the root's Resources as package:id/entry, for example ending in
    // id/tv_china_hint, instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
