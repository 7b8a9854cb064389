/*
 * Looks up the title bar, phone-number text and old-phone verification button in a
 * ChangePhoneBindActivity layout, stores them in the activity's fields, and nulls them again on
 * unbind. The one-argument constructor only supplies the window's decor view as the search root
 * for the two-argument one, and unbind may run only once per binding.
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
import com.jalnevik.brirolio.view.TitleView;

public class ChangePhoneBindActivity_ViewBinding implements Unbinder {
    private ChangePhoneBindActivity target;

    @UiThread
    public ChangePhoneBindActivity_ViewBinding(ChangePhoneBindActivity target) {
        // The decor view is the root of the whole window, so any id set by setContentView can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneBindActivity_ViewBinding(ChangePhoneBindActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.btnVerificationOldPhone = Utils.findRequiredViewAsType(source, R.id.btn_verification_old_phone, "field 'btnVerificationOldPhone'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneBindActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.tvPhoneNumber = null;
        target.btnVerificationOldPhone = null;
    }
}
