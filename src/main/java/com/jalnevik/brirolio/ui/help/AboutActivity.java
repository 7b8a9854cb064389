package com.jalnevik.brirolio.ui.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.AppUtils;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.WebActivity;

import app.constants.AppConstants;
import app.prefs.GlobalPrefs;

/**
 * 关于: the app's version (and whether a newer one was offered), the about page and the community
 * groups. Views and clicks are bound by AboutActivity_ViewBinding.
 */
public class AboutActivity extends BaseActivity {

    TextView tvVersion;
    TextView tvVersionUpDate;
    LinearLayout laNewVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        tvVersion.setText("V" + AppUtils.getVersionName());
        // The version check stores the newest version offered; the hint shows only when it is newer.
        boolean hasNewVersion = GlobalPrefs.hasNewVersion();
        laNewVersion.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
        tvVersionUpDate.setText(hasNewVersion ? getString(R.string.about_new_version) : "");
    }

    void clickAboutCola() {
        startActivity(WebActivity.createIntent(this, getString(R.string.about_title),
                AppConfig.getBaseUrl() + AppConstants.ABOUT_US_PATH));
    }

    void clickAddGroup() {
        startActivity(new Intent(this, GroupListActivity.class));
    }
}
