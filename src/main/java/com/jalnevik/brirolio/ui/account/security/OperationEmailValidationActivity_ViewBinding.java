/*
 * Assigns the eight @BindView fields of OperationEmailValidationActivity from its window and
 * clears them on unbind. The activity calls ButterKnife.bind(this) right after setContentView, so
 * every id looked up here must exist in security_operation_email_validation, covering both the
 * bound section and the unbound form at once.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class OperationEmailValidationActivity_ViewBinding implements Unbinder {
    private OperationEmailValidationActivity target;

    @UiThread
    public OperationEmailValidationActivity_ViewBinding(OperationEmailValidationActivity target) {
        // Uses the decor view so that the search covers the full window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationEmailValidationActivity_ViewBinding(OperationEmailValidationActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if the id is missing
        // or the view has a different class, e.g. if email_code_view were not a
        // SmsCodeInputLayout.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.laBindingStatus = Utils.findRequiredViewAsType(source, R.id.layout_binding_status, "field 'laBindingStatus'", LinearLayout.class);
        target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvEmailAddress'", TextView.class);
        target.swEmailValidation = Utils.findRequiredViewAsType(source, R.id.sw_email_validation, "field 'swEmailValidation'", SwitchCompat.class);
        target.laUnboundStatus = Utils.findRequiredViewAsType(source, R.id.layout_unbound_status, "field 'laUnboundStatus'", ConstraintLayout.class);
        target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", TextInputEditText.class);
        target.emailCodeLayout = Utils.findRequiredViewAsType(source, R.id.email_code_view, "field 'emailCodeLayout'", SmsCodeInputLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationEmailValidationActivity target = this.target;
        if (target == null) {
            // A second unbind throws here, because the first one has already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null; InputWatcher and the Next and code-view
        // lambdas read them, so they must not run after unbind.
        target.titleView = null;
        target.laBindingStatus = null;
        target.tvEmailAddress = null;
        target.swEmailValidation = null;
        target.laUnboundStatus = null;
        target.etEmailAddress = null;
        target.emailCodeLayout = null;
        target.btnNext = null;
    }
}
