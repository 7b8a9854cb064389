/*
 * Collects a new password typed twice, checks it on the device, then sends one security-action
 * request built from the launching intent's extras and closes with RESULT_OK when it succeeds. The
 * three factories set the extras. onCreate reads only the action type, and clickConfirm reads the
 * rest when the user confirms, so any extra the chosen factory did not set arrives as null. The
 * action type picks the payment or login repository and is also passed into the request. The
 * request goes through SecurityRequests.submit, which shows the loading dialog; a refusal
 * dismisses it, toasts the error message and leaves the screen open for another try.
 */
package com.jalnevik.brirolio.ui.account.security;

import butterknife.ButterKnife;
import com.jalnevik.brirolio.support.PasswordEncoder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.repository.security.LoginSecurityRepository;
import com.jalnevik.brirolio.model.repository.security.PaymentSecurityRepository;
import com.jalnevik.brirolio.model.repository.security.SecurityRepository;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Sets a new login or payment password. The action type ("RETRIEVING_PAYMENT_PASSWORD",
 * "MODIFY_LOGIN_PASSWORD" ...) picks the repository and the request; views are bound by
 * NewPasswordActivity_ViewBinding.
 */
public class NewPasswordActivity extends BaseActivity {

    /**
     * Intent extra keys. Only the six-argument newIntent sets the verify type, country code, phone
     * and email. Only newIntentWithOldPassword sets the old password.
     */
    private static final String EXTRA_ACTION_TYPE = "security_action_type";
    private static final String EXTRA_OLD_PASSWORD = "old_password";
    private static final String EXTRA_VERIFY_TYPE = "verify_type";
    private static final String EXTRA_COUNTRY_CODE = "country_code";
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_EMAIL = "email";

    TitleView titleView;
    TextView tvHint;
    TextInputEditText etNewPassword;
    TextInputEditText etNewPasswordAgain;
    Button btnConfirm;

    /**
     * Read once in onCreate. It is null when the launching intent carried no action type, and
     * clickConfirm then uses the login repository.
     */
    private String actionType;

    /**
     * Base factory that the other two build on. Used alone, it leaves the old-password and account
     * extras unset, so the request receives null for each of them.
     */
    public static Intent newIntent(Context context, String securityActionType) {
        Intent intent = new Intent(context, NewPasswordActivity.class);
        intent.putExtra(EXTRA_ACTION_TYPE, securityActionType);
        return intent;
    }

    /**
     * Changing a password while signed in: the old password, checked by the server with the new one
     * (VerifyOldPasswordActivity).
     */
    public static Intent newIntentWithOldPassword(Context context, String securityActionType, String oldPassword) {
        Intent intent = newIntent(context, securityActionType);
        intent.putExtra(EXTRA_OLD_PASSWORD, oldPassword);
        return intent;
    }

    /**
     * Retrieving the login password while signed out: the account it is for (FindPasswordFragment).
     */
    public static Intent newIntent(Context context, String securityActionType, String verifyType,
                                   String countryCode, String phone, String email) {
        Intent intent = newIntent(context, securityActionType);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_new_password);
        ButterKnife.bind(this);
        actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);
        titleView.setOnBackClickListener(v -> finish());
    }

    /** Passwords go out encoded, as the login screen sends them (PasswordEncoder). */
    private static String encode(String password) {
        // Null passes through as null, so an unset old-password extra is sent as null rather than
        // as an encoded value.
        return password == null ? null : PasswordEncoder.encode(password.toCharArray());
    }

    void clickConfirm() {
        // A null Editable counts as empty text, so the empty check below also catches it.
        String password = etNewPassword.getText() == null ? "" : etNewPassword.getText().toString();
        String again = etNewPasswordAgain.getText() == null ? "" : etNewPasswordAgain.getText().toString();
        // Empty input is rejected before the comparison, so two empty fields never reach the
        // server.
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.register_password_hint));
            return;
        }
        // Exact comparison with no trimming: "abc" against "abc " counts as a mismatch and is
        // toasted.
        if (!password.equals(again)) {
            showToast(getString(R.string.password_again_not_matches));
            return;
        }
        // Any action type containing PAYMENT, for example RETRIEVING_PAYMENT_PASSWORD, uses the
        // payment repository. MODIFY_LOGIN_PASSWORD or a null type uses the login one.
        SecurityRepository repository = actionType != null && actionType.contains("PAYMENT")
                ? new PaymentSecurityRepository() : new LoginSecurityRepository();
        Intent intent = getIntent();
        // The code the server asks for on a reset is entered in the verification dialog, whose
        // prompt is the X-CodeInputDesc string.
        SecurityRequests.submit(this, repository.requestSecurityAction(actionType, intent.getStringExtra(EXTRA_VERIFY_TYPE),
                        intent.getStringExtra(EXTRA_PHONE), intent.getStringExtra(EXTRA_COUNTRY_CODE),
                        intent.getStringExtra(EXTRA_EMAIL), encode(intent.getStringExtra(EXTRA_OLD_PASSWORD)),
                        encode(password), R.string.login_verification_code_tip), new SecurityRequests.Reply<Void>(this) {
                    @Override
                    void done(Void data) {
                        // RESULT_OK tells the caller the password changed. On a refusal no result
                        // is set and the screen stays open.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
