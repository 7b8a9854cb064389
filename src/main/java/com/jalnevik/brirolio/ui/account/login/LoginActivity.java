/*
 * Runs a login screen where the user signs in with a phone number or an email address plus a
 * password. setupViews picks the starting account type and dial code from saved preferences or
 * region info, fills in the saved account, and wires listeners; a shared text watcher keeps the
 * login button enabled only when the visible identifier and the password are both non-empty. A
 * login click hands the credentials to the presenter, which is attached in onCreate and detached
 * in onDestroy, and which reports back through setLoading, showErrorMessage and onLoginSuccess.
 * After a success the screen may first detour through payment-password setup, then finishLogin
 * either opens the main screen or returns RESULT_OK and opens a target Uri. The country picker,
 * register and find-password screens report back through onActivityResult, keyed by request code.
 */
package com.jalnevik.brirolio.ui.account.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalnevik.brirolio.R;
import app.binding.LoginBinding;
import com.jalnevik.brirolio.bean.other.LocationBean;
import com.jalnevik.brirolio.callback.HomeCallbacks;
import com.jalnevik.brirolio.di.AppInjector;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.presenter.account.LoginPresenter;
import com.jalnevik.brirolio.presenter.account.contract.LoginContract;
import com.jalnevik.brirolio.service.BackgroundTaskService;
import com.jalnevik.brirolio.state.GlobalState;
import app.prefs.GlobalPrefs;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.country.CountryBean;
import com.jalnevik.brirolio.ui.MainActivity;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.account.security.FindPasswordActivity;
import com.jalnevik.brirolio.ui.account.security.SetPaymentPasswordActivity;
import com.jalnevik.brirolio.ui.common.CountryRelatedActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;

import javax.inject.Inject;

public class LoginActivity extends BaseBindingActivity<LoginBinding> implements LoginContract.View, HomeCallbacks {
    /**
     * Holds a Uri that goToRegister forwards and that finishLogin opens after a login that does
     * not go straight home.
     */
    public static final String EXTRA_TARGET = "target";

    /**
     * goToFindPassword uses these keys to pass the typed email, the phone number and the dial
     * code.
     */
    public static final String EXTRA_EMAIL = "email";

    public static final String EXTRA_PHONE = "phone";

    public static final String EXTRA_COUNTRY_PHONE_CODE = "country_phone_code";

    /**
     * These request codes tell sub-screen results apart in onActivityResult;
     * REQUEST_PAYMENT_PASSWORD is checked before the result code.
     */
    private static final int REQUEST_COUNTRY = 100;

    private static final int REQUEST_REGISTER = 101;

    private static final int REQUEST_FIND_PASSWORD = 102;

    public static final int REQUEST_PAYMENT_PASSWORD = 103;

    /**
     * onCreate assigns this field directly from the app component, so it is set before setupViews
     * installs any click handler.
     */
    @Inject
    LoginPresenter presenter;

    private LoginBinding binding;

    /**
     * Only the exact value "MOBILE" selects phone mode; updateLoginButton, onLoginClick and
     * updateTypeViews treat any other value as email. setupViews calls equals on it, so it must be
     * non-null by then.
     */
    private String accountType;

    /**
     * The dial code without the plus sign; it is shown as "+code" and sent with phone logins.
     */
    private String countryPhoneCode;

    /**
     * Set only from region info when no dial code was saved; otherwise it stays null when passed
     * to getDefaultLoginType.
     */
    private String countryCode;

    /**
     * onLoginSuccess saves this so the choice survives the payment-password detour;
     * onActivityResult reads it back when that screen returns.
     */
    private boolean directToHome;

    /**
     * One watcher is shared by the phone, email and password fields, so any edit re-checks the
     * button.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

            updateLoginButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Only the visible mode's identifier counts. Example: in MOBILE mode with phone "123" and an
     * empty password the button is disabled; typing one password character enables it, whatever
     * the email field holds.
     */
    private void updateLoginButton() {

        boolean phoneLoginEnabled = TextUtils.equals(accountType, "MOBILE") ? this.binding.etPhoneNumber.length() != 0 : this.binding.etEmail.length() != 0;
        boolean enabled = phoneLoginEnabled && this.binding.etPassword.length() != 0;

        this.binding.btnLogin.setEnabled(enabled);
    }


    /**
     * Passes the currently visible identifier so the find-password screen can be prefilled. On
     * RESULT_OK, onActivityResult moves focus back to the password field.
     */
    private void goToFindPassword() {

        Intent intent = FindPasswordActivity.createIntent(this, this.accountType);

        if ("MOBILE".equals(this.accountType)) {

            intent.putExtra(LoginActivity.EXTRA_COUNTRY_PHONE_CODE, this.countryPhoneCode);
            intent.putExtra(LoginActivity.EXTRA_PHONE,
                this.binding.etPhoneNumber.getText().toString());

        } else {

            intent.putExtra(LoginActivity.EXTRA_EMAIL,
                this.binding.etEmail.getText().toString());
        }

        ActivityNavigator.startForResult(this, intent, REQUEST_FIND_PASSWORD);
    }


    /**
     * Clears any earlier warning before calling the presenter. The fields for the other mode are
     * sent as null, and an empty map is passed as the extra parameters.
     */
    @SensorsDataInstrumented
    private void onLoginClick(final View button) {
        SystemUtils.closeSoftKeyBoard(button);
        this.showError(null);
        final String loginPassword = this.binding.etPassword.getText().toString();
        final String accountType = this.accountType;
        if (TextUtils.equals(accountType, "MOBILE")) {
            final String phone = this.binding.etPhoneNumber.getText().toString();
            this.presenter.login(this.countryPhoneCode, phone, null, loginPassword, accountType, Collections.emptyMap());
        } else {
            final String email = this.binding.etEmail.getText().toString();
            this.presenter.login(null, null, email, loginPassword, accountType, Collections.emptyMap());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    /**
     * Forwards the target Uri and the "backto" string so registration can continue the same flow.
     * A successful registration result is passed straight through to this screen's caller.
     */
    private void goToRegister() {
        final Intent intent = new Intent(this, RegisterActivity.class);
        if (this.getIntent().hasExtra(LoginActivity.EXTRA_TARGET)) {
            intent.putExtra(LoginActivity.EXTRA_TARGET, (Uri) this.getIntent().getParcelableExtra(LoginActivity.EXTRA_TARGET));
        }
        if (this.getIntent().hasExtra("backto")) {
            intent.putExtra("backto", this.getIntent().getStringExtra("backto"));
        }
        ActivityNavigator.startForResult(this, intent, LoginActivity.REQUEST_REGISTER);
    }

    /**
     * Flips between the two modes. Unlike updateTypeViews, it also moves focus to the new field
     * with the cursor at the end, and it re-checks the button because a different identifier field
     * now counts.
     */
    private void switchLoginType() {
        if (TextUtils.equals(this.accountType, "MOBILE")) {
            this.accountType = "EMAIL";
            this.binding.layoutInputPhone.setVisibility(View.GONE);
            this.binding.layoutInputEmail.setVisibility(View.VISIBLE);
            this.binding.tvLoginLeft.setText(R.string.login_email);
            this.binding.tvLoginRight.setText(R.string.login_phone);
            this.binding.etEmail.requestFocus();
            this.binding.etEmail.setSelection(this.binding.etEmail.length());
        } else {
            this.accountType = "MOBILE";
            this.binding.layoutInputPhone.setVisibility(View.VISIBLE);
            this.binding.layoutInputEmail.setVisibility(View.GONE);
            this.binding.tvLoginLeft.setText(R.string.login_phone);
            this.binding.tvLoginRight.setText(R.string.login_email);
            this.binding.etPhoneNumber.requestFocus();
            this.binding.etPhoneNumber.setSelection(this.binding.etPhoneNumber.length());
        }
        this.updateLoginButton();
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        final CoinAccountManager instance = CoinAccountManager.getInstance();
        // If no dial code was saved, both the dial code and the country code come from region
        // info.
        this.accountType = GlobalPrefs.getLoginType();
        this.countryPhoneCode = GlobalPrefs.getCountryCode();
        if (TextUtils.isEmpty(this.countryPhoneCode)) {
            final LocationBean location = AppContextHelper.getRegionInfo(this);
            this.countryPhoneCode = location.country_phone_code;
            this.countryCode = location.country_code;
        }
        String phone = null;
        String email = null;
        // The saved account is prefilled only when the login type came from preferences. A type
        // derived from the region gets no prefill.
        if (TextUtils.isEmpty(this.accountType)) {
            this.accountType = AppContextHelper.getDefaultLoginType(this, this.countryCode);
        } else {
            if (this.accountType.equals("MOBILE")) {
                phone = instance.getMobile();
            } else {
                email = instance.getEmail();
            }
        }
        // For example, a dial code of "44" is shown as "+44".
        this.binding.tvCountryPhoneCode.setText(String.format("+%s", new Object[]{this.countryPhoneCode}));
        if (this.accountType.equals("MOBILE")) {
            if (!TextUtils.isEmpty(phone)) {
                this.binding.etPhoneNumber.setText(phone);
                // Once the identifier is filled in, the password is the next field the user needs.
                this.binding.etPassword.requestFocus();
            }
        } else if (!TextUtils.isEmpty(email)) {
            this.binding.etEmail.setText(email);
            this.binding.etPassword.requestFocus();
        }
        // The prefilled text was set before the watchers were attached, so no watcher ran for it.
        // The button starts disabled here and is recomputed on the next edit.
        this.binding.btnLogin.setEnabled(false);
        this.binding.etPhoneNumber.addTextChangedListener(this.textWatcher);
        this.binding.etEmail.addTextChangedListener(this.textWatcher);
        this.binding.etPassword.addTextChangedListener(this.textWatcher);
        // Mirrors only the phone field's focus onto its layout's selected state. bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        com.jakewharton.rxbinding2.view.RxView.focusChanges(this.binding.etPhoneNumber).compose(bindToLifecycle()).subscribe(s -> this.binding.layoutInputPhone.setSelected(s));
        // The Done key logs in only when the button is enabled and clickable. setLoading clears
        // clickable while a request runs, so pressing Done again does not send a second login.
        this.binding.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false keeps the default editor handling, even when the click is performed.
            if (actionId == EditorInfo.IME_ACTION_DONE && this.binding.btnLogin.isEnabled() && this.binding.btnLogin.isClickable()) {
                this.binding.btnLogin.performClick();
            }
            return false;
        });
        final String registerText = this.getString(R.string.account_no_register);
        // Html.fromHtml renders the markup stored in the string resource.
        this.binding.tvRegister.setText(Html.fromHtml(registerText));
        // Applies the resolved account type to the input layouts and labels without moving focus.
        this.updateTypeViews();
        this.binding.btnClose.setOnClickListener(view -> {
            this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.binding.tvCountryPhoneCode.setOnClickListener(view -> {
            ActivityNavigator.startForResult(this, CountryRelatedActivity.createIntent(this, 1), REQUEST_COUNTRY);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.binding.btnLogin.setOnClickListener(v -> this.onLoginClick(v));
        this.binding.tvRegister.setOnClickListener(view -> {
            this.goToRegister();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.binding.tvLoginRight.setOnClickListener(view -> {
            this.switchLoginType();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.binding.tvForgetPassword.setOnClickListener(view -> {
            this.goToFindPassword();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void updateTypeViews() {
        if (TextUtils.equals(this.accountType, "MOBILE")) {
            this.binding.layoutInputPhone.setVisibility(View.VISIBLE);
            this.binding.layoutInputEmail.setVisibility(View.GONE);
            this.binding.tvLoginLeft.setText(R.string.login_phone);
            this.binding.tvLoginRight.setText(R.string.login_email);
        } else {
            this.binding.layoutInputPhone.setVisibility(View.GONE);
            this.binding.layoutInputEmail.setVisibility(View.VISIBLE);
            this.binding.tvLoginLeft.setText(R.string.login_email);
            this.binding.tvLoginRight.setText(R.string.login_phone);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        this.showError(error);
    }

    /**
     * Making the button non-clickable blocks taps during a request, and the Done-key handler also
     * checks this flag.
     */
    @Override
    public void setLoading(boolean isRunning) {
        this.binding.btnLogin.setClickable(!isRunning);
        if (isRunning) {
            this.binding.btnLogin.startLoading();
        } else {
            this.binding.btnLogin.stopLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        this.showToast(message);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login has already succeeded at this point, so any outcome of the payment-password screen
        // finishes the login, using the saved directToHome.
        if (requestCode == LoginActivity.REQUEST_PAYMENT_PASSWORD) {
            this.finishLogin(this.directToHome);
            return;
        }
        // Cancelled country, register and find-password results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LoginActivity.REQUEST_COUNTRY: {
                    // Only the dial code is updated from the chosen country; countryCode keeps its
                    // earlier value.
                    final CountryBean country = data.getExtras().getParcelable("CountryBean");
                    this.countryPhoneCode = country.phoneCode;
                    this.binding.tvCountryPhoneCode.setText(String.format("+%s", new Object[]{this.countryPhoneCode}));
                    break;
                }
                case LoginActivity.REQUEST_REGISTER: {
                    // Passes the registration screen's result intent back to whoever started this
                    // login.
                    this.setResult(RESULT_OK, data);
                    this.finish();
                    break;
                }
                case LoginActivity.REQUEST_FIND_PASSWORD: {
                    this.binding.etPassword.requestFocus();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before setupViews uses it. The presenter is attached before
        // any listener exists that could call it.
        this.binding = this.getBinding();
        GlobalState.loginCache = null;
        this.presenter = AppInjector.component().loginPresenter();
        this.presenter.attach(this);
        this.setupViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it drops its reference while the
        // view is still valid.
        this.presenter.detach();
        super.onDestroy();
    }

    /**
     * When going straight home, the main screen is started and no result is set. Otherwise
     * RESULT_OK is returned, finish is requested, and then the target Uri, if any, is opened from
     * this context.
     */
    private void finishLogin(boolean directToHome) {
        if (directToHome) {
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
            return;
        }
        this.setResult(RESULT_OK);
        this.finish();
        final Intent intent = this.getIntent();
        if (intent.hasExtra(LoginActivity.EXTRA_TARGET)) {
            UrlRouter.openUri(this, (Uri) intent.getParcelableExtra(LoginActivity.EXTRA_TARGET));
        }
    }

    @Override
    public void onLoginSuccess(final boolean directToHome) {
        // Saved before branching, because the payment-password path finishes later through
        // onActivityResult.
        this.directToHome = directToHome;
        BroadcastHelper.send(this, "broadcast_login");
        BackgroundTaskService.enqueueTask(this, BackgroundTaskService.createTaskIntent(this, "LOGIN"));
        // Without a payment password, prompt to set one at most once a day
        boolean jumpFlag = false;
        if (!CoinAccountManager.getInstance().isPaymentPasswordSet()) {
            // Example: if the last prompt time falls on yesterday, isSameDay is false and the
            // prompt opens; if it falls on today, login finishes at once. The same key is passed
            // to the setup screen.
            final long lastTime = GlobalPrefs.getTimeByKey("payment_password_pop");
            final long currentTime = System.currentTimeMillis();
            jumpFlag = !TimeUtil.isSameDay(lastTime, currentTime);
        }
        if (jumpFlag) {
            ActivityNavigator.startForResult(this, SetPaymentPasswordActivity.createIntent(this, "guide_style", "payment_password_pop"), LoginActivity.REQUEST_PAYMENT_PASSWORD);
        } else {
            this.finishLogin(directToHome);
        }
    }

    /**
     * A null or empty message hides the warning; any other text is shown in the warning view.
     */
    public void showError(String error) {
        if (TextUtils.isEmpty(error)) {
            this.binding.tvWarning.setVisibility(View.GONE);
        } else {
            this.binding.tvWarning.setText(error);
            this.binding.tvWarning.setVisibility(View.VISIBLE);
        }
    }
}
