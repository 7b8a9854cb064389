/*
 * Collects a real name and ID number for identity verification, and enables submit only when both
 * are non-empty and the agreement box is checked. onCreate reads the country code, certificate
 * type and return target from the intent, attaches the listeners, and asks the server which face
 * verification method to use. Submitting checks the inputs again, builds a liveness request and
 * starts the result screen for a result. An OK result is passed back to this screen's caller and
 * the screen finishes.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyChinaLivenessRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.KycFaceWayResponse;
import com.jalnevik.brirolio.databinding.KycIdCardVerifyBinding;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.account.kyc.result.KycResultActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class KycIdCardVerifyActivity extends BaseBindingActivity<KycIdCardVerifyBinding> {

    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_CERT_TYPE = "cert_type";

    private static final int REQUEST_CODE_LIVENESS = 200;

    private KycIdCardVerifyBinding binding;
    private String countryCode;
    private String certType;
    private String backTo;
    /**
     * Kept current by the two text watchers and combined with the checkbox state each time the
     * submit button's enabled state is worked out.
     */
    private boolean nameFilled = false;
    private boolean idNumberFilled = false;
    /**
     * Used if the face-way request fails, returns no types, or has not answered by the time the
     * user submits.
     */
    private String verifyType = "LIVING";

    /**
     * Each of the three listeners recomputes the submit state from both flags and the checkbox.
     * The checkbox listener uses its new isChecked value because the callback reports the change
     * as it happens.
     */
    private void bindListeners() {
        binding.titleBar.setTextCenter(KycTextUtils.getCertTypeName(this, certType));
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                nameFilled = !inputText.isEmpty();
                binding.btnSubmit.setEnabled(nameFilled && idNumberFilled && binding.cbAgree.isChecked());
            }
        });
        binding.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                idNumberFilled = !inputText.isEmpty();
                binding.btnSubmit.setEnabled(idNumberFilled && nameFilled && binding.cbAgree.isChecked());
            }
        });

        binding.tvAlert.setText(R.string.realname_liveness_alert);
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.btnSubmit.setEnabled(nameFilled && idNumberFilled && isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            submitVerify();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds the intent with the extra keys that onCreate reads back; backTo may be null and is
     * passed on to the result screen unchanged.
     */
    public static Intent createIntent(Context context, String countryCode, String certType, @Nullable String backTo) {
        Intent intent = new Intent(context, KycIdCardVerifyActivity.class);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_CERT_TYPE, certType);
        intent.putExtra("backto", backTo);
        return intent;
    }

    /**
     * The call is tied to the activity lifecycle. Only the first returned type is kept, and an
     * error is logged while the current verifyType stays in place.
     */
    private void loadKycFaceWay() {
        RetrofitClient.getInstance().getApiService().getKycFaceWay(countryCode)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<KycFaceWayResponse, Response<KycFaceWayResponse>>() {
                    @Override
                    public void onSuccess(KycFaceWayResponse data) {
                        List<String> types = data.types;
                        if (types != null && types.size() > 0) {
                            verifyType = data.types.get(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("kyc", "request kyc way error:" + e.getMessage());
                    }
                });
    }

    /**
     * Checks the name, then the ID number, then the agreement, and stops at the first failure with
     * a toast. For example, an empty name with an ID entered focuses the name field and sends
     * nothing. The text is passed on exactly as typed, without trimming.
     */
    private void submitVerify() {
        String realName = binding.etName.getText().toString();
        String idCardNo = binding.etIdNumber.getText().toString();
        if (realName.isEmpty()) {
            binding.etName.requestFocus();
            showToast(getResources().getString(R.string.kyc_real_name_hint));
            return;
        }
        if (idCardNo.isEmpty()) {
            binding.etIdNumber.requestFocus();
            showToast(getResources().getString(R.string.kyc_id_card_number_input_hint));
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            showToast(getResources().getString(R.string.account_info_sure));
            return;
        }
        VerifyChinaLivenessRequest request = new VerifyChinaLivenessRequest();
        request.country_code = countryCode;
        request.idnumber = binding.etIdNumber.getText().toString();
        request.name = binding.etName.getText().toString();
        Intent intent = KycResultActivity.createChinaLivenessIntent(this, request, verifyType, backTo);
        ActivityNavigator.startActivityForResult(this, intent, REQUEST_CODE_LIVENESS);
        AnalyticsTracker.trackVerifyStart(countryCode);
    }

    /**
     * A result other than OK, such as a cancel, keeps this screen open so the user can retry. The
     * request code is not checked, so an OK from any child is passed up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field must be set before bindListeners, which uses it for every view.
        binding = getBinding();
        countryCode = getIntent().getStringExtra(KEY_COUNTRY_CODE);
        certType = getIntent().getStringExtra(KEY_CERT_TYPE);
        backTo = getIntent().getStringExtra("backto");
        bindListeners();
        loadKycFaceWay();
    }
}
