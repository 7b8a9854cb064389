/*
 * Screen for managing the user's ads of one coin, with an active tab and a removed tab in a
 * ViewPager and a drop-down coin picker under the title. Each tab is an AdPublishListFragment for
 * one status; picking a coin pushes it to both, and an OK result from the edit screen or a tab
 * switch marks tabs so they reload when next shown. initViews runs in onCreate after binding and
 * must have created both fragments before applyCurrency, onActivityResult or onTabSelected touch
 * them.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.util.CurrencyProvider;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.view.scroll.NoScrollListView;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.ui.common.adapter.DropDownAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AdPublishManageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.layout_tab)
    TabLayout layoutTab;
    @BindView(R.id.vp_ad_list) // 广告的ViewPager
            ViewPager vpAdList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewCoin)
    View viewCoin;
    @BindView(R.id.rlCoinType)
    View coinTypeView;
    @BindView(R.id.lv_types)
    NoScrollListView lvTypes;
    @BindView(R.id.img_title_left) //返回按钮
            ImageView imgTitleLeft;
    @BindView(R.id.iv_arrows) // 向下箭头
            ImageView ivArrows;
    /**
     * The request code the fragments start the edit screen with; onActivityResult matches it to
     * mark both tabs.
     */
    public static final int REQUEST_CODE_PUBLISH = 0xc9;
    private static final String EXTRA_CRYPTO_CURRENCY = "crypto_currency";
    private static final String EXTRA_STATUS = "status";
    /**
     * Order is page order: index 0 is the active tab and index 1 the removed tab, which a
     * non-ACTIVE status from newIntent selects.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private AdPublishListFragment activeFragment, disabledFragment;


    /**
     * Without a status extra the screen opens on the active tab.
     */
    public static Intent createIntent(Context context, String cryptoCurrency) {
        Intent intent = new Intent(context, AdPublishManageActivity.class);
        intent.putExtra(EXTRA_CRYPTO_CURRENCY, cryptoCurrency);
        return intent;
    }

    /** Opens on the tab of the ad status: ACTIVE ads, or the removed ones for any other status. */
    public static Intent newIntent(Context context, String cryptoCurrency, String status) {
        return createIntent(context, cryptoCurrency).putExtra(EXTRA_STATUS, status);
    }

    /**
     * Closes the picker, retitles the screen and reloads both tabs for the new coin.
     */
    private void onCurrencySelected(String currency) {
        coinTypeView.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.advertiser_manage_my_ad, currency));
        applyCurrency(currency);
    }

    private void applyCurrency(String currency) {
        activeFragment.setCryptoCurrency(currency);
        disabledFragment.setCryptoCurrency(currency);
    }

    private void initViews() {
        tvTitle.setOnClickListener(this);
        ivArrows.setOnClickListener(this);
        viewCoin.setOnClickListener(this);
        imgTitleLeft.setOnClickListener(this);
        String selectedCurrency = getIntent().getStringExtra(EXTRA_CRYPTO_CURRENCY);
        String[] currencies = CurrencyProvider.getCurrencies();
        String[] coinTypeNames = new String[currencies.length];
        // Stays 0 when the passed coin is null or not in the provider's list, so the first coin's
        // name becomes the title.
        int defaultSelectIndex = 0;
        for (int i = 0; i < currencies.length; i++) {
            //起始的初选择项目
            coinTypeNames[i] = getString(R.string.advertiser_manage_my_ad, currencies[i]);
            String currency = currencies[i];
            if (currency.equals(selectedCurrency)) {
                defaultSelectIndex = i;
            }
        }
        DropDownAdapter adapter = new DropDownAdapter<>(this, coinTypeNames, defaultSelectIndex);
        lvTypes.setAdapter(adapter);
        // The click position indexes currencies directly, which holds because coinTypeNames was
        // built in the same order.
        lvTypes.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setSelectedPosition(position);
            onCurrencySelected(currencies[position]);
        });
        tvTitle.setText(coinTypeNames[defaultSelectIndex]);
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.ad_state_active));
        tabTitles.add(getString(R.string.advertiser_manage_removed));
        layoutTab.addTab(layoutTab.newTab().setText(R.string.ad_state_active));
        layoutTab.addTab(layoutTab.newTab().setText(R.string.advertiser_manage_removed));

        layoutTab.setTabMode(1);
        layoutTab.setTabGravity(0);
        // The passed coin goes to both tabs even when it matched no entry; a null coin makes the
        // fragments fall back to BTC.
        activeFragment = findOrCreateTab("ACTIVE", selectedCurrency);
        disabledFragment = findOrCreateTab("DISABLED", selectedCurrency);
        mFragments.add(activeFragment);
        mFragments.add(disabledFragment);
        FragmentTitleAdapter pagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        vpAdList.setAdapter(pagerAdapter);
        layoutTab.setupWithViewPager(vpAdList);
        String status = getIntent().getStringExtra(EXTRA_STATUS);
        if (status != null && !"ACTIVE".equals(status)) vpAdList.setCurrentItem(1);
    }

    /**
     * Matches on the status stored in each fragment's arguments; with no match a new fragment is
     * built with the given coin.
     */
    private AdPublishListFragment findOrCreateTab(String status, String currency) {
        // The state pager adapter puts restored fragments back on screen, so reuse them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof AdPublishListFragment
                    && status.equals(restored.requireArguments().getString(AdPublishListFragment.STATUS_ARG))) {
                return (AdPublishListFragment) restored;
            }
        }
        return AdPublishListFragment.newInstance(status, currency);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit changes nothing, so neither tab is marked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //刷新
            case REQUEST_CODE_PUBLISH:
                // Both tabs are only marked here; each reloads when it next becomes visible, not
                // at once.
                disabledFragment.markNeedsRefresh();
                activeFragment.markNeedsRefresh();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The viewCoin area closes the picker, the title or arrow opens it, and the back icon
        // finishes; each click is tracked afterwards whatever the view.
        switch (v.getId()) {
            case R.id.viewCoin: {
                coinTypeView.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_title:
            case R.id.iv_arrows:
                coinTypeView.setVisibility(View.VISIBLE);
                break;
            case R.id.img_title_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otc_ad_publish_manage);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The tab that was not selected is marked, so switching back to it later loads fresh data.
     */
    public void onTabSelected(Fragment fragment) {
        if (activeFragment == fragment) {
            disabledFragment.markNeedsRefresh();
        } else {
            activeFragment.markNeedsRefresh();
        }
    }
}
