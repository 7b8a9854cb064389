/*
 * Shows a code-entry dialog with one input per requested validation and passes the entered codes
 * to a confirm listener. The Builder writes its configuration straight into a new instance before
 * the dialog is shown. onCreateView then reads validations to show or hide the SMS, email and
 * authenticator inputs and wires the send buttons; with autoSend it also requests the codes at
 * once. Send requests pick signed-in or signed-out endpoints and report failures as toasts.
 * Confirming builds a header map from the requested inputs and leaves dismissing and loading to
 * the listener, which can call startLoading and stopLoading while it works.
 */
package com.jalnevik.brirolio.ui.auth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.LoginRegisterApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.CoinAccountManager;
import app.binding.Dialog2faBinding;

/**
 * The security check VerificationHelper shows when the server asks for one before an operation:
 * one input per required validation (SMS code, email code, Google Authenticator code). Confirm
 * hands the entered codes, keyed as request headers, to the confirm listener; cancelling goes to
 * the cancel listener. The face challenge and the upgrade prompt extend it with their own views.
 */
public class AuthDialog extends DialogFragment {
    /**
     * Matched against the validations list; each one enables one input here and one header in
     * onConfirm.
     */
    static final String VALIDATION_SMS = "SMS";
    static final String VALIDATION_EMAIL = "EMAIL";
    static final String VALIDATION_GOOGLE = "GOOGLE";

    /**
     * Sent to the code endpoints so the server issues a code for this operation.
     */
    private String actionType;
    private List<String> validations;
    private String codeInputDesc;
    private String faceChallengeDesc;
    private String countryCode;
    private String mobile;
    private String displayMobile;
    private String email;
    private String displayEmail;
    private boolean autoSend;
    private String faceChallengeRequestId;
    private int remainingTimes;
    private int verifiedActionNumber;
    private AuthParamsListener confirmListener;
    private AuthCancelListener cancelListener;

    private Dialog2faBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * configuration comes from the Builder.
     */
    public AuthDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and
        // window setup is skipped then. Touching outside does not cancel, which leaves back press
        // as the cancel path.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
        }
        binding = Dialog2faBinding.inflate(inflater, container, false);
        binding.tvSecurityInfo.setText(codeInputDesc);
        boolean sms = has(VALIDATION_SMS);
        boolean mail = has(VALIDATION_EMAIL);
        boolean google = has(VALIDATION_GOOGLE);
        binding.tvMobile.setVisibility(sms ? View.VISIBLE : View.GONE);
        binding.smsCode.setVisibility(sms ? View.VISIBLE : View.GONE);
        // The masked form is shown when given; otherwise the raw value. For example, an empty
        // displayMobile shows mobile as is.
        binding.tvMobile.setText(TextUtils.isEmpty(displayMobile) ? mobile : displayMobile);
        binding.tvEmail.setVisibility(mail ? View.VISIBLE : View.GONE);
        binding.emailCode.setVisibility(mail ? View.VISIBLE : View.GONE);
        binding.tvEmail.setText(TextUtils.isEmpty(displayEmail) ? email : displayEmail);
        binding.tvGoogle.setVisibility(google ? View.VISIBLE : View.GONE);
        binding.etGoogleCode.setVisibility(google ? View.VISIBLE : View.GONE);
        binding.smsCode.setOnSendClickListener(v -> sendSmsCode());
        binding.emailCode.setOnSendClickListener(v -> sendEmailCode());
        binding.btnConfirm.setText(R.string.ok);
        binding.btnConfirm.setOnClickListener(v -> onConfirm());
        // A code is sent for each visible code input as soon as the view is created; the
        // authenticator code needs no send.
        if (autoSend) {
            if (sms) sendSmsCode();
            if (mail) sendEmailCode();
        }
        return binding.getRoot();
    }

    private boolean has(String validation) {
        // A null list counts as no validations: no inputs show, and confirm passes an empty map.
        return validations != null && validations.contains(validation);
    }

    private void onConfirm() {
        // The keys are header names. Only requested validations are included, and the codes go as
        // typed, even when empty, with no check here.
        Map<String, String> params = new HashMap<>();
        if (has(VALIDATION_SMS)) params.put("X-SMS-CODE", binding.smsCode.getCode());
        if (has(VALIDATION_EMAIL)) params.put("X-EMAIL-CODE", binding.emailCode.getCode());
        if (has(VALIDATION_GOOGLE)) params.put("X-GOOGLE-CODE", binding.etGoogleCode.getText().toString());
        // The dialog stays open. The listener gets this instance so it can show loading or dismiss
        // it.
        if (confirmListener != null) {
            confirmListener.onAuthParams(this, params);
        }
    }

    // Signed-in users ask the 2fa_*_auth endpoints, signed-out users the 2fa_*_code/request ones.
    private void sendSmsCode() {
        LoginRegisterApi api = RetrofitClient.getInstance().getLoginRegisterApi();
        (CoinAccountManager.getInstance().isLoggedIn()
                ? api.post2faSmsCode(countryCode, mobile, actionType)
                : api.post2faSmsCodeByLogout(countryCode, mobile, actionType))
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(this::showSendError);
    }

    private void sendEmailCode() {
        LoginRegisterApi api = RetrofitClient.getInstance().getLoginRegisterApi();
        (CoinAccountManager.getInstance().isLoggedIn()
                ? api.post2faEmailCode(email, actionType)
                : api.post2faEmailCodeByLogout(email, actionType))
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(this::showSendError);
    }

    private void showSendError(Response<Void> response, Throwable error) {
        // && binds before ||, so this returns when the request succeeded, or when the fragment is
        // detached and has no context to toast in.
        if (error == null && response.success || getContext() == null) return;
        // A server failure shows the response message and a network error shows the throwable's
        // message; an empty message falls back to the throwable's string form.
        String message = error == null ? response.message : error.getMessage();
        Toast.makeText(getContext(), TextUtils.isEmpty(message) ? String.valueOf(error) : message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the confirm button as busy while the operation is replayed with the codes. */
    public void startLoading() {
        // Does nothing before the view exists, since binding is set only in onCreateView.
        if (binding != null) binding.btnConfirm.startLoading();
    }

    public void stopLoading() {
        if (binding != null) binding.btnConfirm.stopLoading();
    }

    /**
     * Same as startLoading; hideLoading likewise matches stopLoading.
     */
    public void showLoading() {
        startLoading();
    }

    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Called only when the dialog is cancelled, for example by back press; a dismiss() from
        // code does not reach the cancel listener.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onAuthCancel(this);
        }
    }

    /** Told when a dialog closes itself (e.g. the face challenge after its last try). */
    public interface DismissListener {
        void onDismiss(AuthDialog dialog);
    }

    /** Gets the request headers a finished check produced (e.g. the face challenge request id). */
    public interface ResultListener {
        void onResult(AuthDialog dialog, Map<String, String> headers);
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns it, so building twice
         * yields the same dialog.
         */
        private final AuthDialog dialog = new AuthDialog();

        public Builder setValidations(String actionType, List<String> validations) {
            dialog.actionType = actionType;
            // The list is stored by reference, so later changes to it change which inputs
            // onCreateView and onConfirm see.
            dialog.validations = validations;
            return this;
        }

        public Builder setCodeInputDesc(String codeInputDesc) {
            dialog.codeInputDesc = codeInputDesc;
            return this;
        }

        public Builder setFaceChallengeDesc(String faceChallengeDesc) {
            dialog.faceChallengeDesc = faceChallengeDesc;
            return this;
        }

        /** The number codes are sent to, and the masked form the server shows for it. */
        public Builder setMobile(String countryCode, String mobile, String displayMobile) {
            dialog.countryCode = countryCode;
            dialog.mobile = mobile;
            dialog.displayMobile = displayMobile;
            return this;
        }

        public Builder setEmail(String email, String displayEmail) {
            dialog.email = email;
            dialog.displayEmail = displayEmail;
            return this;
        }

        public Builder setAutoSend(boolean autoSend) {
            dialog.autoSend = autoSend;
            return this;
        }

        public Builder setFaceChallengeRequestId(String faceChallengeRequestId) {
            dialog.faceChallengeRequestId = faceChallengeRequestId;
            return this;
        }

        public Builder setRemainingTimes(int remainingTimes) {
            dialog.remainingTimes = remainingTimes;
            return this;
        }

        public Builder setVerifiedActionNumber(int verifiedActionNumber) {
            dialog.verifiedActionNumber = verifiedActionNumber;
            return this;
        }

        public Builder setOnConfirmListener(AuthParamsListener listener) {
            dialog.confirmListener = listener;
            return this;
        }

        public Builder setOnCancelListener(AuthCancelListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public AuthDialog build() {
            return dialog;
        }
    }
}
