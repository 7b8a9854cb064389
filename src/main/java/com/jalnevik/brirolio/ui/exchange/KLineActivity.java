/*
 * Shows the price chart and 24-hour ticker for one trading symbol, which arrives as an intent
 * extra. onCreate reads the symbol and builds the time-interval list and chart setup. onResume
 * attaches the injected presenter and requests candles for the selected interval, and onPause
 * detaches it. The presenter calls back through setRefreshing, updateTicker and updateKLineData.
 * Three tab popups change the interval and the main and child indicators on the chart, and the
 * buttons open the full-screen chart or the main screen on the buy or sell side.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.config.SymbolScale;
import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.lib.utils.DensityUtils;
import com.jalnevik.brirolio.lib.widget.chart.ChartMenuAdapter;
import com.jalnevik.brirolio.lib.widget.chart.ChartMenuItem;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;
import com.jalnevik.brirolio.lib.widget.chart.OnMenuItemSelectedListener;
import com.jalnevik.brirolio.lib.widget.chart.model.ChartTimeItem;
import com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.mvp.exchange.ExchangePresenter;
import com.jalnevik.brirolio.mvp.exchange.contract.kline.KLineView;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.exchange.adapter.ChartItem;
import com.jalnevik.brirolio.ui.exchange.adapter.KChartAdapter;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.android.AndroidInjection;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KLineActivity extends BaseActivity implements KLineView {
    /**
     * Intent extra key shared by createIntent and onCreate.
     */
    private static final String SYMBOL_KEY = "symbol";

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_crypto_price)
    TextView tvPrice;
    @BindView(R.id.tv_fiat_money_price)
    TextView tvFiatMoneyPrice;
    @BindView(R.id.tv_change_percent)
    TextView tvChangePercent;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_highest_price)
    TextView tvHighPrice;
    @BindView(R.id.tv_lowest_price)
    TextView tvLowPrice;
    @BindView(R.id.tv_24h_volume)
    TextView tv24hVolume;
    @BindView(R.id.ll_changes)
    View viewChanges;
    @BindView(R.id.layout_time_interval)
    View layoutTimeInterval;
    @BindView(R.id.layout_main_indicator)
    View layoutMainIndicator;
    @BindView(R.id.layout_child_indicator)
    View layoutChildIndicator;
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    @BindView(R.id.kchart_view)
    KChartView kChartView;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_sell)
    Button btnSell;

    @Inject
    ExchangePresenter presenter;

    /**
     * Created in initChart; updateKLineData replaces its data with each candle list from the
     * presenter.
     */
    private KChartAdapter klineAdapter;

    /**
     * Parallel to the two string-array resources: item i pairs display name i with interval value
     * i.
     */
    private List<ChartTimeItem> timeIntervals;
    /**
     * Index into timeIntervals; onResume uses it to pick the interval to load, so it must stay
     * within the list.
     */
    private int timeIntervalIndex = 0;
    /**
     * Built lazily on the first tab click, because its width depends on the tab's laid-out width.
     */
    private PopupWindow timeIntervalPopup;
    /**
     * Index into mainIndicators, or -1 once the user picks the last entry to turn the indicator
     * off.
     */
    private int mainIndicatorIndex = 0;
    private PopupWindow mainIndicatorPopup;
    private int childIndicatorIndex = 0;
    private PopupWindow childIndicatorPopup;

    /**
     * The last entry must stay NULL, because selectMainIndicator treats the last position as "off"
     * whatever it holds.
     */
    private IndicatorType[] mainIndicators = new IndicatorType[]{IndicatorType.MA, IndicatorType.BOLL, IndicatorType.NULL};

    /**
     * Same rule as mainIndicators: the last position means "no child indicator".
     */
    private final IndicatorType[] childIndicators = new IndicatorType[]{IndicatorType.MACD, IndicatorType.KDJ, IndicatorType.SAR, IndicatorType.NULL};

    /**
     * Holds the priceChange of the previous accepted ticker and starts at 0. updateTicker compares
     * against it to colour the price.
     */
    private double lastPrice;

    /**
     * Symbol with an underscore separator; the title shows it with a slash and the buttons use the
     * part before the first underscore.
     */
    private String symbol;

    public static Intent createIntent(Context context, String symbol) {
        Intent intent = new Intent(context, KLineActivity.class);
        intent.putExtra(SYMBOL_KEY, symbol);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is set before anything in
        // the base class can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        DensityUtils.setStatusBarColor(this, getResources().getColor(R.color.dark_3));
        setContentView(R.layout.exchange_kline);

        symbol = getIntent().getStringExtra(SYMBOL_KEY);
        // With no symbol the screen cannot load anything. Finishing inside onCreate goes straight
        // to onDestroy, so onResume never runs with a null symbol or timeIntervals.
        if (TextUtils.isEmpty(symbol)) {
            finish();
            return;
        }

        // Must run before initChart, because setupTimeIntervalTab reads timeIntervals.
        initTimeIntervals();
        initChart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached here and detached in onPause, so the presenter only calls back while the screen
        // is in the foreground. Each resume reloads candles for the current interval.
        presenter.attachView(this);
        presenter.setSymbol(symbol);
        presenter.loadKLine(timeIntervals.get(timeIntervalIndex).interval);
        AnalyticsTracker.trackPageView("quotes_detail");
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else
            super.onBackPressed();
    }

    private void initTimeIntervals() {
        timeIntervals = new ArrayList<>();
        // The two arrays must have equal length. If intervals is shorter, the loop throws
        // ArrayIndexOutOfBoundsException, and extra interval entries are ignored.
        String[] names = getResources().getStringArray(R.array.kchart_time_names);
        String[] intervals = getResources().getStringArray(R.array.kchart_time_interval);
        for (int i = 0; i < names.length; i++) {
            ChartTimeItem item = new ChartTimeItem(names[i], intervals[i]);
            timeIntervals.add(item);
        }
    }

    private void initChart() {
        // The scale gives the number of quote-currency decimals, used below to build the axis
        // value format.
        SymbolScale scale = SymbolScaleLookup.INSTANCE.getScale(symbol);

        titleView.setTextCenter(symbol.replace("_", "/"));


        setupTimeIntervalTab(layoutTimeInterval);
        setupMainIndicatorTab(layoutMainIndicator);
        setupChildIndicatorTab(layoutChildIndicator);

        klineAdapter = new KChartAdapter();
        kChartView.setAdapter(klineAdapter);

        kChartView.setGridRows(3);
        kChartView.setGridColumns(3);

        // For example, a quote_currency of 4 gives "%.4f", so an axis value of 1.5 is drawn as
        // "1.5000".
        String format = "%." + scale.quote_currency + "f";
        kChartView.setValueFormatter(value -> formatValue(format, value));
        // Load-more is ended at once, so the chart stops its loading state without fetching
        // earlier candles.
        kChartView.setOnRefreshListener(new KChartView.OnRefreshListener() {
            @Override
            public void onLoadMoreBegin(KChartView chart) {
                kChartView.refreshEnd();
            }
        });
        // Positions 0 and 1 both reload candles for the interval the chart passes back; any other
        // position is ignored.
        kChartView.setOnMinuteChangeListener(new KChartView.OnMinuteChangeListener() {
            @Override
            public void onMinuteChanged(int previousPosition, String previousInterval) {
                switch (previousPosition) {
                    case 0:
                        presenter.loadKLine(previousInterval);
                        break;
                    case 1:

                        presenter.loadKLine(previousInterval);
                        break;
                }
            }
        });
        // For example, "ETH_USDT" gives "ETH", so the buttons read "Buy ETH" and "Sell ETH" in the
        // current language.
        String baseSymbol = symbol.split("_")[0];
        btnBuy.setText(getString(R.string.buy) + " " + baseSymbol);
        btnSell.setText(getString(R.string.sell) + " " + baseSymbol);
    }

    private static String formatValue(String format, float value) {
        // Locale.US keeps a dot as the decimal separator, whatever the device locale.
        return String.format(Locale.US, format, value);
    }

    private void setupTimeIntervalTab(View parent) {
        // Cleared so the next click builds a fresh popup from the current adapter and index.
        timeIntervalPopup = null;
        TextView tvMenu = parent.findViewById(R.id.tv_tab);
        ImageView ivUnfold = parent.findViewById(R.id.iv_unfold);

        // A guard against an out-of-range index; otherwise the tab keeps the text from its layout.
        if (timeIntervalIndex >= 0 && timeIntervalIndex < timeIntervals.size()) {
            tvMenu.setText(timeIntervals.get(timeIntervalIndex).name);
        }

        // One adapter serves every popup built for this tab, and it tracks the selected position
        // across openings.
        ChartMenuAdapter adapter = new ChartMenuAdapter<>(this, timeIntervals, timeIntervalIndex);
        parent.setOnClickListener(v -> showTimeIntervalMenu(parent, ivUnfold, adapter, tvMenu, v));
    }

    private void showTimeIntervalMenu(View parent, ImageView ivUnfold, ChartMenuAdapter adapter, TextView tvMenu, View v) {
        parent.setBackgroundColor(getResources().getColor(R.color.chart_tab_menu));
        ivUnfold.setVisibility(View.INVISIBLE);

        // Built on first use, when parent.getWidth() is no longer 0, because both the column width
        // and the popup width come from it.
        if (timeIntervalPopup == null) {
            GridView gvMenu = new GridView(KLineActivity.this);
            gvMenu.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            gvMenu.setNumColumns(5);
            gvMenu.setColumnWidth(parent.getWidth());
            gvMenu.setVerticalScrollBarEnabled(false);
            gvMenu.setBackgroundColor(getResources().getColor(R.color.chart_tab_menu));
            gvMenu.setHorizontalSpacing(0);
            gvMenu.setAdapter(adapter);

            // Ceiling division into rows of five. For example, 7 intervals gives 7 % 5 = 2, which
            // is not 0, so 7 / 5 + 1 = 2 rows.
            int lines = adapter.getCount() % 5 == 0 ? adapter.getCount() / 5 : (adapter.getCount() / 5) + 1;
            // Row height times row count plus one pixel. Two rows of 40px give 81px.
            int height = (int) (getResources().getDimension(R.dimen.chart_menu_item_height) * lines) + 1;
            // Five columns, each the width of the tab.
            int width = parent.getWidth() * 5;

            timeIntervalPopup = new PopupWindow(gvMenu, width, height, false);
            timeIntervalPopup.setOutsideTouchable(true);
            // A transparent background, together with outside-touchable, lets a touch outside the
            // popup dismiss it.
            timeIntervalPopup.setBackgroundDrawable(new ColorDrawable(0));


            gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    // The label and dismiss happen for every tap, but state only changes when a
                    // different entry is picked.
                    tvMenu.setText(((ChartTimeItem) adapter.getMenuItem(position)).getName());
                    timeIntervalPopup.dismiss();

                    if (position != adapter.getSelectedPosition()) {
                        timeIntervalIndex = position;
                        adapter.setSelectedPosition(position);
                        // The second argument is true only for the first interval in the list.
                        kChartView.changeTimeInterval(timeIntervals.get(position), position == 0);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });

            // Dismissal by any route, whether a pick, an outside touch or a second tab click,
            // restores the tab's look.
            timeIntervalPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivUnfold.setVisibility(View.VISIBLE);
                    parent.setBackgroundColor(getResources().getColor(R.color.chart_tab_background));
                }
            });
        }

        // A click on the tab while the popup is open closes it instead of showing it again.
        if (timeIntervalPopup.isShowing()) {
            timeIntervalPopup.dismiss();
        } else {
            // The -1dp vertical offset pulls the popup up over the tab's bottom edge.
            timeIntervalPopup.showAsDropDown(parent, 0, DensityUtils.dp2px(getApplication(), -1));
        }
    }

    private void setupMainIndicatorTab(View parent) {
        mainIndicatorPopup = null;
        ImageView ivUnfold = parent.findViewById(R.id.iv_unfold);
        TextView tvMenu = parent.findViewById(R.id.tv_tab);
        // An index of -1 after "off" was picked shows the generic "main indicator" text.
        if (mainIndicatorIndex >= 0 && mainIndicatorIndex < mainIndicators.length) {
            tvMenu.setText(mainIndicators[mainIndicatorIndex].toString());
        } else {
            tvMenu.setText(R.string.main_indicator);
        }

        parent.setOnClickListener(v -> {
            showMainIndicatorMenu(parent, ivUnfold, tvMenu, v);
        });
    }

    private void showMainIndicatorMenu(View parent, ImageView ivUnfold, TextView tvMenu, View v) {
        parent.setBackgroundColor(getResources().getColor(R.color.chart_tab_menu));
        ivUnfold.setVisibility(View.INVISIBLE);

        // The popup and its labels are built once. Later selections update the shared adapter's
        // selected position instead.
        if (mainIndicatorPopup == null) {
            List<String> labels = new ArrayList<>();
            for (IndicatorType type : mainIndicators) {
                labels.add(type.toString());
            }

            // The popup's initial highlight is the index at creation time, and may be -1.
            mainIndicatorPopup = createPopupMenu(parent, tvMenu, ivUnfold, labels, mainIndicatorIndex,
                    (text, position) -> selectMainIndicator(tvMenu, labels, text, position));
        }

        if (mainIndicatorPopup.isShowing()) {
            mainIndicatorPopup.dismiss();
        } else {
            mainIndicatorPopup.showAsDropDown(parent, 0,
                    DensityUtils.dp2px(getApplication(), -1));
        }
    }

    // The last entry of the list switches the indicator off
    private void selectMainIndicator(TextView tvMenu, List<String> labels, String label, int position) {
        // For example, with three entries, position 2 gives 2 + 1 == 3, so the chart gets NULL and
        // the index becomes -1. Position 0 sets MA and index 0.
        if (position + 1 == mainIndicators.length) {
            kChartView.setMainIndicator(IndicatorType.NULL);
            tvMenu.setText(R.string.main_indicator);
            mainIndicatorIndex = -1;
        } else {
            kChartView.setMainIndicator(mainIndicators[position]);
            tvMenu.setText(labels.get(position));
            mainIndicatorIndex = position;
        }
    }

    private void setupChildIndicatorTab(View parent) {
        childIndicatorPopup = null;
        ImageView ivUnfold = parent.findViewById(R.id.iv_unfold);
        TextView tvMenu = parent.findViewById(R.id.tv_tab);
        // Mirrors the main tab: -1 or out of range shows the generic "child indicator" text.
        if (childIndicatorIndex >= 0 && childIndicatorIndex < childIndicators.length) {
            tvMenu.setText(childIndicators[childIndicatorIndex].toString());
        } else {
            tvMenu.setText(R.string.child_indicator);
        }

        parent.setOnClickListener(v -> {
            showChildIndicatorMenu(parent, ivUnfold, tvMenu, v);

        });
    }

    private void showChildIndicatorMenu(View parent, ImageView ivUnfold, TextView tvMenu, View v) {
        parent.setBackgroundColor(getResources().getColor(R.color.chart_tab_menu));
        ivUnfold.setVisibility(View.INVISIBLE);

        if (childIndicatorPopup == null) {
            List<String> labels = new ArrayList<>();
            for (IndicatorType type : childIndicators) {
                labels.add(type.toString());
            }

            // Same lazy build as the main indicator popup, but with the child list and its own
            // selection handler.
            childIndicatorPopup = createPopupMenu(parent, tvMenu, ivUnfold, labels, childIndicatorIndex,
                    (text, position) -> selectChildIndicator(tvMenu, labels, text, position));
        }

        if (childIndicatorPopup.isShowing()) {
            childIndicatorPopup.dismiss();
        } else {
            childIndicatorPopup.showAsDropDown(parent, 0,
                    DensityUtils.dp2px(getApplication(), -1));
        }
    }

    // The last entry of the list switches the indicator off
    private void selectChildIndicator(TextView tvMenu, List<String> labels, String label, int position) {
        // For example, with four entries, position 3 is the "off" entry. Positions 0 to 2 set
        // MACD, KDJ or SAR.
        if (position + 1 == childIndicators.length) {
            kChartView.setChildIndicator(IndicatorType.NULL);
            tvMenu.setText(R.string.child_indicator);
            childIndicatorIndex = -1;
        } else {
            kChartView.setChildIndicator(childIndicators[position]);
            tvMenu.setText(labels.get(position));
            childIndicatorIndex = position;
        }
    }

    private PopupWindow createPopupMenu(View parent, TextView tvMenu, ImageView ivUnfold, List<String> titles,
                                        int initIndex, OnMenuItemSelectedListener<String> listener) {

        ListView lvMenu = new ListView(this);
        lvMenu.setDividerHeight(0);
        lvMenu.setVerticalScrollBarEnabled(false);
        List<ChartMenuItem> items = new ArrayList<>();
        for (String s : titles) {
            // Each item's label is the title string as given, because toLabel returns it
            // unchanged.
            items.add(() -> KLineActivity.this.toLabel(s));
        }
        ChartMenuAdapter adapter = new ChartMenuAdapter<>(this, items, initIndex);
        lvMenu.setAdapter(adapter);

        // Uses the measured width, so the menu is as wide as its tab; this is only reliable once
        // the tab has been laid out.
        int width = parent.getMeasuredWidth();
        // One item height per entry plus one pixel. For example, three entries at 40px give 121px.
        int height = (int) (getResources().getDimension(R.dimen.chart_menu_item_height) * adapter.getCount()) + 1;

        lvMenu.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        PopupWindow popupWindow = new PopupWindow(lvMenu, width, height, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        lvMenu.setOnItemClickListener((adapterView, view, position, id) -> onPopupItemSelected(popupWindow, adapter, listener, titles, adapterView, view, position, id));

        // Like the interval popup, any dismissal restores the tab background and arrow.
        popupWindow.setOnDismissListener(() -> restoreTabBackground(parent, ivUnfold));
        return popupWindow;
    }

    private static String toLabel(String s) {
        return s;
    }

    private static void onPopupItemSelected(PopupWindow popupWindow, ChartMenuAdapter adapter, OnMenuItemSelectedListener listener, List titles, AdapterView adapterView, View view, int position, long id) {
        // The popup closes on every tap, but picking the entry that is already selected does not
        // call the listener.
        popupWindow.dismiss();
        if (position != adapter.getSelectedPosition()) {
            adapter.setSelectedPosition(position);
            listener.onMenuItemSelected(titles.get(position), position);
        }
    }

    private void restoreTabBackground(View root, ImageView ivUnfold) {
        root.setBackgroundColor(getResources().getColor(R.color.chart_tab_background));
        ivUnfold.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_full_screen)
    void onClickFullScreen() {
        // Passes the current indexes, including -1 for an indicator that is turned off, so the
        // full-screen chart opens in the same state.
        startActivity(KLineLandscapeActivity.newIntent(this, symbol, timeIntervalIndex, mainIndicatorIndex, childIndicatorIndex));
    }

    @OnClick(R.id.btn_buy)
    void onClickBuy() {
        // Opens the main screen on the buy side for this symbol and closes this screen so it does
        // not stay on the back stack.
        startActivity(MainActivity.newIntent(this, "BUY", symbol));
        finish();
    }

    @OnClick(R.id.btn_sell)
    void onClickSell() {
        startActivity(MainActivity.newIntent(this, "SELL", symbol));
        finish();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Maps the presenter's loading flag onto the chart's refresh indicator.
        if (refreshing) {
            kChartView.refreshStart();
        } else {
            kChartView.refreshEnd();
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        showToast(message);
    }

    @Override
    public void updateTicker(TickerBean ticker) {
        // Tickers for other symbols, and those with no price, are dropped before any view changes.
        if (!TextUtils.equals(symbol, ticker.symbol) || TextUtils.isEmpty(ticker.price)) {
            return;
        }
        tvPrice.setText(ticker.price);

        // The fiat value is the price times the currency rate, rounded down to two decimals. For
        // example, "0.5" times "7.2" gives 3.60, shown as "≈3.60" followed by the currency.
        BigDecimal multiply = new BigDecimal(ticker.price).multiply(new BigDecimal(ticker.currencyPrice.price));
        tvFiatMoneyPrice.setText("\u2248" + multiply.setScale(2, RoundingMode.FLOOR).toPlainString() + ticker.currencyPrice.currency);


        // The percent is a fraction scaled by 100. For example, 0.0345 becomes "3.45%", then
        // "+3.45%" below. Negative values keep the minus sign from formatting, and zero gets no
        // sign.
        String percent = String.format(Locale.US, "%.2f", ticker.priceChangePercent * 100) + "%";
        String change = String.format(Locale.US, "%.2f", ticker.priceChange);

        if (ticker.priceChangePercent > 0) {
            percent = "+" + percent;
        }
        if (ticker.priceChange > 0) {
            change = "+" + change;
        }
        tvChange.setText(change);
        tvChangePercent.setText(percent);

        tvHighPrice.setText(ticker.highPrice);
        tvLowPrice.setText(ticker.lowPrice);
        // Volume is rounded up to two decimals. For example, 12.341 becomes "12.35".
        tv24hVolume.setText(ticker.totalVolume.setScale(2, RoundingMode.CEILING).toPlainString());

        // Green when priceChange rose since the previous accepted ticker, red when it fell, and
        // white when equal, which includes a first ticker with priceChange 0.
        double diff = ticker.priceChange - lastPrice;

        int color;
        if (diff > 0) {
            color = getResources().getColor(R.color.green_primary);
        } else if (diff < 0) {
            color = getResources().getColor(R.color.red_primary);
        } else {
            color = getResources().getColor(R.color.white);
        }

        tvPrice.setTextColor(color);

        // The badge colour follows the sign of priceChange itself, not the movement since the last
        // update.
        if (ticker.priceChange > 0) {
            viewChanges.setBackgroundResource(R.drawable.shape_round_solid_green_small);
        } else if (ticker.priceChange < 0) {
            viewChanges.setBackgroundResource(R.drawable.shape_round_solid_red_small);
        } else {
            viewChanges.setBackgroundResource(R.drawable.shape_round_solid_grey_small);
        }

        // Stored only after the colour is chosen, so the next call compares against this ticker.
        lastPrice = ticker.priceChange;
    }

    @Override
    public void updateKLineData(List<ChartItem> items) {
        // Replaces the chart's whole data set with the presenter's latest list.
        klineAdapter.setData(items);
    }
}
