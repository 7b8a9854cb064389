package com.jalnevik.brirolio.ui.account.security;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import account.CoinAccountManager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Single;

/**
 * The request blocks the security screens share: a submit shows the loading dialog until its reply
 * and toasts a refusal; a code request (re)starts its code row's countdown and stops it on a
 * refusal; a code row's send button; a validation switch.
 */
final class SecurityRequests {

    private SecurityRequests() {
    }

    /** Shows the loading dialog and sends the request (off the main thread, until the screen is destroyed). */
    static <T> void submit(BaseActivity activity, Single<Response<T>> request, Reply<T> reply) {
        activity.showLoading();
        send(activity, request, reply);
    }

    /** Asks for a one-time code for the code row (no loading dialog). */
    static void sendCode(BaseActivity activity, Single<Response<Void>> request, SmsCodeInputLayout codeView) {
        send(activity, request, new CodeSent(activity, codeView));
    }

    private static <T> void send(BaseActivity activity, Single<Response<T>> request, ApiCallback<T, Response<T>> callback) {
        request.compose(RxSchedulers.applySingleAsync())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(callback);
    }

    /**
     * A code row's send button: 0 sends, 1 says a code is still being sent, 2 (no number typed)
     * focuses the number field and says so; with no number field (null) 2 is let pass.
     */
    static SmsCodeInputLayout.CodeClickListener codeClick(BaseActivity activity, Runnable send, @Nullable View numberField) {
        return trigger -> {
            if (trigger == 0) {
                send.run();
            } else if (trigger == 1) {
                activity.showToast(activity.getString(R.string.verification_code_phone_sending_toast));
            } else if (trigger == 2 && numberField != null) {
                numberField.requestFocus();
                activity.showToast(activity.getString(R.string.phone_empty_alert));
            }
        };
    }

    /**
     * A validation switch (SMS_CODE, GOOGLE_AUTH) showing the saved state: set before its listener,
     * so only the user's change sends validation/switch; a refused change puts the switch back.
     */
    static void validationSwitch(BaseActivity activity, SwitchCompat view, String type, boolean enabled) {
        boolean[] saved = {enabled};
        view.setChecked(enabled);
        view.setOnCheckedChangeListener((v, isChecked) -> {
            if (saved[0] == isChecked) return;
            submit(activity, RetrofitClient.getInstance().getSecurityApi()
                    .switchValidationStatus(isChecked, type, R.string.security_verification_description), new Reply<Void>(activity) {
                @Override void done(Void data) {
                    saved[0] = isChecked;
                    CoinAccountManager.getInstance().setVerificationState(type, isChecked ? "ON" : "OFF");
                }

                @Override void failed() {
                    view.setChecked(saved[0]);
                }
            });
        });
    }

    /** The reply to a submit: the loading dialog goes; a refusal runs failed() and is toasted. */
    abstract static class Reply<T> extends ApiCallback<T, Response<T>> {
        private final BaseActivity activity;

        Reply(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSuccess(T data) {
            activity.dismissLoadingDialog();
            done(data);
        }

        @Override
        public final void onError(Throwable e) {
            activity.dismissLoadingDialog();
            failed();
            activity.showToast(e.getMessage());
        }

        abstract void done(T data);

        void failed() {
        }
    }

    /** The reply to a code request: a sent code (re)starts the row's countdown, a refused one stops it and is toasted. */
    static class CodeSent extends ApiCallback<Void, Response<Void>> {
        private final BaseActivity activity;
        private final SmsCodeInputLayout codeView;

        CodeSent(BaseActivity activity, SmsCodeInputLayout codeView) {
            this.activity = activity;
            this.codeView = codeView;
        }

        @Override
        public void onSuccess(Void data) {
            codeView.setSendState(1);
        }

        @Override
        public void onError(Throwable e) {
            codeView.resetSendState();
            activity.showToast(e.getMessage());
        }
    }
}
