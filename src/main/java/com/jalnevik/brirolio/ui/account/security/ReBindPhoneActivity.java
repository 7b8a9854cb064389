/*
 * Binds a new phone number in place of the old one. The launcher supplies the country code and a
 * code already obtained for the old phone. This screen collects the new number, requests an SMS
 * code for it, and sends the number, the new code and the old code together in one rebind request.
 * On success it stores the country code and number in CoinAccountManager and finishes with
 * RESULT_OK. A refusal is toasted by SecurityRequests and the screen stays open.
 */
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
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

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
    /**
     * Passed unchanged into the rebind request. This screen never checks it.
     */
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
        // The extra value is shown here and used unchanged in both requests.
        tvCountryCode.setText(countryCode);
        smsCodeView.setPhoneNumberProvider(this::phoneNumber);
        // With a null number field, a click with no number typed (trigger 2) does nothing here.
        // The bind screen instead focuses its field and shows a toast.
        smsCodeView.setCodeClickListener(SecurityRequests.codeClick(this, this::sendVerificationCode, null));
        btnConfirm.setOnClickListener(v -> rebindPhone());
    }

    private String phoneNumber() {
        return etPhoneNumber.getText() == null ? "" : etPhoneNumber.getText().toString();
    }

    private void sendVerificationCode() {
        // Requests a code with the REBINDING_MOBILE purpose for the number typed at click time.
        SecurityRequests.sendCode(this, RetrofitClient.getInstance().getSecurityApi()
                .sendReBindingPhoneNumberVerificationCode(countryCode, phoneNumber(), "REBINDING_MOBILE"), smsCodeView);
    }

    private void rebindPhone() {
        // Captured before the request, so the number stored on success is the one that was sent,
        // even if the field is edited while waiting.
        String mobile = phoneNumber();
        SecurityRequests.submit(this, RetrofitClient.getInstance().getSecurityApi()
                .rebindPhone(countryCode, mobile, smsCodeView.getValidateCodeText(), oldOneTimeCode), new SecurityRequests.Reply<VerificationBean>(this) {
            @Override void done(VerificationBean data) {
                // The country code is written alongside the number, so the stored code and number
                // stay a matching pair.
                CoinAccountManager.getInstance().setCountryCode(countryCode);
                CoinAccountManager.getInstance().setDisplayMobile(mobile);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
