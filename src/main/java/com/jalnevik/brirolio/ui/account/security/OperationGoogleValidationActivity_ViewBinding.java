/*
 * Binds the eleven view fields of OperationGoogleValidationActivity: a title bar, a binding-status
 * section with a switch, and an unbound section with a QR image, account name and secret texts,
 * each with a copy icon, plus tutorial and binding buttons. Lookups start at the window's decor
 * view unless a source view is passed, and unbind resets every field to null and can run only
 * once.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class OperationGoogleValidationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; a null value marks the binding as
     * cleared.
     */
    private OperationGoogleValidationActivity target;

    @UiThread
    public OperationGoogleValidationActivity_ViewBinding(OperationGoogleValidationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationGoogleValidationActivity_ViewBinding(OperationGoogleValidationActivity target, View source) {
        this.target = target;

        // Every id is required; a missing or wrongly typed view makes findRequiredViewAsType
        // throw, with the description string such as "field 'ivQrCode'" in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.laBindingStatus = Utils.findRequiredViewAsType(source, R.id.layout_binding_status, "field 'laBindingStatus'", LinearLayout.class);
        target.swGoogleValidation = Utils.findRequiredViewAsType(source, R.id.sw_google_validation, "field 'swGoogleValidation'", SwitchCompat.class);
        // layout_unbound_status is checked as a RelativeLayout here, while the email screen checks
        // an id of the same name as a ConstraintLayout; each binding checks only its own layout.
        target.laUnboundStatus = Utils.findRequiredViewAsType(source, R.id.layout_unbound_status, "field 'laUnboundStatus'", RelativeLayout.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.ivCopyAccountName = Utils.findRequiredViewAsType(source, R.id.iv_copy_account_name, "field 'ivCopyAccountName'", ImageView.class);
        target.tvSecret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tvSecret'", TextView.class);
        target.ivCopySecret = Utils.findRequiredViewAsType(source, R.id.iv_copy_secret, "field 'ivCopySecret'", ImageView.class);
        target.btnTutorial = Utils.findRequiredViewAsType(source, R.id.btn_tutorial, "field 'btnTutorial'", Button.class);
        target.btnBinding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btnBinding'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationGoogleValidationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the target's references are dropped; listeners the activity set on these views are
        // not removed here.
        target.titleView = null;
        target.laBindingStatus = null;
        target.swGoogleValidation = null;
        target.laUnboundStatus = null;
        target.ivQrCode = null;
        target.tvAccountName = null;
        target.ivCopyAccountName = null;
        target.tvSecret = null;
        target.ivCopySecret = null;
        target.btnTutorial = null;
        target.btnBinding = null;
    }
}
