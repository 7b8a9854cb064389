/*
 * Connects a FindPasswordFragment to the email inputs, the phone input group, the country code
 * text and the Next button inside the view it is given, and drops those references on unbind.
 * There is only the constructor with a source view, since a Fragment has no getWindow of its own.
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
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
    private FindPasswordFragment target;

    @UiThread
    public FindPasswordFragment_ViewBinding(FindPasswordFragment target, View source) {
        this.target = target;

        // Both the email pair and the phone group are required, so the layout passed in must
        // contain all six ids.
        target.laEmailAddress = Utils.findRequiredViewAsType(source, R.id.layout_email_address, "field 'laEmailAddress'", TextInputLayout.class);
        target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", TextInputEditText.class);
        target.laInputPhone = Utils.findRequiredViewAsType(source, R.id.layout_input_phone, "field 'laInputPhone'", LinearLayout.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field nulled before the views are cleared, so a
        // second unbind hits the null check and throws instead of clearing twice.
        FindPasswordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.laEmailAddress = null;
        target.etEmailAddress = null;
        target.laInputPhone = null;
        target.tvCountryCode = null;
        target.etPhoneNumber = null;
        target.btnNext = null;
    }
}
