/*
 * Binds the old-phone verification screen. Five views are looked up (title bar, phone number text,
 * SMS code input, next button and a fallback text) and stored in the activity. No listeners are
 * attached here, so any click handling on these views is set up by the activity, and unbind only
 * nulls the fields.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.view.TitleView;

public class VerifyOldPhoneActivity_ViewBinding implements Unbinder {
  private VerifyOldPhoneActivity target;

  @UiThread
  public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.smsCodeView = Utils.findRequiredViewAsType(source, R.id.sms_code_view, "field 'smsCodeView'", SmsCodeInputLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvUnableVerifyOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_unable_verify_old_phone, "field 'tvUnableVerifyOldPhone'", TextView.class);
  }

  /**
   * Throws on a second call. After a successful call every bound field on the activity is null, so
   * later code that touches them will hit a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VerifyOldPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvPhoneNumber = null;
    target.smsCodeView = null;
    target.btnNext = null;
    target.tvUnableVerifyOldPhone = null;
  }
}
