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

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.ui.redpacket.RedPacketActivity;

import butterknife.ButterKnife;

/** The "me" tab of MainActivity: profile head and menu rows bound by UserFragment_ViewBinding. */
public class UserFragment extends BaseFragment {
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

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    void onClickRedPacket() {
        startActivity(new Intent(getContext(), RedPacketActivity.class));
    }
}
