/*
 * Gives typed, final access to the eighteen child views of the login_layout screen, whose root is
 * a ConstraintLayout: three FixedTextInputEditText fields and their containers, a TabLayout, two
 * Guidelines, a ProgressButton, a RippleView, an ImageView and seven TextViews. Both inflate
 * overloads inflate login_layout and pass the root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when none is missing; otherwise it throws, naming the
 * first absent ID. The private constructor sets every field once, so each field keeps the exact
 * view that bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.RippleView;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.support.view.ProgressButton;

public final class LoginLayoutBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ImageView, so whatever view carries btn_close must be an ImageView or a subclass
     * of it for bind to succeed.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ProgressButton btnLogin;

    @NonNull
    public final FixedTextInputEditText etEmail;

    @NonNull
    public final FixedTextInputEditText etPassword;

    @NonNull
    public final FixedTextInputEditText etPhoneNumber;

    /**
     * Guidelines are ordinary child views here, so both are looked up and null-checked like the
     * rest; a layout that lacks either guideline ID cannot be bound.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TextInputLayout layoutInputEmail;

    @NonNull
    public final TextInputLayout layoutInputPassword;

    /**
     * A LinearLayout, unlike the two TextInputLayout containers above, so callers get only the
     * LinearLayout API for it.
     */
    @NonNull
    public final LinearLayout layoutInputPhone;

    @NonNull
    public final RippleView rippleLogin;

    @NonNull
    public final TabLayout tbLoginType;

    @NonNull
    public final TextView tvCountryPhoneCode;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private, so bind is the only caller; it passes views in the same order as the parameters,
     * and two views of the same type could be swapped without any compile error.
     */
    private LoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ProgressButton btnLogin, @NonNull FixedTextInputEditText etEmail, @NonNull FixedTextInputEditText etPassword, @NonNull FixedTextInputEditText etPhoneNumber, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull TextInputLayout layoutInputEmail, @NonNull TextInputLayout layoutInputPassword, @NonNull LinearLayout layoutInputPhone, @NonNull RippleView rippleLogin, @NonNull TabLayout tbLoginType, @NonNull TextView tvCountryPhoneCode, @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister, @NonNull TextView tvService, @NonNull TextView tvWarning, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.layoutInputEmail = layoutInputEmail;
        this.layoutInputPassword = layoutInputPassword;
        this.layoutInputPhone = layoutInputPhone;
        this.rippleLogin = rippleLogin;
        this.tbLoginType = tbLoginType;
        this.tvCountryPhoneCode = tvCountryPhoneCode;
        this.tvForgetPassword = tvForgetPassword;
        this.tvRegister = tvRegister;
        this.tvService = tvService;
        this.tvWarning = tvWarning;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is never attached and its layout attributes get no parent to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to build the root's layout params; attachment stays
        // false here and is handled by the check below.
        View root = inflater.inflate(R.layout.login_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its ID.
        int id;
        missingId: {
            id = R.id.btn_close;
            // The generic return type is taken from the variable, so a view of another class under
            // btn_close would throw a ClassCastException on assignment rather than give null.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are missing only the earliest
            // is reported; for example, with et_email and tv_welcome both absent, the exception
            // names et_email.
            id = R.id.btn_login;
            ProgressButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_email;
            FixedTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_password;
            FixedTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            FixedTextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.layout_input_email;
            TextInputLayout layoutInputEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputEmail == null) {
                break missingId;
            }

            id = R.id.layout_input_password;
            TextInputLayout layoutInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputPassword == null) {
                break missingId;
            }

            id = R.id.layout_input_phone;
            LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputPhone == null) {
                break missingId;
            }

            id = R.id.ripple_login;
            RippleView rippleLogin = ViewBindings.findChildViewById(rootView, id);
            if (rippleLogin == null) {
                break missingId;
            }

            id = R.id.tb_login_type;
            TabLayout tbLoginType = ViewBindings.findChildViewById(rootView, id);
            if (tbLoginType == null) {
                break missingId;
            }

            id = R.id.tv_country_phone_code;
            TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryPhoneCode == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a ConstraintLayout, even though all
            // eighteen children were found.
            return new LoginLayoutBinding((ConstraintLayout) rootView, btnClose, btnLogin, etEmail, etPassword, etPhoneNumber, guidelineLeft, guidelineRight, layoutInputEmail, layoutInputPassword, layoutInputPhone, rippleLogin, tbLoginType, tvCountryPhoneCode, tvForgetPassword, tvRegister, tvService, tvWarning, tvWelcome);
        }
        // id still holds the ID whose lookup failed; getResourceName turns it into a
        // package:type/entry string, such as one ending in id/btn_login, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
