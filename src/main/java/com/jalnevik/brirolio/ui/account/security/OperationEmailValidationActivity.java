/*
 * Manages email verification for the account: with no email bound it collects an address and an
 * emailed code and binds them, and with one bound it shows the address and a switch that turns
 * email validation on or off. onCreate reads the status, then applySecurityStatus picks a layout
 * and wires its listeners. Requests go out through RetrofitClient and end in the nested callbacks,
 * which write back securityStatus and emailValidationEnabled or close the screen.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.security.VerificationBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import account.CoinAccountManager;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class OperationEmailValidationActivity extends BaseActivity {
    private static final String EXTRA_SECURITY_STATUS = "SecurityStatus";
    private static final String EXTRA_EMAIL_ADDRESS = "EmailAddress";

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.layout_binding_status)
    LinearLayout laBindingStatus;
    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.sw_email_validation)
    SwitchCompat swEmailValidation;

    @BindView(R.id.layout_unbound_status)
    ConstraintLayout laUnboundStatus;
    @BindView(R.id.et_email_address)
    TextInputEditText etEmailAddress;
    @BindView(R.id.email_code_view)
    SmsCodeInputLayout emailCodeLayout;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * One of "UNBIND", "ON" or "OFF"; changed only by loadSecurityStatus and a successful switch
     * request.
     */
    String securityStatus;
    String emailAddress;
    /**
     * The switch state last confirmed by the server; the switch listener compares against it to
     * tell a user toggle from a programmatic reset.
     */
    boolean emailValidationEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_operation_email_validation);
        // Binding must come after setContentView and before applySecurityStatus, which uses the
        // bound views.
        ButterKnife.bind(this);
        loadSecurityStatus();
        applySecurityStatus();
    }

    private void loadSecurityStatus() {
        Intent intent = getIntent();
        // With no status extra the screen defaults to the unbound form.
        if (intent != null && intent.hasExtra(EXTRA_SECURITY_STATUS)) {
            securityStatus = intent.getStringExtra(EXTRA_SECURITY_STATUS);
        } else {
            securityStatus = "UNBIND";
        }
        emailAddress = CoinAccountManager.getInstance().getEmail();
    }

    final void applySecurityStatus() {
        // Any other value matches no case, so no layout is shown or hidden and no listener is set.
        switch (securityStatus) {
            case "UNBIND":
                showUnboundStatus();
                break;
            // setChecked runs before emailValidationEnabled changes: on the first call no listener
            // exists yet, and when failed() calls this again the listener fires with isChecked
            // equal to the unchanged flag. E.g. the user turns the switch on, the request fails,
            // the flag is still false, setChecked(false) fires with false and nothing is sent.
            case "ON":
                //为了避免回调触发
                swEmailValidation.setChecked(true);
                showBoundStatus();
                emailValidationEnabled = true;
                break;
            case "OFF":
                //为了避免回调触发
                swEmailValidation.setChecked(false);
                showBoundStatus();
                emailValidationEnabled = false;
                break;
        }
    }

    private void showUnboundStatus() {
        laBindingStatus.setVisibility(View.GONE);
        laUnboundStatus.setVisibility(View.VISIBLE);
        titleView.setTextCenter(getString(R.string.security_bind_email));

        // Next sends the typed address with the code in an X-EMAIL-CODE header; InputWatcher
        // controls whether the button is enabled.
        btnNext.setOnClickListener(v -> {
            Map<String, String> header = new HashMap<>();
            header.put("X-EMAIL-CODE", emailCodeLayout.getValidateCodeText().toString());
            bindEmail(etEmailAddress.getText().toString(), header);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //邮箱验证码布局
        emailCodeLayout.setValidateCodeHint(getResources().getString(R.string.verification_code_email_hint));
        // 0: send the code, 1: a code is still being sent, 2: no address entered
        emailCodeLayout.setCodeClickListener(trigger -> {
            switch (trigger) {
                case 1:
                    showToast(getResources().getString(R.string.verification_code_email_sending_toast));
                    break;
                case 0:
                    sendEmailCode(etEmailAddress.getText().toString());
                    break;
                case 2:
                    etEmailAddress.requestFocus();
                    showToast(getResources().getString(R.string.email_empty_alert));
                    break;
            }
        });
        // The provider reads the field when called, so the code view gets the address as currently
        // typed.
        emailCodeLayout.setInputProvider(() -> etEmailAddress.getText().toString());
        // One watcher is added to both fields, so an edit to either re-evaluates isFormFilled.
        InputWatcher watcher = new InputWatcher(this);
        emailCodeLayout.addCodeTextWatcher(watcher);
        etEmailAddress.addTextChangedListener(watcher);
    }

    private void showBoundStatus() {
        laBindingStatus.setVisibility(View.VISIBLE);
        laUnboundStatus.setVisibility(View.GONE);
        titleView.setTextCenter(getString(R.string.security_email_validation));
        tvEmailAddress.setText(emailAddress);

        // The listener is set on each entry to the bound layout, replacing the previous one. A
        // change equal to emailValidationEnabled sends nothing, which keeps the reset in
        // applySecurityStatus silent; it is still reported to SensorsDataAutoTrackHelper.
        swEmailValidation.setOnCheckedChangeListener((v, isChecked) -> {
            if (emailValidationEnabled != isChecked) {
                switchEmailValidation(isChecked);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    final boolean isFormFilled() {
        String code = emailCodeLayout.getValidateCodeText().toString();
        return !etEmailAddress.getText().toString().isEmpty() && code.length() == 6;
    }

    /**
     * Shows loading and asks the server to set EMAIL_CODE validation, passing a string id chosen
     * by direction. emailValidationEnabled stays unchanged until SwitchValidationCallback.done, so
     * a failure can restore it.
     */
    private void switchEmailValidation(boolean enable) {
        setLoading(true);
        int tip = enable ? R.string.security_open_email_validation : R.string.security_close_email_validation;
        RetrofitClient.getInstance().getSecurityApi().switchValidationStatus(enable, "EMAIL_CODE", tip)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SwitchValidationCallback(this, enable));
    }

    /**
     * The address goes both to the request and to BindEmailCallback, which saves it to the account
     * only on success.
     */
    private void bindEmail(String email, Map<String, String> header) {
        setLoading(true);
        RetrofitClient.getInstance().getSecurityApi().bindEmail(email, header, R.string.bind_email_verification_code_tip)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BindEmailCallback(this, email));
    }

    private void sendEmailCode(String email) {
        RetrofitClient.getInstance().getLoginRegisterApi().post2faEmailCode(email, "BINDING_EMAIL")
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SendEmailCodeCallback(this));
    }

    /**
     * securityStatus must be "UNBIND", "ON" or "OFF" for applySecurityStatus to pick a layout;
     * emailAddress may be null.
     */
    public static Intent createIntent(Context context, String securityStatus, @Nullable String emailAddress) {
        Intent intent = new Intent(context, OperationEmailValidationActivity.class);
        intent.putExtra(EXTRA_SECURITY_STATUS, securityStatus);
        intent.putExtra(EXTRA_EMAIL_ADDRESS, emailAddress);
        return intent;
    }

    private void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoadingDialog();
        }
    }

    /** Enables Next only while the form is filled; added to both the address and the code field. */
    static final class InputWatcher implements TextWatcher {
        private final OperationEmailValidationActivity activity;

        InputWatcher(OperationEmailValidationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputed from both fields on every edit, so clearing either one disables Next
            // again.
            activity.btnNext.setEnabled(activity.isFormFilled());
        }
    }

    /** On success keeps the new state; on failure puts the switch back to the saved state. */
    static final class SwitchValidationCallback extends SecurityRequests.Reply<Void> {
        private final OperationEmailValidationActivity activity;
        /**
         * The requested state, written to the activity only once the server confirms it.
         */
        private final boolean enable;

        SwitchValidationCallback(OperationEmailValidationActivity activity, boolean enable) {
            super(activity);
            this.activity = activity;
            this.enable = enable;
        }

        @Override
        void done(Void data) {
            // The flag, the status string and the cached account state change together, so a later
            // reset in applySecurityStatus lands on the new state.
            activity.emailValidationEnabled = enable;
            activity.securityStatus = enable ? "ON" : "OFF";
            CoinAccountManager.getInstance().setVerificationState("EMAIL_CODE", activity.securityStatus);
        }

        @Override
        void failed() {
            // Redraws from the unchanged securityStatus; the switch listener sees no difference
            // from emailValidationEnabled and sends nothing.
            activity.applySecurityStatus();
        }
    }

    /** A bound address is saved to the account and the screen closes. */
    static final class BindEmailCallback extends SecurityRequests.Reply<VerificationBean> {
        private final OperationEmailValidationActivity activity;
        /**
         * The address that was sent, kept so it can be saved after success.
         */
        private final String email;

        BindEmailCallback(OperationEmailValidationActivity activity, String email) {
            super(activity);
            this.activity = activity;
            this.email = email;
        }

        @Override
        void done(VerificationBean data) {
            // Both the stored and the displayed email take the sent address unchanged.
            CoinAccountManager.getInstance().setEmail(email);
            CoinAccountManager.getInstance().setDisplayEmail(email);
            CoinAccountManager.getInstance().setEmailBound(true);
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    /** A sent code starts the resend countdown; a failure stops it. */
    static final class SendEmailCodeCallback extends SecurityRequests.CodeSent {
        SendEmailCodeCallback(OperationEmailValidationActivity activity) {
            super(activity, activity.emailCodeLayout);
        }
    }
}
