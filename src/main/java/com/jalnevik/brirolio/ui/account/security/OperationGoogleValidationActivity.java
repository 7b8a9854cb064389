/*
 * Picks one of two panels from the status extra. With ON or OFF it shows the bound panel, whose
 * switch is driven by SecurityRequests.validationSwitch for GOOGLE_AUTH. With any other value,
 * including null or empty, it shows the unbound panel. That panel loads an authenticator key and
 * QR image from the server and binds the key when the binding button is tapped. loadAuthKey stores
 * the key in authKey, which bindGoogleAuth later sends, so binding relies on that load having
 * replied. A successful bind records the new state in CoinAccountManager and finishes with
 * RESULT_OK.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import account.CoinAccountManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.BindGoogleAuthResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.GoogleAuthKeyResponse;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

/**
 * When securityStatus is UNBIND, shows the authenticator key (QR code and secret) and binds it.
 * When it is ON or OFF, the switch turns Google validation on or off.
 */
public class OperationGoogleValidationActivity extends BaseActivity {
    private static final String EXTRA_SECURITY_STATUS = "SecurityStatus";
    /**
     * Validation type name. It is sent with the switch request and is also the key under which a
     * successful bind stores ON.
     */
    private static final String TYPE_GOOGLE_AUTH = "GOOGLE_AUTH";

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.layout_binding_status)
    LinearLayout laBindingStatus;
    @BindView(R.id.sw_google_validation)
    SwitchCompat swGoogleValidation;

    @BindView(R.id.layout_unbound_status)
    RelativeLayout laUnboundStatus;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.iv_copy_account_name)
    ImageView ivCopyAccountName;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.iv_copy_secret)
    ImageView ivCopySecret;
    @BindView(R.id.btn_tutorial)
    Button btnTutorial;
    @BindView(R.id.btn_binding)
    Button btnBinding;

    /** "UNBIND", "ON" or "OFF". */
    String securityStatus;
    /**
     * Set only by loadAuthKey's reply. bindGoogleAuth sends whatever value it holds at tap time.
     */
    private String authKey;

    /**
     * securityStatus is the GOOGLE_AUTH state kept by CoinAccountManager; an empty one means unbound.
     */
    public static Intent newIntent(Context context, String securityStatus) {
        Intent intent = new Intent(context, OperationGoogleValidationActivity.class);
        intent.putExtra(EXTRA_SECURITY_STATUS, securityStatus);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_operation_google_validation);
        ButterKnife.bind(this);
        securityStatus = getIntent().getStringExtra(EXTRA_SECURITY_STATUS);
        titleView.setOnBackClickListener(v -> finish());
        // Exact, case-sensitive match. "on", null or an empty status all fall through to the
        // unbound panel.
        if ("ON".equals(securityStatus) || "OFF".equals(securityStatus)) {
            showBoundStatus();
        } else {
            showUnboundStatus();
        }
    }

    private void showBoundStatus() {
        laBindingStatus.setVisibility(View.VISIBLE);
        laUnboundStatus.setVisibility(View.GONE);
        // The switch starts checked only for ON. OFF starts it unchecked.
        SecurityRequests.validationSwitch(this, swGoogleValidation, TYPE_GOOGLE_AUTH, "ON".equals(securityStatus));
    }

    private void showUnboundStatus() {
        laBindingStatus.setVisibility(View.GONE);
        laUnboundStatus.setVisibility(View.VISIBLE);
        // The copy listeners read the text views at tap time, so they copy whatever the key reply
        // has filled in by then.
        ivCopyAccountName.setOnClickListener(v -> copy(tvAccountName.getText()));
        ivCopySecret.setOnClickListener(v -> copy(tvSecret.getText()));
        btnBinding.setOnClickListener(v -> bindGoogleAuth());
        loadAuthKey();
    }

    private void copy(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain clip with no label. It replaces the current primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    private void loadAuthKey() {
        SecurityRequests.submit(this, RetrofitClient.getInstance().getSecurityApi().getGoogleAuthKey(), new SecurityRequests.Reply<GoogleAuthKeyResponse>(this) {
            @Override void done(GoogleAuthKeyResponse data) {
                authKey = data.key;
                tvSecret.setText(data.key);
                // The account name comes from the local account manager, not from the key reply.
                tvAccountName.setText(CoinAccountManager.getInstance().getName());
                // Glide loads the QR image from the reply's qr_code value. The request is tied to
                // the image view it loads into.
                Glide.with(ivQrCode).load(data.qr_code).into(ivQrCode);
            }
        });
    }

    private void bindGoogleAuth() {
        SecurityRequests.submit(this, RetrofitClient.getInstance().getSecurityApi()
                .bindGoogleAuth(authKey, true, true, true, R.string.security_verification_description), new SecurityRequests.Reply<BindGoogleAuthResponse>(this) {
            @Override void done(BindGoogleAuthResponse data) {
                // Both the enabled flag and the GOOGLE_AUTH state are updated locally.
                // SecurityCenterActivity shows ON from these values when it resumes, before its
                // own server query replies.
                CoinAccountManager.getInstance().setGoogleEnabled(true);
                CoinAccountManager.getInstance().setVerificationState(TYPE_GOOGLE_AUTH, "ON");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
