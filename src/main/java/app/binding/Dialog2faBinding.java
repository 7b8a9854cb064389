/*
 * Holds typed references to the views of the dialog_2fa layout: a LinearLayout root, a
 * ProgressButton, two VerificationCodeView inputs, an EditText and five TextViews. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order, then either
 * builds the holder or throws, naming the first id it could not find. Callers get the root from
 * getRoot and reach the children through the public final fields, which never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.ProgressButton;
import com.jalnevik.brirolio.support.view.VerificationCodeView;

public final class Dialog2faBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ProgressButton btnConfirm;

    @NonNull
    public final VerificationCodeView emailCode;

    @NonNull
    public final EditText etGoogleCode;

    @NonNull
    public final VerificationCodeView smsCode;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvSecurityInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private Dialog2faBinding(@NonNull LinearLayout rootView, @NonNull ProgressButton btnConfirm,
            @NonNull VerificationCodeView emailCode, @NonNull EditText etGoogleCode,
            @NonNull VerificationCodeView smsCode, @NonNull TextView tvEmail,
            @NonNull TextView tvGoogle, @NonNull TextView tvMobile, @NonNull TextView tvSecurityInfo,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.btnConfirm = btnConfirm;
        this.emailCode = emailCode;
        this.etGoogleCode = etGoogleCode;
        this.smsCode = smsCode;
        this.tvEmail = tvEmail;
        this.tvGoogle = tvGoogle;
        this.tvMobile = tvMobile;
        this.tvSecurityInfo = tvSecurityInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static Dialog2faBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // a non-null parent still supplies the layout params; attaching is done by hand below so
        // bind always receives that root.
        View root = inflater.inflate(R.layout.dialog_2fa, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view from the dialog_2fa layout whose root is a LinearLayout; any other root type
     * makes the cast at the return fail with ClassCastException.
     */
    @NonNull
    public static Dialog2faBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.email_code;
            VerificationCodeView emailCode = ViewBindings.findChildViewById(rootView, id);
            if (emailCode == null) {
                break missingId;
            }

            id = R.id.et_google_code;
            EditText etGoogleCode = ViewBindings.findChildViewById(rootView, id);
            if (etGoogleCode == null) {
                break missingId;
            }

            id = R.id.sms_code;
            VerificationCodeView smsCode = ViewBindings.findChildViewById(rootView, id);
            if (smsCode == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_google;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_security_info;
            TextView tvSecurityInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new Dialog2faBinding((LinearLayout) rootView, btnConfirm, emailCode, etGoogleCode,
                    smsCode, tvEmail, tvGoogle, tvMobile, tvSecurityInfo, tvTitle);
        }
        // id still holds the id from the last lookup tried, which is the first that came back
        // null; for example, a missing tv_title gives a message ending in its resource name
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
