package com.jalnevik.brirolio.ui.account.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Last step of changing the bound phone: the new number and its SMS code, sent together with the
 * old phone's verified code. Finishes with RESULT_OK once the new number is bound.
 */
public class ReBindPhoneActivity extends BaseActivity {
    private static final String EXTRA_COUNTRY_CODE = "CountryCode";
    private static final String EXTRA_OLD_ONE_TIME_CODE = "OldOneTimeCode";

    @BindView(R.id.view_title)
    TitleView viewTitle;
    @BindView(R.id.layout_input_phone)
    LinearLayout laInputPhone;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone_number)
    TextInputEditText etPhoneNumber;
    @BindView(R.id.sms_code_view)
    SmsCodeInputLayout smsCodeView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private String countryCode;
    private String oldOneTimeCode;

    /** oldOneTimeCode is the code VerifyOldPhoneActivity verified for the old phone. */
    public static Intent newIntent(Context context, String countryCode, String oldOneTimeCode) {
        Intent intent = new Intent(context, ReBindPhoneActivity.class);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_OLD_ONE_TIME_CODE, oldOneTimeCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_phone_rebind);
        ButterKnife.bind(this);
        countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        oldOneTimeCode = getIntent().getStringExtra(EXTRA_OLD_ONE_TIME_CODE);
        viewTitle.setOnBackClickListener(v -> finish());
        tvCountryCode.setText(countryCode);
        smsCodeView.setPhoneNumberProvider(this::phoneNumber);
        // 0 requests a code, 1 means a code is still being sent
        smsCodeView.setCodeClickListener(status -> {
            if (status == 0) {
                sendVerificationCode();
            } else if (status == 1) {
                showToast(getString(R.string.verification_code_phone_sending_toast));
            }
        });
        btnConfirm.setOnClickListener(v -> rebindPhone());
    }

    private String phoneNumber() {
        return etPhoneNumber.getText() == null ? "" : etPhoneNumber.getText().toString();
    }

    private void sendVerificationCode() {
        RetrofitClient.getInstance().getSecurityApi()
                .sendReBindingPhoneNumberVerificationCode(countryCode, phoneNumber(), "REBINDING_MOBILE")
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<Void, Response<Void>>() {
                    @Override public void onSuccess(Void data) {
                        smsCodeView.setSendState(1);
                    }

                    @Override public void onError(Throwable throwable) {
                        smsCodeView.resetSendState();
                        showToast(throwable.getMessage());
                    }
                });
    }

    private void rebindPhone() {
        String mobile = phoneNumber();
        showLoading();
        RetrofitClient.getInstance().getSecurityApi()
                .rebindPhone(countryCode, mobile, smsCodeView.getValidateCodeText(), oldOneTimeCode)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<VerificationBean, Response<VerificationBean>>() {
                    @Override public void onSuccess(VerificationBean data) {
                        dismissLoadingDialog();
                        CoinAccountManager.getInstance().setCountryCode(countryCode);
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
}
