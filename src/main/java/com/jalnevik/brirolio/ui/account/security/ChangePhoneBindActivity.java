/*
 * Opens the change-phone flow by showing the bound number and starting VerifyOldPhoneActivity for
 * a result. It passes the account's country code and display number. An OK result from that flow
 * is passed on as this screen's own OK result, and this screen closes.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import account.CoinAccountManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.view.TitleView;

/**
 * First step of changing the bound phone: shows the current number and opens VerifyOldPhoneActivity;
 * an OK result from that flow closes this screen too.
 */
public class ChangePhoneBindActivity extends BaseActivity {
    /**
     * Matched in onActivityResult to tell this flow's result from any other.
     */
    private static final int VERIFY_OLD_PHONE_REQUEST_CODE = 217;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.btn_verification_old_phone)
    Button btnVerificationOldPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_change_phone_bind);
        // Binding must follow setContentView, or the @BindView fields find no views.
        ButterKnife.bind(this);
        CoinAccountManager am = CoinAccountManager.getInstance();
        titleView.setOnBackClickListener(v -> finish());
        tvPhoneNumber.setText(am.getDisplayMobile());
        // The number and country code are read from CoinAccountManager when the button is tapped,
        // through the instance captured above.
        btnVerificationOldPhone.setOnClickListener(v -> ActivityNavigator.startActivityForResult(this,
                VerifyOldPhoneActivity.newIntent(this, am.getCountryCode(), am.getDisplayMobile()),
                VERIFY_OLD_PHONE_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK keeps this screen open so the user can try again.
        if (requestCode == VERIFY_OLD_PHONE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
