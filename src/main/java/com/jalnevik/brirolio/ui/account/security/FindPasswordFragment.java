/*
 * Builds one tab of the password-retrieval pager. The arguments carry the tab type and a copy of
 * the login screen's extras, which prefill the phone, email and country code. next validates the
 * visible field and calls checkAccount on the security API through Rx on a background thread,
 * bound to this fragment's lifecycle. On success it opens NewPasswordActivity from the host
 * activity, so the host receives REQUEST_NEW_PASSWORD. The loading dialog opens before the request
 * and closes in both callbacks.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.base.BaseFragment;

import app.prefs.GlobalPrefs;
import butterknife.ButterKnife;

/**
 * One tab of FindPasswordActivity: the phone number (with its country code) or the email of the
 * account. Next checks the account exists (user/bind_check) and opens NewPasswordActivity to set
 * the new login password for it. Views are bound by FindPasswordFragment_ViewBinding.
 */
public class FindPasswordFragment extends BaseFragment {

    /**
     * Package-private so FindPasswordActivity can match it when the new-password result reaches
     * it.
     */
    static final int REQUEST_NEW_PASSWORD = 301;
    private static final String ARG_TYPE = "type";

    TextInputLayout laEmailAddress;
    TextInputEditText etEmailAddress;
    LinearLayout laInputPhone;
    TextView tvCountryCode;
    TextInputEditText etPhoneNumber;
    Button btnNext;

    private String type;
    private String countryCode;

    /**
     * Called with the host intent's extras, which carry phone, email and country_phone_code from
     * the login screen.
     */
    public static FindPasswordFragment newInstance(String type, @Nullable Bundle loginExtras) {
        FindPasswordFragment fragment = new FindPasswordFragment();
        // Copying the bundle means adding the type key does not write into the caller's bundle. A
        // null bundle gives empty arguments, so both fields start empty and the country code falls
        // back.
        Bundle args = loginExtras == null ? new Bundle() : new Bundle(loginExtras);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.security_find_password_fragment, container, false);
        ButterKnife.bind(this, view);
        Bundle args = requireArguments();
        type = args.getString(ARG_TYPE);
        // Any type other than "MOBILE" shows the email input.
        boolean mobile = "MOBILE".equals(type);
        laInputPhone.setVisibility(mobile ? View.VISIBLE : View.GONE);
        laEmailAddress.setVisibility(mobile ? View.GONE : View.VISIBLE);
        // The login screen's code wins. Otherwise the saved country code is used, then "1": with
        // none passed and "44" saved, the label reads "+44".
        countryCode = args.getString("country_phone_code");
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = TextUtils.isEmpty(GlobalPrefs.getCountryCode()) ? "1" : GlobalPrefs.getCountryCode();
        }
        tvCountryCode.setText(String.format("+%s", countryCode));
        // Both fields are filled whatever the tab; only the visible one is read by next.
        etPhoneNumber.setText(args.getString("phone"));
        etEmailAddress.setText(args.getString("email"));
        btnNext.setOnClickListener(v -> next());
        return view;
    }

    private void next() {
        boolean mobile = "MOBILE".equals(type);
        // Null text counts as empty, and the values are trimmed before the check.
        String phone = etPhoneNumber.getText() == null ? "" : etPhoneNumber.getText().toString().trim();
        String email = etEmailAddress.getText() == null ? "" : etEmailAddress.getText().toString().trim();
        // The host must be a BaseActivity for the toasts and loading dialog; any other host makes
        // this cast throw.
        BaseActivity activity = (BaseActivity) requireActivity();
        if (mobile && phone.isEmpty()) {
            activity.showToast(getString(R.string.phone_empty_alert));
            return;
        }
        if (!mobile && email.isEmpty()) {
            activity.showToast(getString(R.string.email_empty_alert));
            return;
        }
        // The dialog is opened before the request starts, and each callback below dismisses it.
        activity.showLoading();
        // Only the fields of this tab's type are sent and the others are null; the country code
        // goes only with a phone.
        RetrofitClient.getInstance().getSecurityApi()
                .checkAccount(mobile ? countryCode : null, mobile ? phone : null, mobile ? null : email, type)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ApiCallback<Void, Response<Void>>() {
                    @Override
                    public void onSuccess(Void data) {
                        activity.dismissLoadingDialog();
                        // Started from the activity rather than the fragment, so the result goes
                        // to FindPasswordActivity.onActivityResult, which closes the whole
                        // retrieval screen.
                        requireActivity().startActivityForResult(
                                NewPasswordActivity.newIntent(activity, "RETRIEVING_LOGIN_PASSWORD",
                                        type, mobile ? countryCode : null, mobile ? phone : null, mobile ? null : email),
                                REQUEST_NEW_PASSWORD);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dismissLoadingDialog();
                        // The error's own message is shown as a toast, and the user stays on this
                        // tab to retry.
                        activity.showToast(e.getMessage());
                    }
                });
    }
}
