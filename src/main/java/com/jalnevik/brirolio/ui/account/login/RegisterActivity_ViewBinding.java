/*
 * Binds RegisterActivity's registration form to its fields: email and phone inputs with their
 * code-entry layouts, password, reference code and terms text. It also wires six clickable views
 * to the activity's handlers. The constructor resolves every view under a single root in order,
 * assigning fields and attaching debounced listeners as it goes. unbind reverses this by clearing
 * the activity's sixteen fields, then detaching and dropping the six stored views. Both the email
 * and the phone groups are looked up unconditionally, so the layout must contain all of them.
 */
package com.jalnevik.brirolio.ui.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.view.ProgressButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which copies it to a local and nulls it so that a
   * repeated call is rejected.
   */
  private RegisterActivity target;

  /**
   * Stored only so that unbind can call setOnClickListener(null) on each of these views;
   * btnCloseView has no matching activity field at all.
   */
  private View tvRegisterRightView;

  private View tvCountryPhoneCodeView;

  private View tvCountryCodeView;

  private View btnRegisterView;

  private View tvLoginView;

  private View btnCloseView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Delegates with the window's decor view as the root, which requires the content layout to be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.tvRegisterLeft = Utils.findRequiredViewAsType(source, R.id.tv_register_left, "field 'tvRegisterLeft'", TextView.class);
    View view;
    // The view is fetched once without a type and then cast for the field, so the field and the
    // listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_register_right, "field 'tvRegisterRight' and method 'clickChangeRegister'");
    target.tvRegisterRight = Utils.castView(view, R.id.tv_register_right, "field 'tvRegisterRight'", TextView.class);
    tvRegisterRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickChangeRegister();
      }
    });
    target.layoutInputEmail = Utils.findRequiredView(source, R.id.layout_input_email, "field 'layoutInputEmail'");
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // The cast checks only that the view found at this id is a SmsCodeInputLayout; any other class
    // there makes binding throw IllegalStateException.
    target.emailCodeView = Utils.findRequiredViewAsType(source, R.id.email_code_view, "field 'emailCodeView'", SmsCodeInputLayout.class);
    target.layoutInputPhone = Utils.findRequiredView(source, R.id.layout_input_phone, "field 'layoutInputPhone'");
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'clickCountryPhoneCode'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    tvCountryPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCountryPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'clickCountry'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCountry();
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.smsCodeView = Utils.findRequiredViewAsType(source, R.id.sms_code_view, "field 'smsCodeView'", SmsCodeInputLayout.class);
    // The field name and the id differ here; if this lookup fails, the error message names
    // lyPassword, not layout_input_password.
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.layout_input_password, "field 'lyPassword'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRefCode = Utils.findRequiredViewAsType(source, R.id.et_ref_code, "field 'etRefCode'", EditText.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'clickRegister'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", ProgressButton.class);
    btnRegisterView = view;
    // Debounced like the others, so a rapid second tap on the register button does not call
    // clickRegister again until the listener has re-enabled itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'clickLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickLogin();
      }
    });
    // Bound only for its click; the activity keeps no reference to the close button.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'clickClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice is an error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These clears mirror the constructor's assignments; a field added there must also be cleared
    // here, or it keeps pointing at the old view.
    target.tvRegisterLeft = null;
    target.tvRegisterRight = null;
    target.layoutInputEmail = null;
    target.etEmail = null;
    target.emailCodeView = null;
    target.layoutInputPhone = null;
    target.tvCountryPhoneCode = null;
    target.tvCountryCode = null;
    target.etPhoneNumber = null;
    target.smsCodeView = null;
    target.lyPassword = null;
    target.etPassword = null;
    target.etRefCode = null;
    target.tvTerms = null;
    target.btnRegister = null;
    target.tvLogin = null;

    // Each stored view loses its listener before its reference is dropped, releasing the
    // listener's hold on the captured activity.
    tvRegisterRightView.setOnClickListener(null);
    tvRegisterRightView = null;
    tvCountryPhoneCodeView.setOnClickListener(null);
    tvCountryPhoneCodeView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
