/*
 * Shows a full-screen landscape candlestick chart for one trading symbol, with tabs for a main
 * overlay indicator, a lower sub-chart indicator and a time interval. onCreate reads the launch
 * extras, builds the indicator and time tabs and configures the chart view. onResume attaches this
 * view to the presenter and loads the symbol; the presenter then pushes data back through
 * setLoading, showTicker and showChartItems. The selection state sits in three index fields that
 * the tab builders, click handlers and the overflow popup menu all share. Time tabs are built only
 * after the first layout pass, because how many fit depends on the measured container width.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.config.SymbolScale;
import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.mvp.exchange.ExchangePresenter;
import com.jalnevik.brirolio.mvp.exchange.contract.view.KLineView;
import com.jalnevik.brirolio.lib.utils.DensityUtils;
import com.jalnevik.brirolio.lib.widget.chart.ChartMenuAdapter;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;
import com.jalnevik.brirolio.lib.widget.chart.TabView;
import com.jalnevik.brirolio.lib.widget.chart.model.ChartTimeItem;
import com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.exchange.adapter.ChartItem;
import com.jalnevik.brirolio.ui.exchange.adapter.KChartAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KLineLandscapeActivity extends BaseActivity implements KLineView {

  /**
   * Extra keys written by newIntent and read back in onCreate, setupChart and setupTimeTabs.
   */
  private static final String SYMBOL_KEY = "symbol";
  private static final String TIME_INTERVAL_KEY = "time_interval_index";
  private static final String MAIN_INDICATOR_KEY = "main_indicator_index";
  private static final String CHILD_INDICATOR_KEY = "child_indicator_index";

  @BindView(R.id.tv_symbol) TextView tvSymbol;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.tv_fiat_money_price) TextView tvFiatMoneyPrice;
  @BindView(R.id.tv_percent) TextView tvPercent;
  @BindView(R.id.tv_high_price) TextView tvHighPrice;
  @BindView(R.id.tv_low_price) TextView tvLowPrice;
  @BindView(R.id.tv_24h_volume) TextView tv24hVolume;
  @BindView(R.id.kchart_view) KChartView kChartView;
  @BindView(R.id.ll_indicator_container) LinearLayout llIndicatorContainer;
  @BindView(R.id.ll_time_container) LinearLayout llTimeContainer;

  @Inject ExchangePresenter presenter;

  private String symbol;
  private KChartAdapter chartAdapter;
  /**
   * Tab views parallel to mainIndicators and childIndicators, so a tab's array index is also its
   * indicator's index.
   */
  private TextView[] mainIndicatorTabs;
  private TextView[] childIndicatorTabs;
  /**
   * Index into timeIntervals. It can point past the visible tabs when an interval was picked from
   * the "more" menu.
   */
  private int timeIntervalIndex = 0;
  /**
   * Both start at 0, which matches the tab colors set in setupIndicatorTabs before onCreate
   * applies the launch selection.
   */
  private int mainIndicatorIndex = 0;
  private int childIndicatorIndex = 0;
  private List<ChartTimeItem> timeIntervals;
  private IndicatorType[] mainIndicators = new IndicatorType[] { IndicatorType.MA,
      IndicatorType.BOLL };
  /**
   * Position 0 (VOL) is handled apart in selectChildIndicator: it switches the volume pane on
   * instead of setting a child indicator.
   */
  private IndicatorType[] childIndicators = new IndicatorType[] { IndicatorType.VOL,
      IndicatorType.MACD, IndicatorType.KDJ, IndicatorType.SAR };
  /**
   * Created on the first press of the "more" tab and reused after that.
   */
  private PopupWindow popupWindow = null;
  /**
   * Holds the intervals that did not fit as tabs. It stays null when every interval fits.
   */
  private ChartMenuAdapter<ChartTimeItem> tabMenuAdapter = null;
  /**
   * Last ticker priceChange, compared in showTicker to color the price as up, down or unchanged.
   */
  private double previousPriceChange = 0;

  /**
   * The three indexes are read back later: the indicator indexes in onCreate and the interval
   * index in setupTimeTabs.
   */
  public static Intent newIntent(Context context,
      String symbol,
      int timeIntervalIndex,
      int mainIndicatorIndex,
      int childIndicatorIndex) {
    Intent intent = new Intent(context, KLineLandscapeActivity.class);
    intent.putExtra(SYMBOL_KEY, symbol);
    intent.putExtra(TIME_INTERVAL_KEY, timeIntervalIndex);
    intent.putExtra(MAIN_INDICATOR_KEY, mainIndicatorIndex);
    intent.putExtra(CHILD_INDICATOR_KEY, childIndicatorIndex);

    return intent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidInjection.inject(this);
    // The no-title feature has to be requested before setContentView, otherwise Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    hideSystemUi();
    setContentView(R.layout.exchange_kline_landscape);

    setupChart();

    Intent intent = getIntent();
    int mainIndicatorIndex = intent.getIntExtra(MAIN_INDICATOR_KEY, 0);
    // A caller-supplied -1 falls back to the first main indicator.
    if (mainIndicatorIndex == -1) {
      mainIndicatorIndex = 0;
    }
    int childIndicatorIndex = intent.getIntExtra(CHILD_INDICATOR_KEY, 0);
    // The incoming child index is shifted by one before selection, so 0 selects position 1 (MACD)
    // and -1 selects position 0 (VOL).
    childIndicatorIndex += 1;
    // The fields start at 0, so passing 0 here returns early: the first tab keeps its initial
    // highlight and the chart keeps its default main indicator.
    selectMainIndicator(mainIndicatorIndex);
    selectChildIndicator(childIndicatorIndex);
  }

  @Override protected void onResume() {
    super.onResume();
    // Attaching on resume and detaching on pause limits presenter callbacks to the time the screen
    // is in the foreground.
    presenter.attachView(this);
    presenter.loadSymbol(symbol);
    // Clamps an out-of-range index to the last interval; with 8 intervals, index 9 becomes 7.
    if (timeIntervalIndex >= timeIntervals.size()) {
      timeIntervalIndex = timeIntervals.size() - 1;
    }
    // The second argument is true only for the first interval.
    kChartView.setTimeItem(timeIntervals.get(timeIntervalIndex), timeIntervalIndex == 0);
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.detachView();
  }

  protected void hideSystemUi() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      getWindow().getDecorView().setSystemUiVisibility(8);
    } else {
      // Sticky immersive mode hides both bars, and a swipe only shows them for a moment.
      getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }

  private void setupChart() {
    // The symbol extra is required, because replace is called on it directly.
    symbol = getIntent().getStringExtra(SYMBOL_KEY);
    SymbolScale symbolScale = SymbolScaleLookup.INSTANCE.getScale(symbol);
    // Underscores become slashes for display, so "abc_xyz" shows as "abc/xyz".
    tvSymbol.setText(symbol.replace("_", "/"));

    setupIndicatorTabs();
    setupTimeTabs();

    chartAdapter = new KChartAdapter();
    kChartView.setLandscape(true);
    kChartView.setAdapter(chartAdapter);
    kChartView.setGridRows(2);
    kChartView.setGridColumns(4);
    // The chart starts with no child indicator; selectChildIndicator in onCreate sets the real one
    // afterwards.
    kChartView.setChildIndicator(IndicatorType.NULL);

    // quote_currency is used as the number of decimals. A value of 4 gives "%.4f", which formats
    // 1.5 as "1.5000"; Locale.US keeps the point as the decimal separator.
    String scaleFormat = "%." + symbolScale.quote_currency + "f";
    kChartView.setValueFormatter(value -> formatValue(scaleFormat, value));

    kChartView.setOnRefreshListener(this::onChartRefresh);
    kChartView.setOnMinuteChangeListener(this::onMinuteChange);
  }

  private static String formatValue(String scaleFormat, float value) {
    return String.format(Locale.US, scaleFormat, value);
  }

  private void onChartRefresh(KChartView kChartView) {
    this.kChartView.hideLoading();
  }

  /**
   * Tab positions 0 and 1 forward the minute string to the presenter, and any other position is
   * ignored.
   */
  private void onMinuteChange(int tabPosition, String minute) {
    switch (tabPosition) {
      case 0:
        presenter.changeMinute(minute);
        break;
      case 1:
        presenter.changeMinute(minute);
        break;
    }
  }

  /**
   * Main tabs go into the shared container first, then child tabs. Each has zero height and weight
   * 1, so in a vertical container they split the height equally.
   */
  private void setupIndicatorTabs() {
    mainIndicatorTabs = new TextView[mainIndicators.length];
    for (int i = 0; i < mainIndicators.length; i++) {
      mainIndicatorTabs[i] = new TextView(this);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          0, 1);
      mainIndicatorTabs[i].setLayoutParams(params);
      mainIndicatorTabs[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
      if (mainIndicatorIndex == i) {
        mainIndicatorTabs[i].setTextColor(getResources().getColor(R.color.blue_primary));
      } else {
        mainIndicatorTabs[i].setTextColor(Color.WHITE);
      }
      mainIndicatorTabs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimensionPixelSize(R.dimen.sp_14));
      mainIndicatorTabs[i].setText(mainIndicators[i].toString());
      // The loop index is copied into a final local so each click listener captures its own
      // position.
      final int position = i;
      mainIndicatorTabs[i].setOnClickListener(view -> onMainIndicatorClick(position, view));
      llIndicatorContainer.addView(mainIndicatorTabs[i]);
    }
    childIndicatorTabs = new TextView[childIndicators.length];
    for (int i = 0; i < childIndicators.length; i++) {
      childIndicatorTabs[i] = new TextView(this);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          0, 1);
      childIndicatorTabs[i].setLayoutParams(params);
      childIndicatorTabs[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
      if (childIndicatorIndex == i) {
        childIndicatorTabs[i].setTextColor(getResources().getColor(R.color.blue_primary));
      } else {
        childIndicatorTabs[i].setTextColor(Color.WHITE);
      }
      childIndicatorTabs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimensionPixelSize(R.dimen.sp_14));
      childIndicatorTabs[i].setText(childIndicators[i].toString());
      final int position = i;
      childIndicatorTabs[i].setOnClickListener(view -> onChildIndicatorClick(position, view));
      llIndicatorContainer.addView(childIndicatorTabs[i]);
    }
  }

  private void onMainIndicatorClick(int position, View view) {
    selectMainIndicator(position);
  }

  private void onChildIndicatorClick(int position, View view) {
    selectChildIndicator(position);
  }

  /**
   * Does nothing if position is already selected. Otherwise it whitens every tab, highlights the
   * new one and passes its indicator to the chart. position must be a valid mainIndicators index.
   */
  private void selectMainIndicator(int position) {
    if (this.mainIndicatorIndex != position) {
      for (int i = 0; i < mainIndicatorTabs.length; i++) {
        mainIndicatorTabs[i].setTextColor(Color.WHITE);
      }
      mainIndicatorIndex = position;
      mainIndicatorTabs[mainIndicatorIndex].setTextColor(getResources().getColor(R.color.blue_primary));
      IndicatorType indicators = mainIndicators[mainIndicatorIndex];
      kChartView.setMainIndicator(indicators);
    }
  }

  /**
   * Does nothing if position is already selected. Otherwise it recolors the tabs and updates the
   * chart; position must be a valid childIndicators index.
   */
  private void selectChildIndicator(int position) {
    if (childIndicatorIndex != position) {
      for (int i = 0; i < childIndicatorTabs.length; i++) {
        childIndicatorTabs[i].setTextColor(Color.WHITE);
      }
      childIndicatorIndex = position;
      childIndicatorTabs[childIndicatorIndex].setTextColor(getResources().getColor(R.color.blue_primary));
      IndicatorType indicators = childIndicators[childIndicatorIndex];
      // VOL turns the volume pane on and clears the child indicator, and any other choice turns
      // volume off and shows that indicator.
      if (indicators == IndicatorType.VOL) {
        kChartView.setVolIndicator(true);
        kChartView.setChildIndicator(IndicatorType.NULL);
      } else {
        kChartView.setVolIndicator(false);
        kChartView.setChildIndicator(indicators);
      }
    }
  }

  /**
   * Builds the interval list right away but defers creating tabs to the first global layout, when
   * the container width is known.
   */
  private void setupTimeTabs() {
    Intent intent = getIntent();
    timeIntervalIndex = intent.getIntExtra(TIME_INTERVAL_KEY, 0);
    String[] kTimeName = getResources().getStringArray(R.array.kchart_time_names);
    String[] kTimeIntervals = getResources().getStringArray(R.array.kchart_time_interval);
    timeIntervals = new ArrayList<>();
    // Names and intervals are paired by index, so the interval array must be at least as long as
    // the names array.
    for (int i = 0; i < kTimeName.length; i++) {
      ChartTimeItem timeItem = new ChartTimeItem(kTimeName[i], kTimeIntervals[i]);
      timeIntervals.add(timeItem);
    }
    llTimeContainer.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            // The listener is removed first so the tabs are built once and not on every later
            // layout.
            llTimeContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The width is divided by the tab width and truncated, so a 700px container with 100px
            // tabs fits 7 tabs.
            int visibleTabCount = (int) (llTimeContainer.getMeasuredWidth() / getResources()
                .getDimension(R.dimen.chart_menu_tab_width));

            if (visibleTabCount >= timeIntervals.size()) {
              visibleTabCount = timeIntervals.size();
            }
            for (int i = 0; i < visibleTabCount; i++) {
              ChartTimeItem timeItem = timeIntervals.get(i);
              TabView tabView = new TabView(KLineLandscapeActivity.this);
              tabView.setLayoutParams(
                  new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
              final int position = i;
              tabView.setOnClickListener(view -> onTimeTabClick(position, view));
              tabView.setText(timeItem.getName());
              tabView.setIndicatorColor(getResources().getColor(R.color.blue_primary));
              tabView.setTag(timeItem);
              tabView.setSelected(false);
              llTimeContainer.addView(tabView);
            }

            // Intervals that don't fit the container width go into a "more" popup menu.
            if (visibleTabCount < timeIntervals.size()) {
              List<ChartTimeItem> hideTabs = new ArrayList<>();
              // The overflow list keeps the remaining intervals in order; with 10 intervals and 7
              // visible it holds indexes 7, 8 and 9.
              for (int i = 0; i < (timeIntervals.size() - visibleTabCount); i++) {
                hideTabs.add(timeIntervals.get(i + visibleTabCount));
              }
              TabView tabView = new TabView(KLineLandscapeActivity.this);
              tabView.setLayoutParams(
                  new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
              tabView.setIndicatorColor(getResources().getColor(R.color.blue_primary));
              llTimeContainer.addView(tabView);
              // The "more" tab becomes container child number visibleTabCount, right after the
              // last visible tab.
              setupMoreTab(tabView, hideTabs, visibleTabCount);
            }

            // Only a visible-tab selection is marked here; an overflow selection is marked by
            // setupMoreTab.
            if (timeIntervalIndex < visibleTabCount) {
              llTimeContainer.getChildAt(timeIntervalIndex).setSelected(true);
            }
          }

          // Clears the old selection. For an overflow index both branches land on the "more" tab,
          // because it is the last child at position visibleTabCount. The new interval comes from
          // the clicked tab's tag.
          private void onTimeTabClick(int position, View view) {
            if (timeIntervalIndex != position) {
              if (timeIntervalIndex >= llTimeContainer.getChildCount()) {
                View lastTabView = llTimeContainer.getChildAt(llTimeContainer
                    .getChildCount() - 1);
                lastTabView.setSelected(false);
              } else {
                View lastTabView = llTimeContainer.getChildAt(timeIntervalIndex);
                lastTabView.setSelected(false);
              }
              timeIntervalIndex = position;
              View currentTabView = llTimeContainer.getChildAt(timeIntervalIndex);
              currentTabView.setSelected(true);
              if (tabMenuAdapter != null) {
                // -1 clears the menu selection, so onMenuItemSelected counts the next menu pick as
                // a change even if it is the same item as before.
                tabMenuAdapter.setSelectedPosition(-1);
              }
              kChartView.setTimeItem((ChartTimeItem) view.getTag(), position == 0);
            }
          }
        });
  }

  private void setupMoreTab(TabView tabView, final List<ChartTimeItem> hideTabs, int startIndex) {
    // Position of the current interval within the overflow list; index 8 with startIndex 7 gives
    // 1. Out of range means a visible tab is selected, so the tab reads "more".
    int selectedIndex = timeIntervalIndex - startIndex;
    if (selectedIndex < 0 || selectedIndex >= hideTabs.size()) {
      tabView.setText(getString(R.string.more));
    } else {
      tabView.setText(hideTabs.get(selectedIndex).interval);
      tabView.setSelected(true);
    }
    tabView.setDrawableVisibility(View.VISIBLE);
    // selectedIndex becomes the menu's initial selection and can be out of range when no overflow
    // item is chosen.
    tabMenuAdapter = new ChartMenuAdapter<>(this, hideTabs, selectedIndex);
    tabView.setOnClickListener(view -> toggleMoreMenu(tabView, hideTabs, startIndex, view));
  }

  /**
   * Builds the popup on the first call and after that only toggles it between showing and
   * dismissed.
   */
  private void toggleMoreMenu(TabView moreTab, List hideTimeIntervals, int startIndex, View view) {
    moreTab.setBackgroundColor(getResources().getColor(R.color.chart_tab_menu));
    moreTab.setDrawableVisibility(View.INVISIBLE);
    if (popupWindow == null) {
      GridView gridView = new GridView(this);
      gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      // Up to five columns, each as wide as the "more" tab.
      gridView.setNumColumns(Math.min(5, hideTimeIntervals.size()));
      gridView.setColumnWidth(moreTab.getWidth());
      gridView.setVerticalScrollBarEnabled(false);
      gridView.setBackgroundColor(getResources().getColor(R.color.chart_tab_menu));
      gridView.setHorizontalSpacing(0);
      gridView.setAdapter(tabMenuAdapter);
      // Rows are items divided by 5, rounded up, so 7 items give 2 rows. The popup height is rows
      // times the item height plus 1px.
      int row = tabMenuAdapter.getCount() % 5 == 0 ? tabMenuAdapter.getCount() / 5
          : tabMenuAdapter.getCount() / 5 + 1;
      int popHeight = (int) (getResources().getDimension(R.dimen.chart_menu_item_height) * row) + 1;
      popupWindow =
          new PopupWindow(gridView, ViewGroup.LayoutParams.WRAP_CONTENT, popHeight, false);
      // With a background drawable set, a touch outside the popup dismisses it.
      popupWindow.setOutsideTouchable(true);
      popupWindow.setBackgroundDrawable(new ColorDrawable(0));
      gridView.setOnItemClickListener(
          (parent, itemView, position, id) -> onMenuItemSelected(moreTab, startIndex, hideTimeIntervals,
              parent, itemView, position, id));
      // Every dismissal, whether by toggle, outside touch or item pick, restores the tab style.
      popupWindow.setOnDismissListener(() -> resetTabStyle(moreTab));
    }
    if (popupWindow.isShowing()) {
      popupWindow.dismiss();
    } else {
      popupWindow.showAsDropDown(moreTab, 0, DensityUtils.toPx(getApplication(), -1.0F));
    }
  }

  /**
   * The tab text is updated and the popup dismissed on every pick. Selection state and the chart
   * change only when a different item is picked.
   */
  private void onMenuItemSelected(TabView moreTab, int startIndex, List hideTimeIntervals,
      AdapterView<?> adapterView, View view, int i, long l) {
    moreTab.setText(tabMenuAdapter.getItemAt(i).getName());
    popupWindow.dismiss();
    if (i != tabMenuAdapter.getSelectedPosition()) {
      int tabCount = llTimeContainer.getChildCount();
      // Deselects all tabs, including visible ones, before marking the "more" tab.
      for (int k = 0; k < tabCount; k++) {
        llTimeContainer.getChildAt(k).setSelected(false);
      }
      moreTab.setSelected(true);
      // For example, with startIndex 6, picking item 0 stores 6.
      timeIntervalIndex = startIndex + i;
      tabMenuAdapter.setSelectedPosition(i);
      kChartView.setTimeItem((ChartTimeItem) hideTimeIntervals.get(i), false);
    }
  }

  /**
   * Undoes the background and drawable changes made in toggleMoreMenu.
   */
  private void resetTabStyle(TabView moreTab) {
    moreTab.setDrawableVisibility(View.VISIBLE);
    moreTab.setBackgroundColor(getResources().getColor(R.color.chart_tab_background));
  }

  @OnClick(R.id.iv_exit) public void onClickExit() {
    finish();
  }

  @Override public void setLoading(boolean showLoading) {
    if (showLoading) {
      kChartView.showLoading();
    } else {
      kChartView.hideLoading();
    }
  }

  @Override public void showError(CharSequence msg) {
    showToast(msg);
  }

  /**
   * Ignores tickers for another symbol or with an empty price. The first ticker is compared
   * against a previous change of 0.
   */
  @Override public void showTicker(TickerBean tickerBean) {
    if (!TextUtils.equals(symbol, tickerBean.symbol) || TextUtils.isEmpty(tickerBean.price)) {
      return;
    }
    tvPrice.setText(tickerBean.price);
    // price and currencyPrice.price must parse as decimals, otherwise the BigDecimal constructor
    // throws NumberFormatException.
    BigDecimal fiatMoneyDecimal = new BigDecimal(tickerBean.price).multiply(new BigDecimal(
        tickerBean.currencyPrice.price));
    // Floors to 2 decimals with an approximation sign; 1.2345 × 7.1 = 8.76495 displays as "≈8.76"
    // followed by the currency.
    tvFiatMoneyPrice.setText(String.valueOf("\u2248" + fiatMoneyDecimal.setScale(2,
        BigDecimal.ROUND_FLOOR).toPlainString() + tickerBean.currencyPrice.currency));
    tvHighPrice.setText(tickerBean.highPrice);
    tvLowPrice.setText(tickerBean.lowPrice);
    tv24hVolume.setText(
        tickerBean.totalVolume.setScale(2, BigDecimal.ROUND_CEILING)
            .toPlainString());
    int resColor;
    // The sign of the difference picks the color: a change from 1.2 to 1.5 is green, a drop is red
    // and no change is white.
    double status = tickerBean.priceChange - previousPriceChange;
    if (status > 0) {
      resColor = getResources().getColor(R.color.green_primary);
    } else if (status < 0) {
      resColor = getResources().getColor(R.color.red_primary);
    } else {
      resColor = getResources().getColor(R.color.white);
    }
    tvPrice.setTextColor(resColor);
    previousPriceChange = tickerBean.priceChange;
  }

  @Override public void showChartItems(List<ChartItem> chartItems) {
    // Replaces the chart's data through the adapter.
    chartAdapter.setData(chartItems);
  }
}
