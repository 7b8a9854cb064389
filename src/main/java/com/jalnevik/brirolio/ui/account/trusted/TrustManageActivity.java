/*
 * Shows the three user lists as tabs backed by a view pager, and reports a fixed screen name to
 * analytics. setupTabs pairs each title in the trust_tabs string array with a TrustFragment by
 * position, in the order trusting, trusted, blocking, so the array must follow the same order.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.binding.TrustManageBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrustManageActivity extends BaseBindingActivity<TrustManageBinding> implements ScreenAutoTracker {
  private TrustManageBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getBinding();
    setupTabs();
  }

  private void setupTabs() {
    String[] tabTites = getResources().getStringArray(R.array.trust_tabs);
    List<String> titles = new ArrayList<>();
    Collections.addAll(titles, tabTites);

    for (String title : tabTites) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
    }

    List<Fragment> mFragments = new ArrayList<>();
    mFragments.add(TrustFragment.newInstance(TrustFragment.TYPE_TRUSTING));
    mFragments.add(TrustFragment.newInstance(TrustFragment.TYPE_TRUSTED));
    mFragments.add(TrustFragment.newInstance(TrustFragment.TYPE_BLOCKING));
    // With three pages, a limit of 2 keeps all three fragments in place whichever tab is selected.
    binding.viewPager.setOffscreenPageLimit(2);
    binding.viewPager.setAdapter(
        new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, titles));
    // Links the tabs to the pager, so selecting a tab changes the page and swiping changes the
    // selected tab.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }

  @Override
  public String getScreenUrl() {
    return null;
  }

  /**
   * These are the properties sent to the analytics SDK for this screen: a fixed screen name, while
   * getScreenUrl returns null.
   */
  @Override
  public JSONObject getTrackProperties() throws JSONException {
    JSONObject properties = new JSONObject();
    properties.put("$screen_name", "otc_trust_manage_screen");
    return properties;
  }
}
