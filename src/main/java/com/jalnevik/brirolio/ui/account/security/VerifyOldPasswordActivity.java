/*
 * Holds the first step of changing a password: the user types the old password here and passes it
 * on. newIntent stores the action type as an extra, and onCreate reads it back. On the next
 * button, a non-empty old password is sent with that type to NewPasswordActivity as a request for
 * a result. The forget link goes to a recovery screen chosen by the type. When the following
 * screen reports RESULT_OK, this screen reports RESULT_OK too and closes, so both steps leave
 * together.
 */
package com.jalnevik.brirolio.ui.account.security;

import butterknife.ButterKnife;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.view.TitleView;

/**
 * First step of changing the login or payment password: the old password is entered here and
 * handed to NewPasswordActivity, which sends both.
 */
public class VerifyOldPasswordActivity extends BaseActivity {
    /**
     * Extra key that newIntent writes and onCreate reads; both sides must use this same constant.
     */
    private static final String EXTRA_ACTION_TYPE = "security_action_type";
    /**
     * Request code that onActivityResult checks, so that only NewPasswordActivity's result closes
     * this screen.
     */
    private static final int NEW_PASSWORD_REQUEST_CODE = 219;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.layout_old_password)
    TextInputLayout laOldPassword;
    @BindView(R.id.et_old_password)
    TextInputEditText etOldPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Null when the intent was built without newIntent; clickForgetBtn then takes its non-payment
     * branch.
     */
    private String actionType;

    /** securityActionType: "MODIFY_LOGIN_PASSWORD" or "MODIFY_PAYMENT_PASSWORD". */
    public static Intent newIntent(Context context, String securityActionType) {
        Intent intent = new Intent(context, VerifyOldPasswordActivity.class);
        intent.putExtra(EXTRA_ACTION_TYPE, securityActionType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_verify_old_password);
        ButterKnife.bind(this);
        actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);
        titleView.setOnBackClickListener(v -> finish());
    }

    @OnClick(R.id.btn_next)
    void clickNextBtn() {
        // The field's text may be null, so it is read as "" in that case and the empty check below
        // covers both.
        String oldPassword = etOldPassword.getText() == null ? "" : etOldPassword.getText().toString();
        // An empty entry only moves focus back to the field; no screen is opened.
        if (TextUtils.isEmpty(oldPassword)) {
            etOldPassword.requestFocus();
            return;
        }
        // Started for a result so that a successful change comes back through onActivityResult.
        ActivityNavigator.startActivityForResult(this,
                NewPasswordActivity.newIntentWithOldPassword(this, actionType, oldPassword),
                NEW_PASSWORD_REQUEST_CODE);
    }

    @OnClick(R.id.tv_forget)
    void clickForgetBtn() {
        // Any type containing "PAYMENT" opens the payment-password retrieval. Every other type, or
        // a null one, opens mobile-based recovery.
        if (actionType != null && actionType.contains("PAYMENT")) {
            ActivityNavigator.startIntent(this, NewPasswordActivity.newIntent(this, "RETRIEVING_PAYMENT_PASSWORD"));
        } else {
            ActivityNavigator.startIntent(this, FindPasswordActivity.createIntent(this, "MOBILE"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed new-password step leaves this screen open, so the user can retry.
        if (requestCode == NEW_PASSWORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Passes the success back to whoever started this screen before closing it.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
