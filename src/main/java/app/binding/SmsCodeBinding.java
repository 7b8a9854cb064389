/*
 * Binds the widget_sms_code layout, whose views are inflated straight into a caller-supplied
 * parent that then serves as the binding's root. inflate attaches the layout to parent and calls
 * bind on parent. bind finds the edit text, its TextInputLayout and a TextView by id, throwing a
 * NullPointerException with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;

/**
 * ViewBinding for {@code R.layout.widget_sms_code}
 * <p>
 */
public final class SmsCodeBinding implements ViewBinding {
    /**
     * A plain View, because the root is whatever container the layout was added to, not a view the
     * layout itself declares.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FixedTextInputEditText etValidateCode;

    @NonNull
    public final TextInputLayout layoutValidateCode;

    @NonNull
    public final TextView tvSmsCode;

    private SmsCodeBinding(@NonNull View rootView, @NonNull FixedTextInputEditText etValidateCode,
            @NonNull TextInputLayout layoutValidateCode, @NonNull TextView tvSmsCode) {
        this.rootView = rootView;
        this.etValidateCode = etValidateCode;
        this.layoutValidateCode = layoutValidateCode;
        this.tvSmsCode = tvSmsCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less overload: the layout's views always go into parent.
     */
    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // is needed.
        inflater.inflate(R.layout.widget_sms_code, parent);
        // Binds parent rather than the inflated view, so the lookups search all of parent's
        // descendants, including any views parent held before.
        return bind(parent);
    }

    @NonNull
    public static SmsCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.et_validate_code;
            FixedTextInputEditText etValidateCode = ViewBindings.findChildViewById(rootView, id);
            if (etValidateCode == null) {
                break missingId;
            }

            id = R.id.layout_validate_code;
            TextInputLayout layoutValidateCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutValidateCode == null) {
                break missingId;
            }

            id = R.id.tv_sms_code;
            TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsCode == null) {
                break missingId;
            }

            // No cast is applied, so any View passed to bind is accepted as the root.
            return new SmsCodeBinding(rootView, etValidateCode, layoutValidateCode, tvSmsCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
