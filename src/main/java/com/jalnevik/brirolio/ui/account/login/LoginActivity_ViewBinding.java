/*
 * Connects the login screen's views to fields of LoginActivity, routes their clicks to its handler
 * methods, and undoes both in unbind. The constructor looks up each view by id under one root
 * view. It casts a view wherever a typed field needs it, and keeps a private reference to every
 * clickable view. unbind uses those references to remove the listeners, then clears the activity
 * fields. Binding has to happen before unbind, and unbind succeeds only once.
 */
package com.jalnevik.brirolio.ui.account.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.ProgressButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * These six fields hold clickable views only so that unbind can remove their listeners, each of
   * which captures target.
   */
  private View tvCountryPhoneCodeView;

  private View btnLoginView;

  private View tvLoginRightView;

  private View tvRegisterView;

  private View btnCloseView;

  private View tvForgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id throws IllegalStateException naming the field
    // from the description string, and a view of the wrong class makes the typed lookup or
    // castView throw as well.
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.layoutInputPhone = Utils.findRequiredView(source, R.id.layout_input_phone, "field 'layoutInputPhone'");
    View view;
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'clickCountryPhoneCode'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    tvCountryPhoneCodeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCountryPhoneCode();
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
    target.layoutInputEmail = Utils.findRequiredView(source, R.id.layout_input_email, "field 'layoutInputEmail'");
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'clickLogin'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ProgressButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This is the only handler that receives the clicked view; the others take no argument.
        target.clickLogin(clickedView);
      }
    });
    target.tvLoginLeft = Utils.findRequiredViewAsType(source, R.id.tv_login_left, "field 'tvLoginLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_right, "field 'tvLoginRight' and method 'clickRightLogin'");
    target.tvLoginRight = Utils.castView(view, R.id.tv_login_right, "field 'tvLoginRight'", TextView.class);
    tvLoginRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickRightLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'clickRegister'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickRegister();
      }
    });
    // The activity has no field for btnClose or tvForgetPassword, so the reference stored here is
    // the only one this class keeps.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'clickClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'clickForgetPassword'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickForgetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here instead of running the clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops pointing at the activity while the
    // rest of the method works on the local copy.
    this.target = null;

    target.tvWarning = null;
    target.layoutInputPhone = null;
    target.tvCountryPhoneCode = null;
    target.etPhoneNumber = null;
    target.layoutInputEmail = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvLoginLeft = null;
    target.tvLoginRight = null;
    target.tvRegister = null;

    // Each listener is removed before its reference is dropped; nulling the field alone would
    // leave the anonymous listener, and the activity it captures, attached to the view.
    tvCountryPhoneCodeView.setOnClickListener(null);
    tvCountryPhoneCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginRightView.setOnClickListener(null);
    tvLoginRightView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
