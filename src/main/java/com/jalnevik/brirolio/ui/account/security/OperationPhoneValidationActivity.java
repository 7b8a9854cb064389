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
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * When securityStatus is UNBIND, the user binds a phone with an SMS code. When it is ON or OFF,
 * the switch turns SMS validation on or off.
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

    /** "UNBIND", "ON" or "OFF". */
    String securityStatus;
    boolean phoneValidationEnabled;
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
        if ("ON".equals(securityStatus) || "OFF".equals(securityStatus)) {
            phoneValidationEnabled = "ON".equals(securityStatus);
            // Set before the listener, so the initial state sends no request.
            swPhoneValidation.setChecked(phoneValidationEnabled);
            showBoundStatus();
        } else {
            showUnboundStatus();
        }
    }

    private void showBoundStatus() {
        laBindingStatus.setVisibility(View.VISIBLE);
        laUnboundStatus.setVisibility(View.GONE);
        tvPhoneNumber.setText(CoinAccountManager.getInstance().getDisplayMobile());
        // The number row leads to changing the bound phone.
        laPhone.setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneBindActivity.class)));
        swPhoneValidation.setOnCheckedChangeListener((v, isChecked) -> {
            if (phoneValidationEnabled != isChecked) {
                switchPhoneValidation(isChecked);
            }
        });
    }

    private void showUnboundStatus() {
        laBindingStatus.setVisibility(View.GONE);
        laUnboundStatus.setVisibility(View.VISIBLE);
        tvCountryCode.setText(countryCode);
        smsCodeLayout.setPhoneNumberProvider(this::phoneNumber);
        // 0: send the code, 1: a code is still being sent, 2: no number entered
        smsCodeLayout.setCodeClickListener(trigger -> {
            switch (trigger) {
                case 0:
                    sendSmsCode(phoneNumber());
                    break;
                case 1:
                    showToast(getString(R.string.verification_code_phone_sending_toast));
                    break;
                case 2:
                    etPhoneNumber.requestFocus();
                    showToast(getString(R.string.phone_empty_alert));
                    break;
            }
        });
        btnNext.setOnClickListener(v -> {
            Map<String, String> header = new HashMap<>();
            header.put("X-SMS-CODE", smsCodeLayout.getValidateCodeText());
            bindPhone(phoneNumber(), header);
        });
    }

    private String phoneNumber() {
        return etPhoneNumber.getText() == null ? "" : etPhoneNumber.getText().toString();
    }

    private void sendSmsCode(String mobile) {
        RetrofitClient.getInstance().getLoginRegisterApi().post2faSmsCode(countryCode, mobile, "BINDING_MOBILE")
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<Void, Response<Void>>() {
                    @Override public void onSuccess(Void data) {
                        smsCodeLayout.setSendState(1);
                    }

                    @Override public void onError(Throwable throwable) {
                        smsCodeLayout.resetSendState();
                        showToast(throwable.getMessage());
                    }
                });
    }

    private void bindPhone(String mobile, Map<String, String> header) {
        showLoading();
        RetrofitClient.getInstance().getSecurityApi()
                .bindPhone(countryCode, mobile, header, R.string.security_verification_description)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<VerificationBean, Response<VerificationBean>>() {
                    @Override public void onSuccess(VerificationBean data) {
                        dismissLoadingDialog();
                        CoinAccountManager.getInstance().setMobileBound(true);
                        CoinAccountManager.getInstance().setDisplayMobile(mobile);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        showToast(throwable.getMessage());
                    }
                });
    }

    private void switchPhoneValidation(boolean enable) {
        showLoading();
        RetrofitClient.getInstance().getSecurityApi()
                .switchValidationStatus(enable, "SMS_CODE", R.string.security_verification_description)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<Void, Response<Void>>() {
                    @Override public void onSuccess(Void data) {
                        dismissLoadingDialog();
                        phoneValidationEnabled = enable;
                        CoinAccountManager.getInstance().setVerificationState("SMS_CODE", enable ? "ON" : "OFF");
                    }

                    @Override public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        swPhoneValidation.setChecked(phoneValidationEnabled);
                        showToast(throwable.getMessage());
                    }
                });
    }
}
