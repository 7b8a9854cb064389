/*
 * Landscape candlestick chart for one trading symbol, with tabs for main and child indicators, a
 * row of interval tabs and a live ticker header. onCreate builds the views and applies the
 * starting interval and indicators from the intent. onResume attaches and subscribes
 * KLinePresenter, which calls showTicker, showKLine and onLoadFinished, and onPause detaches it.
 * The chart asks for older bars through its minute-change listener, which forwards to
 * presenter.requestHistory. intervalIndex, mainIndicatorIndex and childIndicatorIndex hold the
 * shared selection state, and finish hands them back to the caller.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.binding.KLineBinding;
import com.jalnevik.brirolio.bean.config.SymbolScale;
import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.callback.HomeCallbacks;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.widget.chart.ChartMenuAdapter;
import com.jalnevik.brirolio.lib.widget.chart.TabView;
import com.jalnevik.brirolio.lib.widget.chart.entity.CandleInterval;
import com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.service.track.KLineAnalytics;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.trade.kline.KLinePresenter;
import com.jalnevik.brirolio.trade.kline.contract.KLineViewContract;
import com.jalnevik.brirolio.ui.exchange.v2.DepthAdapter;
import com.jalnevik.brirolio.ui.exchange.v2.DepthItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Indicator choices arrive through createIntent as IndicatorType ordinals, but finish returns them
 * as positions in mainIndicators and childIndicators.
 */
public class KLineLandscapeActivity extends BaseBindingActivity<KLineBinding>
    implements HomeCallbacks, KLineViewContract.ViewCallback {

    private static final int visibleBarCount = 16;
    private static final int loadBarLimit = 60;

    /**
     * The order must match mainIndicatorViews in initChart, because index i of both arrays is the
     * same tab. NULL hides the indicator.
     */
    private final IndicatorType[] mainIndicators =
        {IndicatorType.MA, IndicatorType.BOLL, IndicatorType.NULL};
    /**
     * Uses the same index pairing as mainIndicators, here with childIndicatorViews.
     */
    private final IndicatorType[] childIndicators =
        {IndicatorType.MACD, IndicatorType.KDJ, IndicatorType.SAR, IndicatorType.VOL,
            IndicatorType.NULL};

    /**
     * Every CandleInterval value in declaration order; intervalIndex indexes this list, including
     * entries that are shown only in the more menu.
     */
    private List<CandleInterval> intervalList;
    /**
     * Built on the first tap of the more tab and reused afterwards.
     */
    private PopupWindow popupWindow = null;
    /**
     * Tracks which more-menu entry is selected; it is set to -1 whenever a regular tab is chosen.
     */
    private ChartMenuAdapter<CandleInterval> moreMenuAdapter = null;

    private String symbol;
    /**
     * Holds the previous ticker's priceChange, not its price; showTicker compares against it to
     * color the price.
     */
    private double lastPrice = 0;

    private KLineBinding binding;
    private DepthAdapter depthAdapter;
    private TextView[] mainIndicatorViews;
    private TextView[] childIndicatorViews;

    /**
     * Index into intervalList; values at or past the number of visible tabs point into the more
     * menu.
     */
    private int intervalIndex = 0;
    private int mainIndicatorIndex = 0;
    private int childIndicatorIndex = 0;

    /**
     * Assigned directly from the app component in onCreate.
     */
    @Inject
    KLinePresenter presenter;

    /**
     * The interval is passed as an index into CandleInterval.values(), and the indicators as enum
     * ordinals, which onCreate maps back to tab positions.
     */
    public static Intent createIntent(
        Context context,
        String symbol,
        int intervalIndex,
        IndicatorType mainIndicatorType,
        IndicatorType childIndicatorType) {
        Intent intent = new Intent(context, KLineLandscapeActivity.class);
        intent.putExtra("symbol", symbol);
        intent.putExtra("time_interval_index", intervalIndex);
        intent.putExtra("main_indicator_index", mainIndicatorType.ordinal());
        intent.putExtra("child_indicator_index", childIndicatorType.ordinal());
        return intent;
    }

    @Override
    public void showKLine(List<DepthItem> itemList) {
        depthAdapter.setData(itemList);
    }

    @Override
    public void showTicker(TickerBean symbol) {
        // Ignores tickers for other symbols and tickers with no price, since the price is parsed
        // as a BigDecimal below.
        if (TextUtils.equals(this.symbol, symbol.symbol) && !TextUtils.isEmpty(
            symbol.price)) {
            binding.priceText.setText(symbol.price);
            // The converted price is the price times the quote rate, floored to two places: 2.5 ×
            // 7.123 = 17.8075, which shows as ≈17.80 followed by the currency.
            BigDecimal cny = new BigDecimal(symbol.price).multiply(
                new BigDecimal(symbol.currencyPrice.price));
            binding.convertedPriceText.setText(String.valueOf(
                "≈" + cny.setScale(2, BigDecimal.ROUND_FLOOR).toPlainString()
                    + symbol.currencyPrice.currency));
            // priceChangePercent is a fraction, so 0.0123 becomes 1.23%. A plus sign is added only
            // above zero, because negative values already carry their minus.
            String percent =
                String.format(Locale.US, "%.2f", symbol.priceChangePercent * 100) + "%";
            if (symbol.priceChangePercent > 0) {
                percent = "+" + percent;
            }
            binding.changeText.setText(percent);
            binding.highText.setText(symbol.highPrice);
            binding.lowText.setText(symbol.lowPrice);
            // Volume is rounded up to two places, so 10.001 shows as 10.01.
            binding.volumeText.setText(symbol.totalVolume.setScale(2, BigDecimal.ROUND_CEILING)
                .toPlainString());
            // The price turns green or red when priceChange rose or fell since the previous ticker
            // and keeps its color when equal; the first ticker compares against 0.
            if (symbol.priceChange - lastPrice > 0) {
                binding.priceText.setTextColor(
                    getResources().getColor(R.color.exchange_green_primary));
            } else if (symbol.priceChange - lastPrice < 0) {
                binding.priceText.setTextColor(
                    getResources().getColor(R.color.exchange_red_primary));
            }
            // The change text color follows the sign of priceChange; zero keeps the last color.
            if (symbol.priceChange > 0) {
                binding.changeText.setTextColor(
                    getResources().getColor(R.color.exchange_green_primary));
            } else if (symbol.priceChange < 0) {
                binding.changeText.setTextColor(
                    getResources().getColor(R.color.exchange_red_primary));
            }
            lastPrice = symbol.priceChange;
        }
    }

    @Override
    public void onLoadFinished(boolean hasNewData) {
        // The chart view gets a different end-of-load call depending on whether the presenter
        // reported new bars.
        if (hasNewData) {
            binding.chartView.refreshEnd();
        } else {
            binding.chartView.refreshComplete();
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        showToast(message);
    }

    /**
     * Every call to finish, including the one from the back button, returns the current interval
     * index and indicator tab positions with RESULT_OK.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("time_interval_index", intervalIndex);
        data.putExtra("main_indicator_index", mainIndicatorIndex);
        data.putExtra("child_indicator_index", childIndicatorIndex);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        SystemUtils.hideSystemNavigationBar(this);
        // initChart reads binding, so binding must be set first.
        binding = getBinding();
        presenter = com.jalnevik.brirolio.di.AppInjector.component().kLinePresenter();

        // initChart highlights tab 0 of each indicator row and reads the interval from the intent;
        // the indicator extras are applied after it.
        initChart();

        int mainIndex = 0;
        int childIndex = 0;
        // A missing extra falls back to ordinal 0. An ordinal outside IndicatorType throws, the
        // exception is swallowed, and any index not yet found stays 0.
        try {
            Intent data = getIntent();
            IndicatorType dataMainIndicatorType =
                IndicatorType.values()[data.getIntExtra("main_indicator_index", 0)];
            // Ordinal to enum to position in mainIndicators; a type that is not in mainIndicators
            // keeps index 0.
            for (int i = 0; i < mainIndicators.length; i++) {
                if (mainIndicators[i] == dataMainIndicatorType) {
                    mainIndex = i;
                    break;
                }
            }
            IndicatorType dataChildIndicatorType = IndicatorType.values()[data
                .getIntExtra("child_indicator_index", 0)];
            for (int i = 0; i < childIndicators.length; i++) {
                if (childIndicators[i] == dataChildIndicatorType) {
                    childIndex = i;
                    break;
                }
            }
        } catch (Exception ignored) {
            // do nothing
        }

        // These act only when the index differs from 0, because initChart already applied index 0.
        selectMainIndicator(mainIndex);
        selectChildIndicator(childIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SystemUtils.hideSystemNavigationBar(this);
        // The presenter is attached and subscribed on every resume and detached on pause, so this
        // view is attached only while the activity is resumed.
        presenter.attachView(this);
        presenter.subscribe(symbol);
        // Reapplies the selected interval on every resume; on the first resume this gives the
        // chart its starting interval.
        binding.chartView.setCandlestickInterval(intervalList.get(intervalIndex));
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.detachView();
    }

    /**
     * Does nothing when the tab is already selected; otherwise it moves the highlight, updates the
     * chart and logs the choice. index must be within mainIndicators.
     */
    private void selectMainIndicator(int index) {
        if (mainIndicatorIndex != index) {
            mainIndicatorViews[mainIndicatorIndex].setSelected(false);
            mainIndicatorViews[index].setSelected(true);
            mainIndicatorIndex = index;
            IndicatorType mainIndicatorType = mainIndicators[index];
            binding.chartView.setMainIndicator(mainIndicatorType);
            KLineAnalytics.trackMainIndicator(mainIndicatorType);
        }
    }

    /**
     * Same steps as selectMainIndicator, applied to the child indicator row.
     */
    private void selectChildIndicator(int index) {
        if (childIndicatorIndex != index) {
            childIndicatorViews[childIndicatorIndex].setSelected(false);
            childIndicatorViews[index].setSelected(true);
            childIndicatorIndex = index;
            IndicatorType childIndicatorType = childIndicators[index];
            binding.chartView.setChildIndicator(childIndicatorType);
            KLineAnalytics.trackChildIndicator(childIndicatorType);
        }
    }

    /**
     * The initial highlight follows the current indexes, which are 0 when this is called from
     * initChart.
     */
    private void bindIndicatorTabs() {
        for (int i = 0; i < mainIndicators.length; i++) {
            // Copied into a final local so each listener keeps its own tab index.
            final int tabIndex = i;
            mainIndicatorViews[i].setSelected(mainIndicatorIndex == tabIndex);
            mainIndicatorViews[i].setOnClickListener(v -> {
                selectMainIndicator(tabIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        for (int i = 0; i < childIndicators.length; i++) {
            final int tabIndex = i;
            childIndicatorViews[i].setSelected(childIndicatorIndex == tabIndex);
            childIndicatorViews[i].setOnClickListener(v -> {
                selectChildIndicator(tabIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Builds as many interval tabs as fit the measured width and puts the rest behind a more tab.
     * Example: a width of 640 px and a tab width of 100 px give 6 columns; with 9 intervals, tabs
     * 0–5 are shown and a seventh tab holds intervals 6–8.
     */
    private void setupIntervalTabs() {
        intervalIndex = getIntent().getIntExtra("time_interval_index", 0);
        intervalList = Arrays.asList(CandleInterval.values());

        binding.intervalTabLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The width is known only after layout; removing the listener right away
                        // adds the tabs once instead of on every later layout pass.
                        binding.intervalTabLayout.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                        int numColumns = (int) (binding.intervalTabLayout.getMeasuredWidth() / getResources()
                                .getDimension(R.dimen.chart_menu_tab_width));
                        // Never creates more tabs than there are intervals; when all of them fit,
                        // no more tab is added.
                        int index = Math.min(numColumns, intervalList.size());
                        for (int i = 0; i < index; i++) {
                            CandleInterval interval = intervalList.get(i);
                            TabView childView = new TabView(KLineLandscapeActivity.this);
                            childView.setLayoutParams(
                                new LinearLayout.LayoutParams(0, -1, 1));

                            // This local shadows the field of the same name, so the field is
                            // reached through KLineLandscapeActivity.this.
                            final int intervalIndex = i;
                            childView.setOnClickListener(v -> {
                                // Tapping the current tab changes nothing. A previous index at or
                                // past the child count lies in the more menu, whose tab is the
                                // last child; an index equal to the visible count also lands on
                                // that same tab.
                                if (KLineLandscapeActivity.this.intervalIndex
                                    != intervalIndex) {
                                    // 之前选中的
                                    if (KLineLandscapeActivity.this.intervalIndex
                                        >= binding.intervalTabLayout.getChildCount()) {
                                        // "其它"按钮
                                        binding.intervalTabLayout.getChildAt(
                                            binding.intervalTabLayout.getChildCount() - 1)
                                            .setSelected(false);
                                    } else {
                                        binding.intervalTabLayout.getChildAt(KLineLandscapeActivity.this.intervalIndex)
                                            .setSelected(false);
                                    }
                                    KLineLandscapeActivity.this.intervalIndex =
                                        intervalIndex;
                                    // 现在选中的
                                    binding.intervalTabLayout.getChildAt(KLineLandscapeActivity.this.intervalIndex)
                                        .setSelected(true);
                                    // A regular tab is now selected, so the more menu loses its
                                    // highlight.
                                    if (moreMenuAdapter != null) {
                                        moreMenuAdapter.setSelectedPosition(-1);
                                    }
                                    // The interval comes from the tab's tag, which is set below to
                                    // the entry at this tab's index.
                                    CandleInterval candleInterval =
                                        (CandleInterval) v.getTag();
                                    binding.chartView.setCandlestickInterval(candleInterval);
                                    KLineAnalytics.trackInterval(candleInterval);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            childView.setText(interval.getName());
                            childView.setTextSize(12);
                            childView.setTag(interval);
                            childView.setSelected(false);
                            binding.intervalTabLayout.addView(childView);
                        }
                        // Here index equals numColumns, so the more list starts right after the
                        // last visible tab.
                        if (index < intervalList.size()) {
                            List<CandleInterval> remainingIntervals =
                                intervalList.subList(numColumns, intervalList.size());
                            TabView moreView = new TabView(KLineLandscapeActivity.this);
                            moreView.setLayoutParams(
                                new LinearLayout.LayoutParams(0, -1, 1));
                            moreView.setTextSize(12);
                            binding.intervalTabLayout.addView(moreView);
                            addMoreIntervalTab(moreView, remainingIntervals, index);
                        }
                        // Otherwise the starting interval is in the more menu, and
                        // addMoreIntervalTab has already highlighted that tab.
                        if (intervalIndex < index) {
                            binding.intervalTabLayout.getChildAt(intervalIndex).setSelected(true);
                        }
                    }
                });
    }

    /**
     * insertIndex is the position in intervalList of the first more-menu interval. Example:
     * intervalIndex 7 with insertIndex 6 gives menu entry 1, whose name labels the tab and which
     * starts selected. An intervalIndex below 6 gives a negative value, so the tab reads "more"
     * and the adapter receives that negative position.
     */
    private void addMoreIntervalTab(
        TabView moreView, List<CandleInterval> moreIntervalList, int insertIndex) {
        final int selectedMoreIndex = intervalIndex - insertIndex;
        if (selectedMoreIndex >= 0 && selectedMoreIndex < moreIntervalList.size()) {
            moreView.setText(moreIntervalList.get(selectedMoreIndex).getName());
            moreView.setSelected(true);
        } else {
            moreView.setText(getString(R.string.more));
        }
        moreView.setDrawableVisibility(View.VISIBLE);

        moreMenuAdapter =
            new ChartMenuAdapter<>(this, moreIntervalList, selectedMoreIndex);

        // The first tap builds the popup and its listeners; later taps reuse them.
        moreView.setOnClickListener(v -> {
            moreView.setBackgroundColor(
                getResources().getColor(R.color.chart_tab_menu));
            moreView.setDrawableVisibility(View.INVISIBLE);
            if (popupWindow == null) {
                GridView gridView = new GridView(KLineLandscapeActivity.this);
                gridView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Up to five columns, each as wide as the more tab.
                gridView.setNumColumns(Math.min(5, moreIntervalList.size()));
                gridView.setColumnWidth(moreView.getWidth());
                gridView.setVerticalScrollBarEnabled(false);
                gridView.setBackgroundColor(
                    getResources().getColor(R.color.exchange_dark));
                gridView.setHorizontalSpacing(0);
                gridView.setAdapter(moreMenuAdapter);

                int numRow;
                // The row count is the item count divided by 5, rounded up: 7 items give 2 rows.
                // The popup height is that many item heights plus one pixel.
                if (moreMenuAdapter.getCount() % 5 == 0) {
                    numRow = moreMenuAdapter.getCount() / 5;
                } else {
                    numRow = moreMenuAdapter.getCount() / 5 + 1;
                }
                int popHeight = (int) (numRow * getResources()
                    .getDimension(R.dimen.chart_menu_item_height)) + 1;
                popupWindow = new PopupWindow(gridView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    popHeight, false);
                // A background drawable together with outside touch lets a tap outside the popup
                // close it.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

                gridView.setOnItemClickListener((parent, clickView, position, id) -> {
                    moreView.setText(moreMenuAdapter.getItem(position)
                        .getName());
                    popupWindow.dismiss();
                    // Choosing the entry that is already selected only relabels the tab and closes
                    // the popup.
                    if (position != moreMenuAdapter.getSelectedPosition()) {
                        // 原来选择了其它的，先把其它的unselect.
                        for (int i = 0; i < binding.intervalTabLayout.getChildCount(); i++) {
                            binding.intervalTabLayout.getChildAt(i).setSelected(false);
                        }
                        moreView.setSelected(true);
                        // Menu position p maps back to intervalList index insertIndex + p, so 6 +
                        // 2 gives 8.
                        intervalIndex = insertIndex + position;
                        moreMenuAdapter.setSelectedPosition(position);
                        binding.chartView.setCandlestickInterval(moreIntervalList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, clickView,
                        position);
                });

                // Restores the tab's look however the popup closes: by a selection, a second tap
                // or a touch outside.
                popupWindow.setOnDismissListener(() -> {
                    moreView.setDrawableVisibility(View.VISIBLE);
                    moreView.setBackgroundColor(
                        getResources().getColor(R.color.chart_tab_background));
                });
            }

            // Each tap on the more tab toggles the popup; the -1 dp offset shifts it up by 1 dp.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(moreView, 0,
                    SystemUtils.dip2px(-1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initChart() {
        // The order must match mainIndicators and childIndicators, because index i of a view array
        // is the tab for index i of the type array.
        mainIndicatorViews = new TextView[] {binding.maText, binding.bollText, binding.mainHideText};
        childIndicatorViews =
            new TextView[] {binding.macdText, binding.kdjText, binding.sarText, binding.volText,
                binding.childHideText};

        symbol = getIntent().getStringExtra("symbol");
        SymbolScale symbolScale = SymbolScaleLookup.getScale(symbol);
        // An underscore in the symbol is shown as a slash, so ABC_XYZ becomes ABC/XYZ.
        binding.symbolText.setText(symbol.replace("_", "/"));

        // Both setup steps need the view arrays and the binding set above.
        bindIndicatorTabs();

        setupIntervalTabs();

        depthAdapter = new DepthAdapter();
        binding.chartView.setLandscape(true);
        binding.chartView.setAdapter(depthAdapter);
        binding.chartView.setGridRows(3);
        binding.chartView.setGridColumns(5);
        // The over-scroll range is one fifth of the screen width minus 76 dp. For example, a 1920
        // px screen at density 3 gives (1920 − 228) / 5 = 338.4 px.
        int width =
            SystemUtils.getScreenDisplayWidth(this) - SystemUtils.dip2px(76);
        binding.chartView.setOverScrollRange(width / 5f);
        binding.chartView.setWatermarkDrawable(
            ContextCompat.getDrawable(this, R.drawable.kline_watermark));
        // The indexes are still 0 here, so the chart starts on the first tab of each row; onCreate
        // then applies the intent's choices.
        binding.chartView.setMainIndicator(mainIndicators[mainIndicatorIndex]);
        binding.chartView.setChildIndicator(childIndicators[childIndicatorIndex]);
        // Decimal places come from the symbol's quote_currency scale: 4 gives %.4f, so 1.23456
        // shows as 1.2346.
        String format = "%." + symbolScale.quote_currency + "f";
        binding.chartView.setValueFormatter(
            value -> String.format(Locale.US, format, value));
        // Pull-to-refresh closes at once without loading anything.
        binding.chartView.setOnRefreshListener(v -> binding.chartView.refreshComplete());
        // Only event types 0 and 1 ask the presenter for history with the chart's value; other
        // types are ignored.
        binding.chartView.setOnMinuteChangeListener((type, value) -> {
            switch (type) {
                case 0:
                case 1:
                    presenter.requestHistory(value);
                    break;
            }
        });
        // Goes through the overridden finish so the current selection is returned.
        binding.backButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
