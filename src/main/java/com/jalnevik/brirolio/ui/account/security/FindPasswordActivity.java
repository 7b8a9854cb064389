package com.jalnevik.brirolio.ui.account.security;

import butterknife.ButterKnife;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Retrieving the login password (LoginActivity's "forgot password"): a phone tab and an email tab,
 * each a FindPasswordFragment, opened on the account type the login screen had. The login screen's
 * "phone", "email" and "country_phone_code" extras prefill the fields. Views are bound by
 * FindPasswordActivity_ViewBinding.
 */
public class FindPasswordActivity extends BaseActivity {

    static final String EXTRA_ACCOUNT_TYPE = "account_type";
    private static final String[] TYPES = {"MOBILE", "EMAIL"};

    TitleView titleView;
    TabLayout laTable;
    ViewPager viewPager;

    public static Intent createIntent(Context context, String accountType) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_TYPE, accountType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_find_password);
        ButterKnife.bind(this);
        titleView.setOnBackClickListener(v -> finish());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FindPasswordFragment.newInstance(TYPES[position], getIntent().getExtras());
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.login_phone : R.string.login_email);
            }
        });
        laTable.setupWithViewPager(viewPager);
        viewPager.setCurrentItem("EMAIL".equals(getIntent().getStringExtra(EXTRA_ACCOUNT_TYPE)) ? 1 : 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new password was set: back to the login screen, which focuses the password field.
        if (requestCode == FindPasswordFragment.REQUEST_NEW_PASSWORD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
