/*
 * Collects an address, an optional tag and memo, a remark and the fund password for one coin, and
 * saves them as a withdraw address. The coin and token type come from the extras that newIntent
 * writes. onCreate wires the clear icons and the remark counter. confirm checks the two required
 * fields and then makes a single addWithdrawAddress request. Success returns RESULT_OK, which
 * AddressBookActivity uses to reload its list.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.PasswordEncoder;
import com.jalnevik.brirolio.support.base.BaseActivity;

/**
 * Adds a withdraw address to the coin's address book: address, optional tag and memo, a remark and the fund password. On success the screen closes with RESULT_OK.
 */
public class AddAddressActivity extends BaseActivity {
    private static final String KEY_CRYPTO_CURRENCY = "crypto_currency";
    private static final String KEY_TOKEN_TYPE = "token_type";

    Button btnConfirm;
    EditText etAddress;
    EditText etFundPassword;
    EditText etMemo;
    EditText etRemark;
    EditText etTag;
    ImageView ivAddressClear;
    ImageView ivMemoClear;
    ImageView ivRemarkClear;
    ImageView ivScan;
    ImageView ivScanMemo;
    ImageView ivScanTag;
    ImageView ivTagClear;
    RelativeLayout laMemo;
    RelativeLayout laTag;
    TextView tvResidueNum;

    private AddAddressActivity_ViewBinding unbinder;
    private String cryptoCurrency;
    /**
     * Null when the caller passes none, as AddressBookActivity does, and sent that way.
     */
    @Nullable
    private String tokenType;

    /**
     * A null tokenType is stored as a null extra and reads back as null.
     */
    public static Intent newIntent(Context context, String cryptoCurrency, @Nullable String tokenType) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra(KEY_CRYPTO_CURRENCY, cryptoCurrency);
        intent.putExtra(KEY_TOKEN_TYPE, tokenType);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        unbinder = new AddAddressActivity_ViewBinding(this);
        cryptoCurrency = getIntent().getStringExtra(KEY_CRYPTO_CURRENCY);
        tokenType = getIntent().getStringExtra(KEY_TOKEN_TYPE);
        // The scan buttons are hidden, so every field has to be typed or pasted.
        ivScan.setVisibility(View.GONE);
        ivScanTag.setVisibility(View.GONE);
        ivScanMemo.setVisibility(View.GONE);
        // Each clear icon empties only its own field.
        clearWith(ivAddressClear, etAddress);
        clearWith(ivTagClear, etTag);
        clearWith(ivMemoClear, etMemo);
        clearWith(ivRemarkClear, etRemark);
        // Sets the remark counter once; after that the watcher updates it on each change.
        showResidue();
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showResidue();
            }
        });
        btnConfirm.setOnClickListener(v -> confirm());
    }

    private static void clearWith(ImageView clear, EditText edit) {
        clear.setOnClickListener(v -> edit.setText(""));
    }

    private void showResidue() {
        tvResidueNum.setText(String.valueOf(etRemark.length()));
    }

    /**
     * Trimmed text, used for every field except the password.
     */
    private static String textOf(EditText edit) {
        return edit.getText().toString().trim();
    }

    private void confirm() {
        String address = textOf(etAddress);
        // The password is not trimmed, so leading or trailing spaces stay part of it.
        String password = etFundPassword.getText().toString();
        // The address is checked first, so with both fields empty only the address message shows.
        if (address.isEmpty()) {
            showToast(getString(R.string.wallet_address_invalid));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.wallet_payment_password));
            return;
        }
        // A blank tag or memo becomes null, while the remark is always sent, possibly as an empty
        // string.
        String tag = textOf(etTag).isEmpty() ? null : textOf(etTag);
        String memo = textOf(etMemo).isEmpty() ? null : textOf(etMemo);
        showLoading();
        // The fund password is encoded with PasswordEncoder before it goes into the request.
        RetrofitClient.getInstance().getApiService()
                .addWithdrawAddress(address, tokenType, tag, memo, cryptoCurrency, textOf(etRemark),
                        PasswordEncoder.encode(password.toCharArray()))
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<Object, Response<Object>>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoadingDialog();
                        showToast(getString(R.string.wallet_address_added));
                        // RESULT_OK reaches the caller only on this path.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure keeps the screen open with everything entered, so the user can
                        // correct it and retry.
                        dismissLoadingDialog();
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a repeated call does not unbind twice.
            unbinder = null;
        }
        super.onDestroy();
    }
}
