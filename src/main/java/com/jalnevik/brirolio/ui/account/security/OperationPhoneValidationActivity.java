/*
 * Shows either a bind-phone panel or a bound-phone panel, chosen by the status extra. Only the
 * exact value UNBIND gives the bind panel; anything else, including null, gives the bound one. In
 * the bind panel the user types a number and requests an SMS code through the code row. The next
 * button then sends the number, with the typed code in an X-SMS-CODE header; success marks the
 * phone bound locally and finishes with RESULT_OK. In the bound panel the number row opens
 * ChangePhoneBindActivity, and the switch toggles SMS_CODE validation through
 * SecurityRequests.validationSwitch.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.CoinAccountManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.security.VerificationBean;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * When securityStatus is UNBIND, the user binds a phone with an SMS code. Otherwise the phone is
 * bound: its row leads to changing it, and the switch (on only for ON) turns SMS validation on or off.
 */
public class OperationPhoneValidationActivity extends BaseActivity {
    private static final String EXTRA_SECURITY_STATUS = "SecurityStatus";

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.layout_binding_status)
    LinearLayout laBindingStatus;
    @BindView(R.id.layout_phone)
    RelativeLayout laPhone;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.sw_phone_validation)
    SwitchCompat swPhoneValidation;

    @BindView(R.id.layout_unbound_status)
    ConstraintLayout laUnboundStatus;
    @BindView(R.id.layout_input_phone)
    LinearLayout laInputPhone;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone_number)
    TextInputEditText etPhoneNumber;
    @BindView(R.id.sms_code_view)
    SmsCodeInputLayout smsCodeLayout;
    @BindView(R.id.btn_next)
    Button btnNext;

    /** "UNBIND", "ON" or "OFF" ("" while no switch state was saved). */
    String securityStatus;
    /**
     * Read once in onCreate. Both the code request and the bind request use this value.
     */
    private String countryCode;

    public static Intent createIntent(Context context, String securityStatus) {
        Intent intent = new Intent(context, OperationPhoneValidationActivity.class);
        intent.putExtra(EXTRA_SECURITY_STATUS, securityStatus);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_phone_validation);
        ButterKnife.bind(this);
        securityStatus = getIntent().getStringExtra(EXTRA_SECURITY_STATUS);
        countryCode = CoinAccountManager.getInstance().getCountryCode();
        titleView.setOnBackClickListener(v -> finish());
        if ("UNBIND".equals(securityStatus)) {
            showUnboundStatus();
        } else {
            showBoundStatus();
        }
    }

    private void showBoundStatus() {
        laBindingStatus.setVisibility(View.VISIBLE);
        laUnboundStatus.setVisibility(View.GONE);
        // Shows the stored display number. After a successful bind, bindPhone overwrites it with
        // the raw typed number.
        tvPhoneNumber.setText(CoinAccountManager.getInstance().getDisplayMobile());
        // The number row leads to changing the bound phone.
        laPhone.setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneBindActivity.class)));
        // Checked only for ON. OFF or an empty status starts the switch unchecked.
        SecurityRequests.validationSwitch(this, swPhoneValidation, "SMS_CODE", "ON".equals(securityStatus));
    }

    private void showUnboundStatus() {
        laBindingStatus.setVisibility(View.GONE);
        laUnboundStatus.setVisibility(View.VISIBLE);
        tvCountryCode.setText(countryCode);
        // The code row gets the number through this provider when it needs it, so it always sees
        // the field's current text.
        smsCodeLayout.setPhoneNumberProvider(this::phoneNumber);
        // Passing the number field means a click with no number typed (trigger 2) focuses the
        // field and shows a toast.
        smsCodeLayout.setCodeClickListener(SecurityRequests.codeClick(this, () -> sendSmsCode(phoneNumber()), etPhoneNumber));
        btnNext.setOnClickListener(v -> {
            Map<String, String> header = new HashMap<>();
            // A fresh map is built on each click, so every bind request carries the code typed at
            // that moment.
            header.put("X-SMS-CODE", smsCodeLayout.getValidateCodeText());
            bindPhone(phoneNumber(), header);
        });
    }

    private String phoneNumber() {
        // A null Editable reads as empty, so an empty number is sent as "" and never as null.
        return etPhoneNumber.getText() == null ? "" : etPhoneNumber.getText().toString();
    }

    private void sendSmsCode(String mobile) {
        // The code is requested with the BINDING_MOBILE purpose through the login-register API,
        // not the security API. A successful send starts the row's countdown.
        SecurityRequests.sendCode(this, RetrofitClient.getInstance().getLoginRegisterApi().post2faSmsCode(countryCode, mobile, "BINDING_MOBILE"), smsCodeLayout);
    }

    private void bindPhone(String mobile, Map<String, String> header) {
        SecurityRequests.submit(this, RetrofitClient.getInstance().getSecurityApi()
                .bindPhone(countryCode, mobile, header, R.string.security_verification_description), new SecurityRequests.Reply<VerificationBean>(this) {
            @Override void done(VerificationBean data) {
                // Saved locally so that SecurityCenterActivity's phone row, which checks
                // isMobileBound, opens the bound panel next time.
                CoinAccountManager.getInstance().setMobileBound(true);
                CoinAccountManager.getInstance().setDisplayMobile(mobile);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
