/*
 * Binds the security_rebind_email layout: a ConstraintLayout root with a button, a verification
 * code view, a nested security review trace section, a title view and three text views. inflate
 * builds the tree and passes it to bind, which resolves the children in a fixed order and throws
 * on the first missing id. The trace section is wrapped with SecurityReviewTraceBinding.bind as
 * soon as it is found, so the securityReviewTrace field exposes that binding rather than a raw
 * view. Any instance that is returned has all seven fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.VerificationCodeView;
import com.jalnevik.brirolio.view.TitleView;

/**
 * 重新绑定新邮箱
 */
public final class SecurityRebindEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final VerificationCodeView emailCode;
    /**
     * The child binding for the trace section; the views inside that section are reached through
     * this object, not through this class.
     */
    @NonNull
    public final SecurityReviewTraceBinding securityReviewTrace;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvManualVerification;

    private SecurityRebindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull VerificationCodeView emailCode, @NonNull SecurityReviewTraceBinding securityReviewTrace, @NonNull TextView tips, @NonNull TitleView titleView, @NonNull TextView tvEmail, @NonNull TextView tvManualVerification) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.emailCode = emailCode;
        this.securityReviewTrace = securityReviewTrace;
        this.tips = tips;
        this.titleView = titleView;
        this.tvEmail = tvEmail;
        this.tvManualVerification = tvManualVerification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SecurityRebindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecurityRebindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflated root, not the parent, is returned and
        // passed to bind. Attaching is done by addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.security_rebind_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SecurityRebindEmailBinding bind(@NonNull View rootView) {
        // i is updated before each lookup. For example, with btn_next and email_code present but
        // security_review_trace absent, the chain exits with i holding security_review_trace, and
        // the message names that id.
        int i = R.id.btn_next;
        Button btnNext = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
        if (btnNext != null) {
            i = R.id.email_code;
            VerificationCodeView emailCode = (VerificationCodeView) ViewBindings.findChildViewById(rootView, R.id.email_code);
            if (emailCode != null) {
                i = R.id.security_review_trace;
                // The trace root is fetched as a plain View with no cast; only the nested binding
                // below interprets it.
                View trace = ViewBindings.findChildViewById(rootView, R.id.security_review_trace);
                if (trace != null) {
                    // The nested binding is created before tips, title_view and the remaining text
                    // views are looked up.
                    SecurityReviewTraceBinding securityReviewTrace = SecurityReviewTraceBinding.bind(trace);
                    i = R.id.tips;
                    TextView tips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tips);
                    if (tips != null) {
                        i = R.id.title_view;
                        // TitleView and VerificationCodeView are cast from the views found by id;
                        // a view of another class under either id causes ClassCastException.
                        TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, R.id.title_view);
                        if (titleView != null) {
                            i = R.id.tv_email;
                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_email);
                            if (tvEmail != null) {
                                i = R.id.tv_manual_verification;
                                TextView tvManualVerification = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_manual_verification);
                                if (tvManualVerification != null) {
                                    return new SecurityRebindEmailBinding((ConstraintLayout) rootView, btnNext, emailCode, securityReviewTrace, tips, titleView, tvEmail, tvManualVerification);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
