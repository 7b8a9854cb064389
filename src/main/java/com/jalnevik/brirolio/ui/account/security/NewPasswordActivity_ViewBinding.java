/*
 * Binds a NewPasswordActivity's title bar, hint text, two password fields and Confirm button, and
 * routes Confirm clicks to the activity's clickConfirm. The button's view is kept in confirmView
 * so that unbind can detach the listener as well as clear the fields.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class NewPasswordActivity_ViewBinding implements Unbinder {
    private NewPasswordActivity target;

    /**
     * Held only so unbind can remove the click listener, whose anonymous class keeps a reference
     * to the target.
     */
    private View confirmView;

    @UiThread
    public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
        this.target = target;

        target.titleView= Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TitleView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'etNewPassword'", TextInputEditText.class);
        target.etNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.new_password_again_et, "field 'etNewPasswordAgain'", TextInputEditText.class);
        // The view is fetched once and then cast, so the same object serves as the btnConfirm
        // field and as the click source; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'clickConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        this.confirmView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable step posted
        // to the main thread by the previous click has run, so a fast double tap reaches
        // clickConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.tvHint = null;
        target.etNewPassword = null;
        target.etNewPasswordAgain = null;
        target.btnConfirm = null;

        // The listener holds the target, so leaving it set would keep the activity reachable from
        // the button after unbind.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
