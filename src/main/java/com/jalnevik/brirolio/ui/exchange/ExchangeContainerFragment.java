/*
 * Chooses the exchange tab's symbol from the host intent, then the last saved one, then BTC_USDT,
 * and titles it with "/". The pager builds four child pages: the trade pages get the symbol and
 * the intent's side, and the order pages get fresh presenters. A symbol picked in
 * TickerContainerActivity comes back through onActivityResult to setSymbol, which saves it,
 * retitles and passes it to each child that is an ExchangeFragment.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.presenter.exchange.ActiveOrderPresenter;
import com.jalnevik.brirolio.presenter.exchange.HistoryOrderPresenter;
import com.jalnevik.brirolio.support.base.BasePageFragment;
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity;
import com.jalnevik.brirolio.utils.UrlRouter;

import app.prefs.AppOperatePrefs;
import dagger.android.support.AndroidSupportInjection;

/**
 * The exchange tab of the main screen: the current symbol in the title (tap to pick another), a
 * k-line button, and a pager with the spot and margin trade pages and the open and past orders.
 * The host's intent may preset the page ("trade_type" EXCHANGE or MARGIN), the symbol and the side.
 */
public class ExchangeContainerFragment extends BasePageFragment {
    /**
     * Matched in onActivityResult to pick out the ticker picker's answer.
     */
    static final int REQUEST_SYMBOL = 1001;
    private static final String DEFAULT_SYMBOL = "BTC_USDT";
    private static final String KEY_LAST_SYMBOL = "exchange_last_symbol";

    TextView tvTitleSymbol;
    TabLayout tabLayout;
    ViewPager viewPager;

    private String symbol;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_container;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        String preset = intent.getStringExtra(UrlRouter.KEY_SYMBOL);
        String last = AppOperatePrefs.getStringByKey(KEY_LAST_SYMBOL);
        // Intent "eth_usdt" becomes "ETH_USDT" but is not saved here; without it, a saved
        // "LTC_USDT" wins over the default.
        symbol = !TextUtils.isEmpty(preset) ? preset.toUpperCase()
            : !TextUtils.isEmpty(last) ? last : DEFAULT_SYMBOL;
        tvTitleSymbol.setText(symbol.replace("_", "/"));

        String[] titles = {getString(R.string.exchange_tab_spot), getString(R.string.exchange_tab_margin),
            getString(R.string.exchange_tab_open_orders), getString(R.string.exchange_tab_order_history)};
        // A limit of 4 keeps every page alive once created, so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Reads the side from the intent and the symbol field's value at the
                        // moment the pager builds the page.
                        return ExchangeFragment.newInstance(symbol, intent.getStringExtra(UrlRouter.KEY_SIDE));
                    case 1:
                        return MarginFragment.newInstance(symbol, intent.getStringExtra(UrlRouter.KEY_SIDE));
                    case 2: {
                        // The order pages are not in the injector map; their presenters need nothing injected.
                        ExchangeEntrustActiveFragment active = ExchangeEntrustActiveFragment.newInstance();
                        // Set before the pager adds the fragment, so the presenter exists when the
                        // page's lifecycle starts.
                        active.presenter = new ActiveOrderPresenter();
                        return active;
                    }
                    default: {
                        ExchangeEntrustHistoryFragment history = new ExchangeEntrustHistoryFragment();
                        history.presenter = new HistoryOrderPresenter();
                        return history;
                    }
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // Only the exact string "MARGIN" opens the margin page; anything else stays on spot, page
        // 0.
        if ("MARGIN".equals(intent.getStringExtra("trade_type"))) {
            viewPager.setCurrentItem(1, false);
        }
    }

    /** The symbol the trade pages show, e.g. "BTC_USDT". */
    public String getSymbol() {
        return symbol;
    }

    /** Shows another symbol on every page. */
    public void setSymbol(String symbol) {
        // Empty or unchanged symbols are ignored, so nothing is saved or sent out twice.
        if (TextUtils.isEmpty(symbol) || symbol.equals(this.symbol)) return;
        this.symbol = symbol;
        AppOperatePrefs.putStringByKey(KEY_LAST_SYMBOL, symbol);
        tvTitleSymbol.setText(symbol.replace("_", "/"));
        // Only fragments the child manager holds now are told; a page built later reads the new
        // field through getItem.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof ExchangeFragment) {
                ((ExchangeFragment) f).switchSymbol(symbol);
            }
        }
    }

    void onTitleClick() {
        // The answer comes back under REQUEST_SYMBOL.
        startActivityForResult(TickerContainerActivity.createIntent(requireContext(), 0, symbol), REQUEST_SYMBOL);
    }

    void onTickerClick() {
        startActivity(KLineActivity.createIntent(requireContext(), symbol, "EXCHANGE"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or no data changes nothing; a missing extra gives null, which setSymbol
        // ignores.
        if (requestCode == REQUEST_SYMBOL && resultCode == Activity.RESULT_OK && data != null) {
            setSymbol(data.getStringExtra(TickerContainerActivity.EXTRA_SYMBOL));
        }
    }
}
