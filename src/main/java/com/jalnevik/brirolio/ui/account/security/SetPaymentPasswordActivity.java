/*
 * Lets the user set a payment password for the first time. The password is typed twice and checked
 * on the device before one set-payment-password request is sent. The style extra picks the layout
 * and how the screen is left: the guide layout's skip link and the normal title bar's back button
 * both just finish. On success it records locally that a payment password exists and finishes with
 * RESULT_OK.
 */
package com.jalnevik.brirolio.ui.account.security;

import butterknife.ButterKnife;
import com.jalnevik.brirolio.support.PasswordEncoder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

import account.CoinAccountManager;
import app.prefs.GlobalPrefs;

/**
 * Sets the first payment password (payment_password/set). In "guide_style" (the prompt after
 * login or register) it shows the guide layout with a skip link, and the time it was shown is
 * stored under the given pop key, which the login screen reads to prompt at most once a day.
 * Views are bound by SetPaymentPasswordActivity_ViewBinding.
 */
public class SetPaymentPasswordActivity extends BaseActivity {

    private static final String EXTRA_STYLE = "style";
    /**
     * Key under which the shown time is saved. newIntent leaves it unset, so no time is saved when
     * this screen opens from the security center.
     */
    private static final String EXTRA_POP_KEY = "pop_key";
    private static final String STYLE_GUIDE = "guide_style";

    TextInputEditText etPassword;
    TextInputEditText etPasswordAgain;
    Button btnConfirm;

    public static Intent newIntent(Context context) {
        return new Intent(context, SetPaymentPasswordActivity.class);
    }

    public static Intent createIntent(Context context, String style, String popKey) {
        Intent intent = newIntent(context);
        intent.putExtra(EXTRA_STYLE, style);
        intent.putExtra(EXTRA_POP_KEY, popKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean guide = STYLE_GUIDE.equals(getIntent().getStringExtra(EXTRA_STYLE));
        // Decided before setContentView because the style chooses which layout to inflate. A
        // missing or different style gives the normal layout.
        setContentView(guide ? R.layout.set_payment_password : R.layout.security_set_payment_password);
        ButterKnife.bind(this);
        String popKey = getIntent().getStringExtra(EXTRA_POP_KEY);
        // Written on every creation when a key is given, so a recreated screen (for example after
        // rotation) saves a newer time.
        if (!TextUtils.isEmpty(popKey)) {
            GlobalPrefs.setTimeByKey(popKey, System.currentTimeMillis());
        }
        if (guide) {
            // Skipping only finishes and sets no result, so the caller receives RESULT_CANCELED.
            findViewById(R.id.tv_jump).setOnClickListener(v -> finish());
        } else {
            ((TitleView) findViewById(R.id.view_title)).setOnBackClickListener(v -> finish());
        }
    }

    void clickConfirm() {
        String password = etPassword.getText() == null ? "" : etPassword.getText().toString();
        String again = etPasswordAgain.getText() == null ? "" : etPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.register_password_hint));
            return;
        }
        if (!password.equals(again)) {
            showToast(getString(R.string.password_again_not_matches));
            return;
        }
        SecurityRequests.submit(this, RetrofitClient.getInstance().getSecurityApi()
                .setPaymentPassword(PasswordEncoder.encode(password.toCharArray()), PasswordEncoder.encode(again.toCharArray())), new SecurityRequests.Reply<Void>(this) {
                    @Override
                    void done(Void data) {
                        // Marks the password as set, so SecurityCenterActivity's fund-password row
                        // opens the modify flow next time.
                        CoinAccountManager.getInstance().setPaymentPasswordSet(true);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
