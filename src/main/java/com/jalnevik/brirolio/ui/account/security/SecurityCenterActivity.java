/*
 * Displays the account's security states and sends each row to the screen that changes it.
 * onResume fills the text rows from CoinAccountManager. It then fetches the server's per-type
 * validation states off the main thread, writes them back as ON or OFF, and refreshes the Google
 * row; the fetch is dropped if the screen pauses first. Row clicks read the same manager to choose
 * what to open: UNBIND for an unbound phone or email, otherwise the stored validation state.
 */
package com.jalnevik.brirolio.ui.account.security;

import butterknife.ButterKnife;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import account.CoinAccountManager;
import io.reactivex.Single;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.security.SecurityVerificationBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;

/**
 * Security overview: the bound phone and email, the Google authenticator state and whether a fund
 * password is set; each row opens the screen that changes it.
 */
public class SecurityCenterActivity extends BaseActivity {

    @BindView(R.id.tv_phone_state)
    TextView tvPhoneState;
    @BindView(R.id.tv_email_state)
    TextView tvEmailState;
    @BindView(R.id.tv_google_code_state)
    TextView tvGoogleCodeState;
    @BindView(R.id.tv_fund_password_state)
    TextView tvFundPasswordState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_center);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The states can change on the screens opened from here, so they are read again each time.
        CoinAccountManager am = CoinAccountManager.getInstance();
        tvPhoneState.setText(am.getDisplayMobile());
        tvEmailState.setText(am.getDisplayEmail());
        // Filled first from the local value, so the row shows something before the server reply
        // arrives.
        tvGoogleCodeState.setText(am.getVerificationValue("GOOGLE_AUTH"));
        // The validations' switch states (SMS_CODE, EMAIL_CODE, GOOGLE_AUTH) are the server's; the rows open with them.
        Single.fromCallable(() -> BuildersKt.<ApiResponse<ArrayList<SecurityVerificationBean>>>runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> RetrofitClient.getInstance().getSecurityKTApi().getUserSecurityStatus(c)))
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(reply -> {
                    // A refused or empty reply leaves the stored states unchanged, but the Google
                    // row is still refreshed.
                    if (reply.getSuccess() && reply.getData() != null) {
                        // Each returned entry is stored under its own type name. For example, type
                        // SMS_CODE with enabled false stores OFF for SMS_CODE.
                        for (SecurityVerificationBean v : reply.getData()) am.setVerificationState(v.type, v.enabled ? "ON" : "OFF");
                    }
                    tvGoogleCodeState.setText(am.getVerificationValue("GOOGLE_AUTH"));
                }, Throwable::printStackTrace);
    }

    @OnClick(R.id.la_phone)
    void laPhoneClick() {
        CoinAccountManager am = CoinAccountManager.getInstance();
        // An unbound phone passes UNBIND. A bound phone passes the stored SMS_CODE state, which
        // the phone screen treats as bound.
        String status = am.isMobileBound() ? am.getVerificationValue("SMS_CODE") : "UNBIND";
        ActivityNavigator.startIntent(this, OperationPhoneValidationActivity.createIntent(this, status));
    }

    @OnClick(R.id.la_email)
    void laEmailClick() {
        CoinAccountManager am = CoinAccountManager.getInstance();
        String status = am.isEmailBound() ? am.getVerificationValue("EMAIL_CODE") : "UNBIND";
        ActivityNavigator.startIntent(this, OperationEmailValidationActivity.createIntent(this, status, am.getDisplayEmail()));
    }

    @OnClick(R.id.la_google_code)
    void laGoogleCodeClick() {
        // Passes the raw GOOGLE_AUTH state with no UNBIND mapping. The Google screen treats
        // anything other than ON or OFF as unbound.
        ActivityNavigator.startIntent(this, OperationGoogleValidationActivity.newIntent(this,
                CoinAccountManager.getInstance().getVerificationValue("GOOGLE_AUTH")));
    }

    @OnClick(R.id.la_fund_password)
    void laFundPasswordClick() {
        // If a payment password is already set, the old one is verified first under
        // MODIFY_PAYMENT_PASSWORD. Otherwise the first-time setup screen opens without the guide
        // style.
        if (CoinAccountManager.getInstance().isPaymentPasswordSet()) {
            ActivityNavigator.startIntent(this, VerifyOldPasswordActivity.newIntent(this, "MODIFY_PAYMENT_PASSWORD"));
        } else {
            ActivityNavigator.startIntent(this, SetPaymentPasswordActivity.newIntent(this));
        }
    }

    @OnClick(R.id.la_login_password)
    void laLoginPasswordClick() {
        ActivityNavigator.startIntent(this, new android.content.Intent(this, LoginPasswordSettingsActivity.class));
    }
}
