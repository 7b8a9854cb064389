/*
 * Hosts a two-page tabbed search screen: the first page searches ads by conditions and the second
 * searches users. Both pages are created with the ad type passed in the intent. onCreate reads
 * that extra before calling setupTabs, because setupTabs hands it to the fragment factories.
 */
package com.jalnevik.brirolio.ui.ad.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.databinding.SearchBinding;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseBindingActivity<SearchBinding> {

    public static final String EXTRA_AD_TYPE = "AdType";
    private final List<Fragment> fragments = new ArrayList<>();
    private SearchBinding binding;
    private String adType;

    /**
     * The titles in tabTitles must stay in the same order as the fragments list, because the
     * adapter receives both lists and pairs them by position.
     */
    private void setupTabs() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.ad_search_find_ad));
        tabTitles.add(getString(R.string.ad_search_find_user));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.ad_search_find_ad));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.ad_search_find_user));
        fragments.add(SearchAdFragment.newInstance(adType));
        fragments.add(SearchUserFragment.newInstance(adType));

        FragmentTitleAdapter mAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(mAdapter);
        // Links tab selection and page swipes, so that choosing a tab changes the page and swiping
        // a page changes the tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_AD_TYPE, type);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        adType = getIntent().getStringExtra(EXTRA_AD_TYPE);
        setupTabs();
    }
}
