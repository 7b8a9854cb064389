/*
 * Lets the user choose a new account name and submits it to the server. onCreate caches the
 * binding and UserApi, then initViews prefills the field, restricts typed keys and wires the
 * button. Each text change reruns updateSubmitState to gate the button. A tap sends the rename; on
 * success the shared CoinAccountManager is updated and the activity finishes with RESULT_OK, and
 * on failure the error is shown inline or as a toast.
 */
package com.jalnevik.brirolio.ui.account.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.NonNull;

import account.CoinAccountManager;

import app.binding.AccountRenameBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.UserApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.lib.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class RenameActivity extends BaseBindingActivity<AccountRenameBinding> {

    private AccountRenameBinding binding;
    private UserApi userApi;

    private void submitRename() {
        showLoading();

        // Read once here, so the name saved on success is exactly the one sent, even if the field
        // changes meanwhile.
        String newName = binding.etName.getText().toString();
        // Runs through the async transformer and is disposed when the activity is destroyed, so no
        // callback arrives after DESTROY.
        userApi.renameUser(newName)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<Void, Response<Void>>() {
                    @Override
                    public void onSuccess(Void response) {
                        CoinAccountManager.getInstance().setName(newName);
                        CoinAccountManager.getInstance().setCanRename(false);
                        dismissLoadingDialog();
                        RenameActivity.this.showToast(getString(R.string.account_rename_toast_successfully));
                        Handler handler = new Handler(RenameActivity.this.getMainLooper());
                        // Finishing runs 500 ms later on the main thread, after the success toast
                        // has been requested.
                        handler.postDelayed(this::finishWithResult, 500);
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissLoadingDialog();
                        // A ResponseException's message appears under the name field; any other
                        // error becomes a toast.
                        if (error instanceof ResponseException) {
                            binding.layoutName.setError(error.getMessage());
                        } else {
                            RenameActivity.this.showToast(error.getMessage());
                        }
                    }

                    private void finishWithResult() {
                        RenameActivity.this.setResult(RESULT_OK);
                        RenameActivity.this.finish();
                    }
                });
    }

    private void initViews() {
        binding.etName.setText(CoinAccountManager.getInstance().getName());
        // The cursor goes to the end of the prefilled name. The watcher is added after setText, so
        // the prefill does not run updateSubmitState and the button keeps its initial state until
        // the first edit.
        ViewUtils.setSelection(binding.etName, binding.etName.length());
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // Typed input is limited to ASCII letters and digits.
        binding.etName.setKeyListener(new DigitsKeyListener() {
            @NonNull
            @Override
            protected char[] getAcceptedChars() {
                return "qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM1234567890".toCharArray();
            }


            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Checks run in order and the first match wins. Empty text disables the button without an
     * error, a leading digit shows nick_set_tip4, fewer than four characters shows nick_set_tip3,
     * and anything else enables the button. For example, "1ab" hits the digit rule before the
     * length rule, "ab" shows the length error, and "abcd" enables submit.
     */
    private void updateSubmitState() {
        Editable text = binding.etName.getText();
        String NUMBER = "1234567890";
        if (text.length() == 0) {
            binding.layoutName.setErrorEnabled(false);
            binding.btnConfirm.setEnabled(false);
        } else if (NUMBER.contains(text.toString().substring(0, 1))) {
            binding.layoutName.setErrorEnabled(true);
            binding.layoutName.setError(getString(R.string.nick_set_tip4));
            binding.btnConfirm.setEnabled(false);
        } else if (text.length() < 4) {
            binding.layoutName.setErrorEnabled(true);
            binding.layoutName.setError(getString(R.string.nick_set_tip3));
            binding.btnConfirm.setEnabled(false);
        } else {
            binding.layoutName.setErrorEnabled(false);
            binding.btnConfirm.setEnabled(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding and userApi must be set before initViews, because the listeners it installs use
        // both.
        binding = getBinding();
        userApi = RetrofitClient.getInstance().getUserApi();

        initViews();
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        submitRename();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
