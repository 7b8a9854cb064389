/*
 * Drives the sign-up screen, where a user registers by phone number or by email, each with a
 * verification code and a password. onCreate seeds the country fields and the mode from region
 * info, then initViews wires text watchers that keep the register button's enabled state in step
 * with the inputs. Tapping send on a code field opens a verification dialog for a result, and the
 * country pickers also return through onActivityResult, which routes by request code.
 * submitRegistration validates locally and hands off to the presenter, which answers through the
 * LoginContract.View methods. On success the screen stores a default country, queues a background
 * task and, after a delay, opens the payment password screen, whose result leads to
 * finishWithResult.
 */
package com.jalnevik.brirolio.ui.account.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.other.LocationBean;
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;
import com.jalnevik.brirolio.databinding.ActivityRegisterBinding;
import com.jalnevik.brirolio.callback.HomeCallbacks;
import app.prefs.GlobalPrefs;
import app.prefs.CountryPrefs;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.di.AppInjector;
import com.jalnevik.brirolio.service.BackgroundTaskService;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.country.CountryBean;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.presenter.account.LoginPresenter;
import com.jalnevik.brirolio.presenter.account.contract.LoginContract;
import com.jalnevik.brirolio.util.PasswordInputFilter;
import com.jalnevik.brirolio.util.ValidationUtil;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.util.AdPublishNavigator;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.account.security.SetPaymentPasswordActivity;
import com.jalnevik.brirolio.ui.auth.VaptchaDialog;
import com.jalnevik.brirolio.ui.common.CountryRelatedActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding> implements LoginContract.View, HomeCallbacks {


    /**
     * Declared for injection, but onCreate overwrites it with a presenter from AppInjector before
     * attaching it, so it is set from onCreate on and detached in onDestroy.
     */
    @Inject
    LoginPresenter registerPresenter;

    /**
     * Phone-path country: the code is compared in onLoginSuccess, e.g. "CN", and the dialling code
     * is shown with a "+" and checked against "86" for the hint. Both start from region info in
     * onCreate and change only through the phone country picker.
     */
    private String phoneCountryCode, phoneCountryPhoneCode;
    /**
     * Email-path country; it starts equal to the phone country code but is set separately by the
     * email picker, so the two can diverge.
     */
    private String emailCountryCode;
    /**
     * Created on the main looper in onCreate; it carries only the delayed payment-password launch,
     * and onDestroy clears it so that launch cannot fire after the screen is gone.
     */
    private Handler handler;
    /**
     * The UI and validation code compare this against "MOBILE", so any other value takes their
     * email branches; trackRegisterWithAccount and trackCaptchaInput test for "EMAIL" instead, so
     * their else branch is the phone one.
     */
    private String registerType; // registerType MOBILE EMAIL
    // registerAccount value
    private String phoneNumber;
    /**
     * Set by submitRegistration on each attempt; the field for the unused path is reset to null so
     * the presenter gets a single account identifier.
     */
    private String email;
    /**
     * Obtained once in onCreate before any view code runs; the methods that touch views use it
     * without a null check, so none of them may run before onCreate.
     */
    private ActivityRegisterBinding binding;
    // request code
    private final int phoneCountryRequestCode = 200;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult's switch. They must
     * differ from each other and from LoginActivity.REQUEST_PAYMENT_PASSWORD, which is tested
     * first and would take over a colliding code.
     */
    private final int emailCountryRequestCode = 201;
    private final int phoneVaptchaRequestCode = 202;
    private final int emailVaptchaRequestCode = 203;

    // track event with register type, account, country and captcha
    private void trackRegisterWithAccount(String event) {
        // Snapshots the account, country and typed code of the active path. It is used for the
        // country-picker click and after a submit passes validation. JSONObject.put declares
        // JSONException, so on failure only a stack trace is printed and no event is sent.
        try {
            JSONObject properties = new JSONObject();
            properties.put("register_type", registerType);
            if (TextUtils.equals(registerType, "EMAIL")) {
                properties.put("account", binding.emailInput.getText().toString());
                properties.put("country_code", emailCountryCode);
                properties.put("captcha", binding.emailCodeInput.getValidateCodeText().toString());
            } else {
                properties.put("account", binding.phoneInput.getText().toString());
                properties.put("country_code", phoneCountryCode);
                properties.put("captcha", binding.phoneCodeInput.getValidateCodeText().toString());
            }
            AnalyticsTracker.trackEvent(event, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the mode; the account and password watchers call it when their field reaches one
     * character.
     */
    private void trackRegisterTypeEvent(String event) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("register_type", registerType);
            AnalyticsTracker.trackInputWithProperties(event, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // record code input
    private void trackCaptchaInput(String captcha) {
        // Unlike trackRegisterWithAccount, the code comes from the watcher's argument because this
        // runs while the field is being edited; it is called once the code is exactly six
        // characters long.
        try {
            JSONObject properties = new JSONObject();
            properties.put("register_type", registerType);
            if (TextUtils.equals(registerType, "EMAIL")) {
                properties.put("account", binding.emailInput.getText().toString());
                properties.put("country_code", emailCountryCode);
            } else {
                properties.put("account", binding.phoneInput.getText().toString());
                properties.put("country_code", phoneCountryCode);
            }
            properties.put("captcha", captcha);
            AnalyticsTracker.trackInputWithProperties("register_code_input", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // update register button enable state
    private void updateSubmitButton() {
        // Checks presence only, not format: any non-empty code and password enable the button, and
        // the six-character code and password rules are left to submitRegistration. Each path
        // ignores the other path's fields.
        boolean isEnabled;
        if (TextUtils.equals(registerType, "MOBILE")) {  // user register with phone
            isEnabled = (
                    !TextUtils.isEmpty(phoneCountryPhoneCode) &&
                            !TextUtils.isEmpty(phoneCountryCode) &&
                            binding.phoneInput.length() > 0 &&
                            binding.phoneCodeInput.getValidateCodeText().length() > 0);
        } else {  // user register with email
            isEnabled = (
                    !TextUtils.isEmpty(emailCountryCode) &&
                            binding.emailInput.length() > 0 &&
                            binding.emailCodeInput.getValidateCodeText().length() > 0);
        }
        // The non-short-circuit & acts like && here because both sides are plain booleans; an
        // empty password disables the button on either path.
        isEnabled = isEnabled & (binding.passwordInput.getText().length() > 0);
        // update submit button state
        binding.registerButton.setEnabled(isEnabled);
    }

    /**
     * Flips between the two modes: it swaps which layout and code field are visible, retitles the
     * screen, and moves focus with the cursor after any text in the newly shown account field.
     * Text in the hidden fields stays, so switching back restores it.
     */
    private void toggleRegisterType() {
        if (TextUtils.equals(registerType, "MOBILE")) {  // change registerType to email
            registerType = "EMAIL";
            binding.emailLayout.setVisibility(View.VISIBLE);
            binding.emailCodeInput.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.GONE);
            binding.phoneCodeInput.setVisibility(View.GONE);
            binding.switchTypeText.setText(R.string.register_phone);
            binding.titleText.setText(R.string.register_email);
            binding.emailInput.requestFocus();
            binding.emailInput.setSelection(binding.emailInput.length());
        } else {  // change registerType to phone
            registerType = "MOBILE";
            binding.emailLayout.setVisibility(View.GONE);
            binding.emailCodeInput.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.phoneCodeInput.setVisibility(View.VISIBLE);
            binding.switchTypeText.setText(R.string.register_email);
            binding.titleText.setText(R.string.register_phone);
            binding.phoneInput.requestFocus();
            binding.phoneInput.setSelection(binding.phoneInput.length());
        }
        // update register button state
        updateSubmitButton();
        // update +86 hint visibility
        updateChinaHintVisibility();
    }

    // submit register action
    private void submitRegistration() {
        // Validates in a fixed order and stops at the first failure. Each failure shows a toast,
        // focuses the offending field and logs a register-request event with its own code; only
        // when every check passes is the presenter called.
        String countryCode, countryPhoneCode, captcha;
        // The phone path does no phone-number format check; only the code length is verified
        // before the password checks.
        if (registerType.equals("MOBILE")) {   // user register with phone
            countryCode = phoneCountryCode;
            countryPhoneCode = phoneCountryPhoneCode;
            phoneNumber = binding.phoneInput.getText().toString();
            email = null;
            // check sms code length
            if (binding.phoneCodeInput.getValidateCodeText().length() < 6) {
                // Reached when the code is shorter than six characters, e.g. "12345" gives 5 < 6.
                binding.phoneCodeInput.requestCodeFocus();
                showToast(getResources().getString(R.string.please_enter_legitimate_verification_code));
                AnalyticsTracker.trackRegisterRequest(registerType, 400005);
                return;
            }
            captcha = binding.phoneCodeInput.getValidateCodeText().toString();
        } else {  // user register with email
            countryCode = emailCountryCode;
            countryPhoneCode = null;
            phoneNumber = null;
            // check email valid
            email = binding.emailInput.getText().toString();
            // The address format is checked before the code, so an invalid address is reported
            // even when the code is also short.
            if (!ValidationUtil.isValidEmail(email)) {
                binding.emailInput.requestFocus();
                showToast(getString(R.string.email_empty_alert));
                AnalyticsTracker.trackRegisterRequest(registerType, 400004);
                return;
            }
            // check email code length
            if (binding.emailCodeInput.getValidateCodeText().length() < 6) {
                binding.emailCodeInput.requestCodeFocus();
                showToast(getResources().getString(R.string.please_enter_legitimate_verification_code));
                AnalyticsTracker.trackRegisterRequest(registerType, 400005);
                return;
            }
            captcha = binding.emailCodeInput.getValidateCodeText().toString();
        }
        String password = binding.passwordInput.getText().toString();
        // check password length
        if (password.length() < 6) {
            // Length is checked before format, so a five-character password such as "abc12" fails
            // here with 400006 and never reaches isPasswordInvalid.
            binding.passwordInput.requestFocus();
            showToast(getResources().getString(R.string.password_min_length));
            AnalyticsTracker.trackRegisterRequest(registerType, 400006);
            return;
        }
        // check password format
        if (ValidationUtil.isPasswordInvalid(password)) {
            binding.passwordInput.requestFocus();
            showToast(getString(R.string.register_password_not_matches));
            AnalyticsTracker.trackRegisterRequest(registerType, 400007);
            return;
        }
        String refCode = binding.refCodeInput.getText().toString();
        // An empty referral field falls back to the value stored in GlobalPrefs. The click event
        // below is logged only after the presenter call, so a rejected attempt logs a
        // register-request code instead of a button click.
        if (TextUtils.isEmpty(refCode)) {  // if not set ref code use default
            refCode = GlobalPrefs.getSchemeRef();
        }
        // all check done do register request
        registerPresenter.register(countryCode, countryPhoneCode, phoneNumber, email, captcha, password, registerType, refCode);
        // record track register click event
        trackRegisterWithAccount("register_button_click");
    }

    @Override
    public void onRegisterFailed(String message) {
        // Resets the phone code field's send state whatever the mode; the email code field is
        // reset in onSendCodeFailed.
        binding.phoneCodeInput.resetSendState();
        showToast(message);
    }

    @Override
    public void showRegisteredCode(String code) {

        showToast(getString(R.string.registered_code) + code);
    }

    @Override
    public void setSubmitLoading(boolean loading) {
        // Part of LoginContract.View; it switches the register button between its loading and
        // normal states.
        if (loading) {
            binding.registerButton.startLoading();
        } else {
            binding.registerButton.stopLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onSendCodeFailed(String message) {
        binding.emailCodeInput.resetSendState();
        showToast(message);
    }

    @Override
    public void showEmailCode(String code) {
        showToast(getString(R.string.email_code) + code);
    }

    @Override
    public void onLoginSuccess() {
        // After the login broadcast, a missing stored country is filled from the active path's
        // country: CN, HK, MO or TW store "CN", and any other code stores "NG". For example,
        // registering by email with country "TW" stores "CN".
        BroadcastHelper.sendBroadcast(this, "broadcast_login");
        if (CountryPrefs.isCountryCodeMissing()) {
            String countryCode;
            if (TextUtils.equals(registerType, "MOBILE")) {
                countryCode = phoneCountryCode;
            } else {
                countryCode = emailCountryCode;
            }
            if (countryCode.equals("CN") || countryCode.equals("HK") || countryCode.equals("MO") || countryCode.equals("TW")) {
                CountryPrefs.setCountryCode("CN");
            } else {
                CountryPrefs.setCountryCode("NG");
            }
        }
        // The LOGIN task is queued before the delayed payment-password launch is scheduled.
        BackgroundTaskService.enqueueTask(this, BackgroundTaskService.createTaskIntent(this, "LOGIN"));
        // The delay runs on the main-looper handler. REQUEST_PAYMENT_PASSWORD brings the result
        // back to onActivityResult, which then calls finishWithResult.
        handler.postDelayed(() -> {
            // onActivityResult checks this request code before the result code, so even a
            // cancelled payment-password screen still ends in finishWithResult.
            ActivityNavigator.startForResult(
                    this,
                    SetPaymentPasswordActivity.createIntent(this, "guide_style", "payment_password_pop"),
                    LoginActivity.REQUEST_PAYMENT_PASSWORD
            );
        }, 1500);
    }

    /**
     * Chooses the exit from the launching intent's extras, with "target" checked first: it returns
     * RESULT_OK, finishes and opens that Uri through UrlRouter. "backto" returns RESULT_OK with
     * the launching intent as data. Otherwise MainActivity is started and this method does not
     * finish the screen.
     */
    private void finishWithResult() {
        Intent intent = getIntent();
        if (intent.hasExtra("target")) { //启动 链接用到，完成后回调至相应的处理
            setResult(RESULT_OK);
            finish();
            UrlRouter.openUri(this, (Uri) intent.getParcelableExtra("target"));
        } else if (intent.hasExtra("backto")) {
            setResult(RESULT_OK, intent);
            finish();
        } else {
            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tested before resultCode, so the payment-password step ends the flow on any outcome.
        if (requestCode == LoginActivity.REQUEST_PAYMENT_PASSWORD) {
            finishWithResult();
            return;
        }
        // The remaining cases need RESULT_OK; a cancelled picker or dialog leaves the country and
        // the send state as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case phoneCountryRequestCode:  // phone register select phone country
                // The picker must return its CountryBean under the "CountryBean" key in the
                // result's extras.
                final CountryBean countryBean = data.getExtras().getParcelable("CountryBean");
                phoneCountryCode = countryBean.code;
                phoneCountryPhoneCode = countryBean.phoneCode;
                // Shows the dialling code with a plus, e.g. phoneCode "86" shows "+86" and, in
                // MOBILE mode, reveals the China hint. This case does not refresh the submit
                // button, while the email case does.
                binding.phoneCountryText.setText("+" + phoneCountryPhoneCode);
                updateChinaHintVisibility();
                break;
            case emailCountryRequestCode: // email register select country
                final CountryBean emailBean = data.getExtras().getParcelable("CountryBean");
                emailCountryCode = emailBean.code;
                binding.emailCountryText.setText(emailCountryCode);
                updateSubmitButton();
                break;
            // phone number send sms
            case phoneVaptchaRequestCode:  // user slide verify status OK
                // setSendState(1) is reached only after the verification dialog returns RESULT_OK
                // under this path's request code.
                binding.phoneCodeInput.setSendState(1);
                break;
            // email verification passed
            case emailVaptchaRequestCode:
                binding.emailCodeInput.setSendState(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding and handler come first, then the presenter is attached, then
        // region info seeds both countries and the mode, and initViews runs last because it reads
        // all of them.
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        handler = new Handler(getMainLooper());
        registerPresenter = AppInjector.component().loginPresenter();
        registerPresenter.attach(this);
        LocationBean locationBean = AppContextHelper.getRegionInfo(this);
        // Both paths start from the same region country; only the phone path also takes a dialling
        // code.
        phoneCountryCode = emailCountryCode = locationBean.country_code;
        phoneCountryPhoneCode = locationBean.country_phone_code;
        // The mode comes from the region helper keyed by the phone country code; other methods
        // compare the result against "MOBILE".
        registerType = AppContextHelper.getRegionLanguage(this, phoneCountryCode);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and drops pending handler posts so that no callback or delayed
        // launch reaches a destroyed screen; both code fields also have their send state reset.
        registerPresenter.detach();
        handler.removeCallbacksAndMessages(null);
        binding.phoneCodeInput.resetSendState();
        binding.emailCodeInput.resetSendState();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: onResume starts the duration timer and onPause ends it under
        // "register_page", so each visible span is timed.
        AnalyticsTracker.trackScreenDurationEnd("register_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 记录页面访问
        AnalyticsTracker.beginScreenDuration();
        // Queued analytics events are flushed each time the screen becomes visible.
        AnalyticsTracker.flushEvents();
    }

    // init view logic
    private void initViews() {
        // PasswordInputFilter filters characters as they are typed; the length and format rules
        // are checked again in submitRegistration.
        binding.passwordInput.setFilters(new InputFilter[]{new PasswordInputFilter()});
        binding.passwordInput.setHint(Html.fromHtml(getString(R.string.register_password_hint)));
        binding.refCodeInput.setHint(Html.fromHtml(getString(R.string.register_input_ref_code_hint)));
        // Replaces the button label from the home config only when the config, its translations
        // and the register text are all present; otherwise the layout's label stays.
        HomeConfigResponse configManager = AppConfig.homeConfig;
        if (configManager != null) {
            if (configManager.translations != null) {
                if (!TextUtils.isEmpty(configManager.translations.register)) {
                    binding.registerButton.setText(configManager.translations.register);
                }
            }
        }
        // Uses the same display form as onActivityResult: the dialling code with a plus, and the
        // email country code as it is.
        binding.phoneCountryText.setText(String.format("+%s", phoneCountryPhoneCode));
        binding.emailCountryText.setText(emailCountryCode);
        // update input view state
        if (TextUtils.equals(registerType, "MOBILE")) {  // user register with phone
            binding.emailLayout.setVisibility(View.GONE);
            binding.emailCodeInput.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.phoneCodeInput.setVisibility(View.VISIBLE);
            binding.switchTypeText.setText(R.string.register_email);
            binding.titleText.setText(R.string.register_phone);
        } else {  // user register with email
            binding.emailLayout.setVisibility(View.VISIBLE);
            binding.emailCodeInput.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.GONE);
            binding.phoneCodeInput.setVisibility(View.GONE);
            binding.switchTypeText.setText(R.string.register_phone);
            binding.titleText.setText(R.string.register_email);
        }
        // setup input listener
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // update register button enable state
                updateSubmitButton();
                // Fires whenever the field ends at exactly one character, so typing "a" tracks
                // once, and deleting "ab" back to "a" tracks again.
                if (s.length() == 1) {  // track user input register account info
                    trackRegisterTypeEvent("register_account_input");
                }
            }
        });
        // The surrounding layout's selected state follows the field's focus; the email field does
        // the same below.
        binding.phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding.phoneLayout != null) {
                binding.phoneLayout.setSelected(hasFocus);
            }
        });
        binding.emailInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding.emailLayout != null) {
                binding.emailLayout.setSelected(hasFocus);
            }
        });
        // setup send sms button click listener
        binding.phoneCodeInput.setSendClickListener(v -> {
            // An empty phone number stops here with a toast, and the dialog is not opened.
            if (binding.phoneInput.getText().toString().length() == 0) {
                binding.phoneInput.requestFocus();
                showToast(getResources().getString(R.string.phone_empty_alert));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The number and dialling code go into the URL unencoded, e.g. number 5551234 with
            // code 44 gives "?account=5551234&type=S&action=REGISTRATION&country=44". The dialog's
            // result comes back under phoneVaptchaRequestCode.
            final String userVaptchaUrl = String.format(AppConfig.getBaseUrl(AppContextHelper.getHostType(RegisterActivity.this)) + "/2fa_auth?account=%s&type=%s&action=%s&country=%s",
                    binding.phoneInput.getText().toString(), "S", "REGISTRATION", phoneCountryPhoneCode);
            final Intent intent = VaptchaDialog.Companion.createIntent(RegisterActivity.this, userVaptchaUrl);
            startActivityForResult(intent, phoneVaptchaRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.phoneCodeInput.addCodeTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // update submit register btn state
                updateSubmitButton();
                // record user input sms code
                final String captcha = s.toString();
                // Six matches the minimum that submitRegistration requires, and the event fires
                // each time the field lands on six characters.
                if (captcha.length() == 6) {
                    trackCaptchaInput(captcha);
                }
            }
        });
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                if (s.length() == 1) {  // track user input register account info
                    trackRegisterTypeEvent("register_account_input");
                }
            }
        });
        // setup send email code button click listener
        binding.emailCodeInput.setSendClickListener(v -> {
            if (binding.emailInput.getText().toString().length() == 0) {
                binding.emailInput.requestFocus();
                showToast(getResources().getString(R.string.email_empty_alert));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            final String userVaptchaUrl = String.format(AppConfig.getBaseUrl(AppContextHelper.getHostType(RegisterActivity.this)) + "/2fa_auth?account=%s&type=%s&action=%s",
                    Uri.encode(binding.emailInput.getText().toString()), "E", "REGISTRATION");
            final Intent intent = VaptchaDialog.Companion.createIntent(RegisterActivity.this, userVaptchaUrl);
            startActivityForResult(intent, emailVaptchaRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.emailCodeInput.addCodeTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // update submit btn enable state
                updateSubmitButton();
                final String captcha = s.toString();   // record user input email code info
                // Same six-character rule as the phone code watcher.
                if (captcha.length() == 6) {
                    trackCaptchaInput(captcha);
                }
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // update register button enable state
                updateSubmitButton();
                // Tracks the first password character, and it fires again whenever the field is
                // deleted back to one character.
                if (s.length() == 1) {  // track user input register password info
                    trackRegisterTypeEvent("register_password_input");
                }
            }
        });
        // setup agree term text
        final String termsUrl = AppConfig.getWebUrl() + "w/terms-of-service";
        final String privacyUrl = AppConfig.getWebUrl() + "w/privacy-policy";
        // register_terms takes the two URLs as format arguments. The cast relies on Html.fromHtml
        // returning a Spannable, which AdPublishNavigator then makes clickable.
        @SuppressWarnings("deprecation") Spannable span = (Spannable) Html.fromHtml(getString(R.string.register_terms, termsUrl, privacyUrl));
        AdPublishNavigator.setClickableText(this, binding.termsText, span);
        // The login link text is HTML-styled. The button then starts disabled until a watcher
        // calls updateSubmitButton with every required field filled.
        binding.loginText.setText(Html.fromHtml(getString(R.string.registered)));
        // update submit register button state
        binding.registerButton.setEnabled(false);
        // setup click listener
        binding.backButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.phoneCountryText.setOnClickListener(v -> {
            trackRegisterWithAccount("register_country_click");
            // The picker gets 1 here and 0 for the email path, and its result returns under the
            // matching request code.
            ActivityNavigator.startForResult(this, CountryRelatedActivity.createIntent(this, 1), phoneCountryRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.emailCountryText.setOnClickListener(v -> {
            trackRegisterWithAccount("register_country_click");
            ActivityNavigator.startForResult(this, CountryRelatedActivity.createIntent(this, 0), emailCountryRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.registerButton.setOnClickListener(v -> {
            submitRegistration();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Opens the login screen and finishes this one, so pressing back there does not return to
        // registration.
        binding.loginText.setOnClickListener(v -> {
            ActivityNavigator.start(this, LoginActivity.class);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.switchTypeText.setOnClickListener(v -> {
            toggleRegisterType();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Applies the hint for the initial mode and dialling code; toggling the mode and picking a
        // phone country call it again.
        updateChinaHintVisibility();
    }

    private void updateChinaHintVisibility() {
        // The hint shows only in MOBILE mode with dialling code "86"; in email mode it is hidden
        // whatever the phone country is.
        if ("MOBILE".equals(registerType) && "86".equals(phoneCountryPhoneCode)) {
            binding.chinaHintView.setVisibility(View.VISIBLE);
        } else {
            binding.chinaHintView.setVisibility(View.GONE);
        }
    }
}
