/*
 * Lets the signed-in user prove they own their current mobile number by requesting an SMS code and
 * submitting it, before they rebind to a new number. onCreate reads the extras and the displayed
 * mobile number, then setupViews wires up the code view, the six-character check and both buttons.
 * A code request goes through sendVerificationCode. A submit goes through submitVerificationCode,
 * and on success it opens the rebind screen for a result. When that screen returns RESULT_OK, this
 * screen passes the same result back to its own caller and finishes.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import account.CoinAccountManager;

import app.binding.SecurityVerifyOldPhoneBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.view.dialog.DialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * All view access goes through the binding field, which is taken from the base class in onCreate
 * before setupViews runs.
 */
public class VerifyOldPhoneActivity extends BaseBindingActivity<SecurityVerifyOldPhoneBinding> {
// ------------------------------------------------------------------------- constants & fields

  private static final String OLD_PHONE_NUMBER_EXTRA = "OldPhoneNumber";
  private static final String COUNTRY_CODE_EXTRA = "CountryCode";
  /**
   * Ties the rebind screen's result to onActivityResult; results under any other request code are
   * ignored there.
   */
  private static final int REBIND_REQUEST_CODE = 218;

  private SecurityVerifyOldPhoneBinding binding;
  private String oldPhoneNumber;
  private String phoneNumber;
  private String countryCode;

// ------------------------------------------------------------------------- init activity

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getBinding();

    oldPhoneNumber = getIntent().getStringExtra(OLD_PHONE_NUMBER_EXTRA);
    countryCode = getIntent().getStringExtra(COUNTRY_CODE_EXTRA);
    // The number shown on screen comes from the account manager, not from the intent extras.
    phoneNumber = CoinAccountManager.getInstance().getDisplayMobile();
    setupViews();
  }

  @Override protected void onStop() {
    super.onStop();
    binding.smsCodeView.reset();
  }

  private void setupViews() {
    binding.phoneNumberText.setText(phoneNumber);
    // The provider returns the same constant string every time, so the code view is never given an
    // empty value.
    binding.smsCodeView.setPhoneNumberProvider(VerifyOldPhoneActivity::notEmptyValue);
    binding.smsCodeView.setCodeClickListener(this::onCodeStatusChanged);
    binding.smsCodeView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        String code = editable.toString();
        // The next button is enabled only at exactly six characters. Five or seven characters
        // leave it disabled, so a submit cannot start on a partial code.
        binding.nextButton.setEnabled(code.length() == 6);
      }
    });
    binding.nextButton.setOnClickListener(this::onVerifyClick);
    binding.unableVerifyOldPhoneText.setOnClickListener(this::onWarmTipsClick);
  }

  private static String notEmptyValue() {
    return "Not Empty";
  }

// ------------------------------------------------------------------------- events

  // 0 requests a new code, 1 means a code is still being sent
  private void onCodeStatusChanged(int status) {
    switch (status) {
      case 0:
        sendVerificationCode();
        break;

      case 1:
        showToast(getString(R.string.verification_code_phone_sending_toast));
        break;
    }
  }

  @SensorsDataInstrumented
  private void onVerifyClick(View v) {
    submitVerificationCode();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onWarmTipsClick(View v) {
    DialogUtils.showMessageDialog(this, getString(R.string.warm_tips), getString(R.string.warm_tips_content));
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Builds the intent this screen expects, and onCreate reads both extras back. If a caller leaves
   * one out, getStringExtra returns null for it.
   */
  public static Intent newIntent(Context context, String countryCode, String oldPhoneNumber) {
    Intent intent = new Intent(context, VerifyOldPhoneActivity.class);
    intent.putExtra(OLD_PHONE_NUMBER_EXTRA, oldPhoneNumber);
    intent.putExtra(COUNTRY_CODE_EXTRA, countryCode);
    return intent;
  }

// ------------------------------------------------------------------------- api

  private void sendVerificationCode() {
    showLoading();
    // The subscription ends at DESTROY, so neither callback runs after the activity is destroyed.
    // Both callbacks dismiss the loading indicator shown just above.
    RetrofitClient.getInstance().getSecurityApi()
        .requestOldPhoneVerificationCode()
        .compose(RxSchedulers.applySingleAsync())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ApiCallback<String, Response<String>>() {
          @Override public void onSuccess(String data) {
            dismissLoadingDialog();
            // The toast text is the resource string with the data returned by the server appended
            // to it.
            showToast(getString(R.string.registered_code) + data);
          }

          @Override public void onError(Throwable throwable) {
            dismissLoadingDialog();
            // On failure the code view is reset and the error's message is shown.
            binding.smsCodeView.reset();
            showToast(throwable.getMessage());
          }
        });
  }

  private void submitVerificationCode() {
    // The code is read once here, before the request, and the same value is later passed to the
    // rebind screen.
    String code = binding.smsCodeView.getValidateCodeText();
    showLoading();
    RetrofitClient.getInstance().getSecurityApi()
        .verifyOldPhoneVerifyCode(code)
        .compose(RxSchedulers.applySingleAsync())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ApiCallback<Void, Response<Void>>() {
          @Override public void onSuccess(Void data) {
            dismissLoadingDialog();
            // The rebind screen gets the country code and the SMS code that was just accepted. It
            // is started for a result, so its outcome comes back through onActivityResult.
            Intent intent = ReBindPhoneActivity.newIntent(
                VerifyOldPhoneActivity.this, countryCode, code);
            ActivityNavigator.startActivityForResult(VerifyOldPhoneActivity.this,
                intent, REBIND_REQUEST_CODE);
          }

          @Override public void onError(Throwable throwable) {
            dismissLoadingDialog();
            showToast(throwable.getMessage());
          }
        });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK from the rebind screen closes this screen. A cancelled rebind leaves the
    // user here.
    if (requestCode == REBIND_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      // Passing on the result code and data lets the screen that opened this one see the rebind
      // outcome directly.
      setResult(resultCode, data);
      finish();
    }
  }
}
