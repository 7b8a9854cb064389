package com.jalnevik.brirolio.ui.account.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.repository.security.LoginSecurityRepository;
import com.jalnevik.brirolio.model.repository.security.PaymentSecurityRepository;
import com.jalnevik.brirolio.model.repository.security.SecurityRepository;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Sets a new login or payment password. The action type ("RETRIEVING_PAYMENT_PASSWORD",
 * "MODIFY_LOGIN_PASSWORD" ...) picks the repository and the request; views are bound by
 * NewPasswordActivity_ViewBinding.
 */
public class NewPasswordActivity extends BaseActivity {

    private static final String EXTRA_ACTION_TYPE = "security_action_type";
    private static final String EXTRA_OLD_PASSWORD = "old_password";

    TitleView titleView;
    TextView tvHint;
    TextInputEditText etNewPassword;
    TextInputEditText etNewPasswordAgain;
    Button btnConfirm;

    private String actionType;

    public static Intent newIntent(Context context, String securityActionType) {
        Intent intent = new Intent(context, NewPasswordActivity.class);
        intent.putExtra(EXTRA_ACTION_TYPE, securityActionType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_new_password);
        actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);
        titleView.setOnBackClickListener(v -> finish());
    }

    void clickConfirm() {
        String password = etNewPassword.getText() == null ? "" : etNewPassword.getText().toString();
        String again = etNewPasswordAgain.getText() == null ? "" : etNewPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.register_password_hint));
            return;
        }
        if (!password.equals(again)) {
            showToast(getString(R.string.register_password_not_matches));
            return;
        }
        SecurityRepository repository = actionType != null && actionType.contains("PAYMENT")
                ? new PaymentSecurityRepository() : new LoginSecurityRepository();
        showLoading();
        repository.requestSecurityAction(actionType, null, null, null, null,
                        getIntent().getStringExtra(EXTRA_OLD_PASSWORD), password, 0)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<Void, Response<Void>>() {
                    @Override
                    public void onSuccess(Void data) {
                        dismissLoadingDialog();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showToast(e.getMessage());
                    }
                });
    }
}
