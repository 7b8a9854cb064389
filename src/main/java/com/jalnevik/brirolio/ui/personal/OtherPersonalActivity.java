/*
 * Shows another user's profile, with one tab of trades, from a user id in the intent. onCreate
 * wires the trust and block boxes to PersonalViewModel and builds the tab. It observes the profile
 * LiveData before asking loadProfile for it, and showProfile fills the header each time the
 * profile arrives. The showingProfile flag is raised only around the two setChecked calls that
 * mirror the server state, so those calls reach the listeners but send nothing back. Through
 * androidInjector the activity also acts as the Dagger injector host for its fragments.
 */
package com.jalnevik.brirolio.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PersonalOtherBinding;

import com.google.gson.Gson;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.ChatUserBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.model.network.retrofit.response.user.OtherUserProfileResponse;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.utils.AvatarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Another user's profile: name, trades, trust and block, and the trades you had with them
 * (TransactionHistoryFragment). Opened with the user's id, e.g. from an order's counterparty.
 */
public class OtherPersonalActivity extends BaseBindingActivity<PersonalOtherBinding> implements Injectable, HasAndroidInjector {

    private static final String EXTRA_USER_ID = "user_id";

    /**
     * Filled by Dagger and returned from androidInjector.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    private PersonalOtherBinding binding;
    private PersonalViewModel viewModel;
    /** Set while the check boxes show the server's state, so they don't send it back. */
    private boolean showingProfile;

    public static Intent createIntent(Context context, String userId) {
        return new Intent(context, OtherPersonalActivity.class).putExtra(EXTRA_USER_ID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.personalInfo.trustingCheckBox.setOnCheckedChangeListener((v, checked) -> {
            // Acts only on user taps; the setChecked calls in showProfile are filtered out through
            // showingProfile.
            if (!showingProfile) viewModel.setDistrusted(checked);
        });
        binding.personalInfo.blockCheckBox.setOnCheckedChangeListener((v, checked) -> {
            if (!showingProfile) viewModel.setBlocked(!checked);
        });
        List<Fragment> fragments = new ArrayList<>();
        // The single tab gets the same user id as the profile.
        fragments.add(TransactionHistoryFragment.newInstance(userId));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.exchange_tab_trades));
        binding.viewPager.setAdapter(new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Observing before loadProfile ensures the first result is not missed. LiveData also hands
        // the latest value to a new observer, for example after a configuration change.
        viewModel.getProfileLiveData().observe(this, this::showProfile);
        viewModel.loadProfile(userId);
    }

    private void showProfile(OtherUserProfileResponse profile) {
        Gson gson = new Gson();
        // profile.user is converted through a JSON tree into a ChatUserBean only to read its name;
        // a null user gives an empty name.
        ChatUserBean user = profile.user == null ? null : gson.fromJson(gson.toJsonTree(profile.user), ChatUserBean.class);
        String name = user == null ? "" : user.name;
        binding.tvTitle.setText(name);
        binding.personalInfo.nickNameText.setText(name);
        binding.personalInfo.tradesCountText.setText(String.valueOf(profile.trade_count));
        // When the profile has no user, the avatar, reputation and verification boxes are left as
        // laid out.
        if (profile.user != null) {
            AvatarHelper.setAvatar(binding.personalInfo.avatarImage, profile.user.name, profile.user.avatar);
            binding.personalInfo.trustingCountText.setText(profile.user.reputation.trusted_count);
            // A feedback score of 98 shows as "98%".
            binding.personalInfo.favorableRateValueText.setText(profile.user.reputation.feedback_score + "%");
            binding.personalInfo.emailAuthenticationCheckBox.setChecked(profile.user.authentication.email);
            binding.personalInfo.phoneAuthenticationCheckBox.setChecked(profile.user.authentication.mobile);
            binding.personalInfo.realNameAuthenticationCheckBox.setChecked(profile.user.authentication.real_name);
        }
        // The flag must be set before and cleared after both setChecked calls. Without it, showing
        // the profile would call the view model with the server's own values.
        showingProfile = true;
        binding.personalInfo.trustingCheckBox.setChecked(profile.trust);
        binding.personalInfo.blockCheckBox.setChecked(profile.block);
        showingProfile = false;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
