/*
 * Attaches OperationPhoneValidationActivity's eleven view fields: the title bar; the bound section
 * with the phone row, number text and switch; and the unbound form with the phone input group,
 * country code, number field, SMS code view and Next button. The two-argument constructor does
 * every lookup, and unbind hands each field back as null and can be called only once.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.view.TitleView;

public class OperationPhoneValidationActivity_ViewBinding implements Unbinder {
    private OperationPhoneValidationActivity target;

    @UiThread
    public OperationPhoneValidationActivity_ViewBinding(OperationPhoneValidationActivity target) {
        // A window's decor view contains the activity's whole content, so every id in the layout
        // set by setContentView is reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationPhoneValidationActivity_ViewBinding(OperationPhoneValidationActivity target, View source) {
        this.target = target;

        // Lookups run in order and stop at the first missing or mistyped id, leaving the fields
        // after it unset and the constructor unfinished.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.laBindingStatus = Utils.findRequiredViewAsType(source, R.id.layout_binding_status, "field 'laBindingStatus'", LinearLayout.class);
        target.laPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'laPhone'", RelativeLayout.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.swPhoneValidation = Utils.findRequiredViewAsType(source, R.id.sw_phone_validation, "field 'swPhoneValidation'", SwitchCompat.class);
        // layout_binding_status and layout_unbound_status must both be present in the same layout,
        // since both are required here.
        target.laUnboundStatus = Utils.findRequiredViewAsType(source, R.id.layout_unbound_status, "field 'laUnboundStatus'", ConstraintLayout.class);
        target.laInputPhone = Utils.findRequiredViewAsType(source, R.id.layout_input_phone, "field 'laInputPhone'", LinearLayout.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
        // The view must be the project's SmsCodeInputLayout; a plain view with this id fails the
        // type check.
        target.smsCodeLayout = Utils.findRequiredViewAsType(source, R.id.sms_code_view, "field 'smsCodeLayout'", SmsCodeInputLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationPhoneValidationActivity target = this.target;
        // target doubles as the bound flag: it is non-null from construction until the first
        // unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.laBindingStatus = null;
        target.laPhone = null;
        target.tvPhoneNumber = null;
        target.swPhoneValidation = null;
        target.laUnboundStatus = null;
        target.laInputPhone = null;
        target.tvCountryCode = null;
        target.etPhoneNumber = null;
        target.smsCodeLayout = null;
        target.btnNext = null;
    }
}
