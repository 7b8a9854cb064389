package com.jalnevik.brirolio.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.BroadcastReceiver;
import android.content.Context;

import account.CoinAccountManager;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import app.prefs.GlobalPrefs;
import com.jalnevik.brirolio.ui.account.login.LoginType;
import com.jalnevik.brirolio.ui.account.login.RenameActivity;
import com.jalnevik.brirolio.ui.help.AboutActivity;
import com.jalnevik.brirolio.ui.account.invite.InviteActivity;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.ui.redpacket.RedPacketActivity;

import butterknife.ButterKnife;

/** The "me" tab of MainActivity: profile head and menu rows bound by UserFragment_ViewBinding. */
public class UserFragment extends BaseFragment {
    private static final int REQUEST_RENAME = 1;
    ImageView ivAvatar;
    ConstraintLayout laLoginState;
    ImageView ivEdit;
    TextView tvNickName;
    TextView tvCredit;
    LinearLayout laLogoutState;
    RelativeLayout laInvitation;
    View viewDivider;
    RelativeLayout laKyc;
    RelativeLayout laSecurityCenter;
    RelativeLayout laHelp;
    RelativeLayout laAbout;
    RelativeLayout laSetting;
    View viewUpdateFlag;

    /** Signing in or out elsewhere (the login screen) redraws the profile head. */
    private final BroadcastReceiver accountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showAccount();
        }
    };

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The last account of this device logs in with biometrics when it turned that on.
        laLogoutState.setOnClickListener(v -> startActivity(BiometricLoginActivity.isEnabledFor(GlobalPrefs.getLastAccountId())
                ? BiometricLoginActivity.newIntent(requireContext(), null)
                : LoginRegisterContainer.newIntent(requireContext(), LoginType.LOGIN, null, null)));
        laInvitation.setOnClickListener(v -> startActivity(new Intent(requireContext(), InviteActivity.class)));
        laKyc.setOnClickListener(v -> UrlRouter.openUrl(requireContext(), UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_KYC));
        laSecurityCenter.setOnClickListener(v -> UrlRouter.openUrl(requireContext(), UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_SECURITY_CENTER));
        laHelp.setOnClickListener(v -> UrlRouter.openUrl(requireContext(), UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_HELP_CENTER));
        laAbout.setOnClickListener(v -> startActivity(new Intent(requireContext(), AboutActivity.class)));
        laSetting.setOnClickListener(v -> startActivity(new Intent(requireContext(), SettingActivity.class)));
        ivEdit.setOnClickListener(v -> startActivityForResult(new Intent(requireContext(), RenameActivity.class), REQUEST_RENAME));
        BroadcastHelper.register(requireContext(), accountReceiver, "broadcast_login", "broadcast_sign_out");
        showAccount();
    }

    /** RenameActivity answers RESULT_OK once the new name is kept. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RENAME && resultCode == android.app.Activity.RESULT_OK) showAccount();
    }

    @Override
    public void onDestroyView() {
        BroadcastHelper.unregister(requireContext(), accountReceiver);
        super.onDestroyView();
    }

    /** Signed in: the name in the login head; signed out: the head that opens the login screen. */
    private void showAccount() {
        if (tvNickName == null) return;
        boolean loggedIn = CoinAccountManager.getInstance().isLoggedIn();
        laLoginState.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvNickName.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvNickName.setText(loggedIn ? CoinAccountManager.getInstance().getName() : null);
        laLogoutState.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    void onClickRedPacket() {
        startActivity(new Intent(getContext(), RedPacketActivity.class));
    }
}
