/*
 * Binds ReBindPhoneActivity's title bar, phone input group, country code, number field, SMS code
 * view and Confirm button, and clears them when unbound. No click listener is set here, so unbind
 * has only fields to clear.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.view.TitleView;

public class ReBindPhoneActivity_ViewBinding implements Unbinder {
    private ReBindPhoneActivity target;

    @UiThread
    public ReBindPhoneActivity_ViewBinding(ReBindPhoneActivity target) {
        // Passes the decor view as the source so the two-argument constructor searches the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReBindPhoneActivity_ViewBinding(ReBindPhoneActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TitleView.class);
        target.laInputPhone = Utils.findRequiredViewAsType(source, R.id.layout_input_phone, "field 'laInputPhone'", LinearLayout.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
        // If sms_code_view is not an SmsCodeInputLayout, the type check throws
        // IllegalStateException naming 'smsCodeView'.
        target.smsCodeView = Utils.findRequiredViewAsType(source, R.id.sms_code_view, "field 'smsCodeView'", SmsCodeInputLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReBindPhoneActivity target = this.target;
        if (target == null) {
            // Unbinding twice is an error: the first call nulled target, so this check fails.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the target's fields are nulled; the views themselves and any listeners on them stay
        // as they are.
        target.viewTitle = null;
        target.laInputPhone = null;
        target.tvCountryCode = null;
        target.etPhoneNumber = null;
        target.smsCodeView = null;
        target.btnConfirm = null;
    }
}
