/*
 * Pages through the market lists, one TickerListFragment per quote from the remote config, each
 * told which symbol to highlight. The symbol extra's quote part picks the first page when it
 * matches a tab; otherwise the page index extra does. The pages report a tapped row back through
 * onSymbolSelected.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.model.config.ConfigManager;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;

import java.util.List;

import butterknife.Unbinder;
import dagger.android.AndroidInjection;

/**
 * The market list: one page of tickers per quote currency. Started for a result (by the exchange
 * tab's title) a tapped symbol is returned under {@link #EXTRA_SYMBOL}; otherwise it opens the
 * symbol's k-line screen.
 */
public class TickerContainerActivity extends BaseActivity {
    /**
     * This key carries the symbol to highlight on the way in and the chosen symbol in the result.
     */
    public static final String EXTRA_SYMBOL = "symbol";
    private static final String EXTRA_PAGE_INDEX = "page_index";

    TitleView titleView;
    TabLayout tabLayout;
    ViewPager viewPager;

    private Unbinder unbinder;

    /**
     * symbol may be null. Then only pageIndex chooses the first page.
     */
    public static Intent createIntent(Context context, int pageIndex, @Nullable String symbol) {
        Intent intent = new Intent(context, TickerContainerActivity.class);
        intent.putExtra(EXTRA_PAGE_INDEX, pageIndex);
        intent.putExtra(EXTRA_SYMBOL, symbol);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticker_container);
        // This fills titleView, tabLayout and viewPager, so nothing may use them before this line.
        // The unbinder is released in onDestroy.
        unbinder = new TickerContainerActivity_ViewBinding(this);
        titleView.setTextCenter(getString(R.string.exchange_markets));
        titleView.setOnBackClickListener(v -> finish());

        // The list's order is the tab order. Each page gets the same selected symbol.
        List<String> quotes = ConfigManager.Companion.getInstance().getRemoteConfigs().getQuotes();
        String selected = getIntent().getStringExtra(EXTRA_SYMBOL);
        // With this behaviour, only the visible page is resumed. The other pages stop at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return TickerListFragment.newInstance(quotes.get(position), selected);
            }

            @Override
            public int getCount() {
                return quotes.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return quotes.get(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        int page = getIntent().getIntExtra(EXTRA_PAGE_INDEX, 0);
        if (selected != null && selected.contains("_")) {
            // The quote is taken after the first "_": "ETH_BTC" looks up "BTC". A quote not in the
            // list keeps the extra's index.
            int i = quotes.indexOf(selected.substring(selected.indexOf('_') + 1));
            if (i >= 0) page = i;
        }
        // An index past the last tab is ignored, and the pager stays on its default page.
        if (page < quotes.size()) viewPager.setCurrentItem(page, false);
    }

    /** Hands the symbol back to the caller, or opens its k-line when nobody waits for a result. */
    void onSymbolSelected(String symbol) {
        // getCallingActivity is only non-null when the activity was started for a result.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SYMBOL, symbol));
            finish();
        } else {
            startActivity(com.jalnevik.brirolio.ui.exchange.kline.KLineActivity.createIntent(this, symbol, "EXCHANGE"));
        }
    }

    @Override
    protected void onDestroy() {
        // The binding is released before super.onDestroy.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
