/*
 * Shows one trading pair's market: the 24 h ticker and candle chart at the top, fed by
 * KLineViewModel's flows, and a pager of order book, trades and introduction pages below. onCreate
 * binds the views, reads the symbol and initializes the view model before it sets up the chart,
 * the pager and the observers, because the chart setup reads the view model's stored interval and
 * indicators. Every interval change goes through selectInterval, which marks one tab, stores the
 * interval in AppOperatePrefs and passes it to the chart. Indicator choices are written both to
 * the view model and to the chart. The landscape chart is opened for a result, and its returned
 * indices are mapped back onto the same tabs and indicators.
 */
package com.jalnevik.brirolio.ui.exchange.kline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.prefs.AppOperatePrefs
import butterknife.Unbinder
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.lib.widget.chart.KChartView
import com.jalnevik.brirolio.lib.widget.chart.TabView
import com.jalnevik.brirolio.lib.widget.chart.entity.CandleInterval
import com.jalnevik.brirolio.lib.widget.chart.model.ChartTimeItem
import com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout
import com.jalnevik.brirolio.model.config.SymbolScaleLookup
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.MainActivity
import com.jalnevik.brirolio.ui.exchange.adapter.CandleChartAdapter
import com.jalnevik.brirolio.ui.exchange.vm.KLineViewModel
import com.jalnevik.brirolio.view.TitleView
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kline.KlineIndicator
import kline.KlineInterval
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The k-line screen of one symbol: the 24 h ticker, the candle chart with its interval tabs
 * (time-sharing line, 1 h, 4 h, 6 h and more) and indicators, and below it the order book, recent
 * trades and the coin's introduction. Buy and sell open the exchange tab with the symbol.
 */
class KLineActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate and handed out by androidInjector() to the
     * pages hosted here.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var titleView: TitleView
    lateinit var statusView: View
    lateinit var tvPrice: TextView
    lateinit var tvFiatMoneyPrice: TextView
    lateinit var tvChangePercent: TextView
    lateinit var tvHighPrice: TextView
    lateinit var tvLowPrice: TextView
    lateinit var tv24hVolume: TextView
    lateinit var tabTimeMenuMore: TabView
    lateinit var tabIndicator: TabView
    lateinit var kChartView: KChartView
    lateinit var tabLayoutTradeInfo: TabLayout
    lateinit var viewPagerTradeInfo: ViewPager
    lateinit var btnBuy: Button
    lateinit var btnSell: Button
    /**
     * The fixed interval tabs; position i shows names[i] and selects tabIntervals[i], so this
     * order must match tabIntervals.
     */
    lateinit var tabTimeMenu: Array<TabView>

    private lateinit var viewModel: KLineViewModel
    private lateinit var unbinder: Unbinder
    /**
     * Fed by the klineState collector in observe(), which replaces all of its items on each
     * emission.
     */
    private val chartAdapter = CandleChartAdapter()
    private lateinit var symbol: String

    /** The intervals of the four fixed tabs; the first one is the time-sharing line. */
    private val tabIntervals = listOf(KlineInterval.ONE_MINUTE, KlineInterval.ONE_HOUR, KlineInterval.FOUR_HOURS, KlineInterval.SIX_HOURS)
    /**
     * Every interval outside the fixed tabs, plus ONE_MINUTE again: the first tab draws ONE_MINUTE
     * as the time-sharing line, so one-minute candles are reachable only through this list.
     */
    private val moreIntervals = KlineInterval.values().filter { it !in tabIntervals || it == KlineInterval.ONE_MINUTE }

    /**
     * OrderBookFragment and TransactionFragment inject through AndroidSupportInjection, which
     * looks up this injector on their host activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any restored
        // fragment is attached.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exchange_kline)
        // Kept so onDestroy can unbind; the binding is created after setContentView, since it
        // needs the inflated layout.
        unbinder = KLineActivity_ViewBinding(this)
        // Without a symbol the screen closes and returns at once, skipping the view model and
        // every setup step below.
        symbol = intent.getStringExtra(EXTRA_SYMBOL) ?: run { finish(); return }
        viewModel = ViewModelProvider(this).get(KLineViewModel::class.java)
        // Spot trading is assumed when the caller gives no business type.
        viewModel.initialize(symbol, intent.getStringExtra(EXTRA_BUSINESS_TYPE) ?: "EXCHANGE")

        titleView.setTextCenter(symbol.replace("_", "/"))
        titleView.setOnBackClickListener { finish() }
        // The base currency is the part before "_", e.g. "BTC_USDT" gives "BTC", so the buttons
        // read the buy or sell text followed by " BTC".
        val base = symbol.substringBefore("_")
        btnBuy.text = getString(R.string.buy) + " " + base
        btnSell.text = getString(R.string.sell) + " " + base

        setupChart()
        setupTradeInfo()
        observe()
    }

    private fun setupChart() {
        // Decimal places of the quote currency; with 2 the formatter below turns 123.456 into
        // "123.46", and Locale.US keeps "." as the decimal point.
        val digits = SymbolScaleLookup.getScale(symbol).quote_currency
        kChartView.setAdapter(chartAdapter)
        kChartView.setGridRows(4)
        kChartView.setGridColumns(4)
        kChartView.setValueFormatter { String.format(Locale.US, "%.${digits}f", it) }
        // Pull-to-refresh is ended at once; no data is reloaded here.
        kChartView.setOnRefreshListener { it.refreshComplete() }
        // Changes made inside the chart are passed on to the view model, which loads the new
        // interval.
        kChartView.setOnMinuteChangeListener { _, interval -> viewModel.switchInterval(interval) }
        // The chart starts with the indicators the view model holds, so they must be read after
        // initialize.
        kChartView.setMainIndicator(toChart(viewModel.mainIndicator))
        kChartView.setChildIndicator(toChart(viewModel.childIndicator))

        val names = listOf(getString(R.string.kline_time_sharing), "1h", "4h", "6h")
        tabTimeMenu.forEachIndexed { i, tab ->
            tab.setText(names[i])
            // Only the tab at index 0 draws the time-sharing line; the others draw candles.
            tab.setOnClickListener { selectInterval(tabIntervals[i], i == 0, tab) }
        }
        tabTimeMenuMore.setText(getString(R.string.more))
        tabTimeMenuMore.setDrawableVisibility(View.VISIBLE)
        // The dialog lists the interval strings of moreIntervals in enum order; a pick is always
        // drawn as candles, even ONE_MINUTE.
        tabTimeMenuMore.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(moreIntervals.map { it.interval }.toTypedArray()) { _, which ->
                    selectInterval(moreIntervals[which], false, tabTimeMenuMore)
                    // The More tab then shows the chosen interval, e.g. "1d" instead of the more
                    // text.
                    tabTimeMenuMore.setText(moreIntervals[which].interval)
                }.show()
        }
        tabIndicator.setText(getString(R.string.kline_indicator))
        tabIndicator.setDrawableVisibility(View.VISIBLE)
        tabIndicator.setOnClickListener { chooseIndicator() }

        // The last interval the user picked, kept in AppOperatePrefs by ordinal.
        val current = KlineInterval.of(viewModel.interval)
        // Index 0 is rejected on purpose: a stored ONE_MINUTE restores as one-minute candles under
        // More, not as the time-sharing line, and any interval outside the tabs gives -1 and also
        // lands on More; e.g. FOUR_HOURS gives 2.
        val tabIndex = tabIntervals.indexOf(current).takeIf { it > 0 }
        val selectedTab = if (tabIndex != null) tabTimeMenu[tabIndex] else tabTimeMenuMore
        if (tabIndex == null) tabTimeMenuMore.setText(current.interval)
        // The restore passes false for time-sharing, so the line view is never restored; the call
        // also writes the same interval back to the prefs.
        selectInterval(current, false, selectedTab)
    }

    private fun selectInterval(interval: KlineInterval, timeSharing: Boolean, tab: TabView) {
        // Tabs are compared by identity, so exactly the passed tab ends up selected and all others
        // cleared.
        tabTimeMenu.forEach { it.isSelected = it === tab }
        tabTimeMenuMore.isSelected = tabTimeMenuMore === tab
        AppOperatePrefs.setKlineTimeInterval(interval)
        // The interval string is used for both fields of ChartTimeItem.
        kChartView.setTimeItem(ChartTimeItem(interval.interval, interval.interval), timeSharing)
    }

    /** One list of main (MA, EMA, BOLL) and child (MACD, KDJ, SAR, VOL) indicators, each with "hide". */
    private fun chooseIndicator() {
        val main = listOf(KlineIndicator.MA, KlineIndicator.EMA, KlineIndicator.BOLL, KlineIndicator.NONE)
        val child = listOf(KlineIndicator.MACD, KlineIndicator.KDJ, KlineIndicator.SAR, KlineIndicator.VOL, KlineIndicator.NONE)
        // Nine labels: MA, EMA, BOLL, the main "hide" entry, then MACD, KDJ, SAR, VOL and the
        // child "hide" entry.
        val labels = main.map { if (it == KlineIndicator.NONE) getString(R.string.main_indicator) + " ×" else it.name } +
            child.map { if (it == KlineIndicator.NONE) getString(R.string.child_indicator) + " ×" else it.name }
        // A position below main.size picks a main indicator; the rest map into child by
        // subtracting it, e.g. position 5 gives child[1], KDJ.
        AlertDialog.Builder(this).setItems(labels.toTypedArray()) { _, which ->
            if (which < main.size) {
                viewModel.setMainIndicator(main[which])
                kChartView.setMainIndicator(toChart(main[which]))
            } else {
                val indicator = child[which - main.size]
                viewModel.setChildIndicator(indicator)
                kChartView.setChildIndicator(toChart(indicator))
            }
        }.show()
    }

    /**
     * Conversion is by enum name, so each KlineIndicator other than NONE used here needs a
     * same-named IndicatorType, otherwise valueOf throws IllegalArgumentException.
     */
    private fun toChart(indicator: KlineIndicator): IndicatorType =
        if (indicator == KlineIndicator.NONE) IndicatorType.NULL else IndicatorType.valueOf(indicator.name)

    private fun setupTradeInfo() {
        val titles = arrayOf(getString(R.string.exchange_tab_order_book), getString(R.string.exchange_tab_trades),
            getString(R.string.exchange_tab_introduction))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; getItem is
        // called only for positions the fragment manager does not already hold.
        viewPagerTradeInfo.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Positions follow the titles array: 0 order book, 1 trades, 2 introduction.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> OrderBookFragment.newInstance(symbol)
                1 -> TransactionFragment.newInstance(symbol)
                else -> IntroductionFragment.newInstance(symbol)
            }

            override fun getCount() = titles.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        // The tab titles come from getPageTitle above.
        tabLayoutTradeInfo.setupWithViewPager(viewPagerTradeInfo)
    }

    private fun observe() {
        // Both flows are collected in lifecycleScope, so they keep running while paused and stop
        // only when the activity is destroyed.
        lifecycleScope.launch { viewModel.klineState.collect { chartAdapter.replaceItems(it.data) } }
        // Null tickers are skipped, leaving the last values on screen.
        lifecycleScope.launch { viewModel.tickerFlow.collect { it?.let(::showTicker) } }
        viewModel.loading.observe(this) { if (it) kChartView.showLoading() else kChartView.hideLoading() }
        // Null or empty messages are ignored; any other message is shown as a short toast.
        viewModel.message.observe(this) { if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    private fun showTicker(ticker: TickerBean) {
        tvPrice.text = ticker.price
        // A value whose text is not a number counts as 0.0, which is shown as "0.00%" in green.
        val percent = ticker.priceChangePercent.toString().toDoubleOrNull() ?: 0.0
        // The value is a fraction: 0.0123 shows "+1.23%", -0.05 shows "-5.00%"; the plus sign
        // appears only above zero.
        tvChangePercent.text = (if (percent > 0) "+" else "") + String.format(Locale.US, "%.2f", percent * 100) + "%"
        tvChangePercent.setTextColor(getColor(if (percent >= 0) R.color.exchange_green_primary else R.color.exchange_red_primary))
        tvHighPrice.text = ticker.highPrice
        tvLowPrice.text = ticker.lowPrice
        // Any text that is not a number, including "null", leaves the volume as "--".
        val volume = ticker.totalVolume.toString().toBigDecimalOrNull()
        // Rounded up to two places, e.g. 1234.561 becomes "1234.57"; toPlainString avoids exponent
        // notation.
        tv24hVolume.text = volume?.setScale(2, RoundingMode.CEILING)?.toPlainString() ?: "--"
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, the first one included, and paired with unsubscribe in onPause.
        viewModel.resubscribe()
    }

    override fun onPause() {
        super.onPause()
        viewModel.unsubscribe()
    }

    override fun onDestroy() {
        // The check covers a destroy that comes before onCreate reached the binding.
        if (this::unbinder.isInitialized) unbinder.unbind()
        super.onDestroy()
    }

    fun onClickBuy() {
        // The main screen is opened on its buy side for this symbol and this screen is closed.
        startActivity(MainActivity.newIntent(this, "BUY", symbol))
        finish()
    }

    fun onClickSell() {
        startActivity(MainActivity.newIntent(this, "SELL", symbol))
        finish()
    }

    /** The landscape chart, with the interval and indicators shown here; its choices come back. */
    fun onClickFullScreen() {
        val intervals = CandleInterval.values()
        // The first candle entry, skipping TIME_SHARING, whose value equals the current interval;
        // with no match the index falls to 0, the first CandleInterval entry.
        val intervalIndex = intervals.indexOfFirst { it != CandleInterval.TIME_SHARING && it.value == viewModel.interval }
        startActivityForResult(KLineLandscapeActivity.createIntent(this, symbol, intervalIndex.coerceAtLeast(0),
            toChart(viewModel.mainIndicator), toChart(viewModel.childIndicator)),
            REQUEST_LANDSCAPE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests, cancelled results and results without data change nothing.
        if (requestCode != REQUEST_LANDSCAPE || resultCode != RESULT_OK || data == null) return
        // The landscape screen reports positions in its own tab lists.
        val main = listOf(KlineIndicator.MA, KlineIndicator.BOLL, KlineIndicator.NONE)
            .getOrNull(data.getIntExtra("main_indicator_index", -1))
        // The landscape main list has no EMA, so main_indicator_index 1 means BOLL here; the child
        // list matches this screen's.
        val child = listOf(KlineIndicator.MACD, KlineIndicator.KDJ, KlineIndicator.SAR, KlineIndicator.VOL, KlineIndicator.NONE)
            .getOrNull(data.getIntExtra("child_indicator_index", -1))
        // A missing or out-of-range index gives null and leaves that indicator unchanged.
        main?.let { viewModel.setMainIndicator(it); kChartView.setMainIndicator(toChart(it)) }
        child?.let { viewModel.setChildIndicator(it); kChartView.setChildIndicator(toChart(it)) }
        CandleInterval.values().getOrNull(data.getIntExtra("time_interval_index", -1))?.let {
            val interval = KlineInterval.of(it.value)
            // TIME_SHARING always maps to tab 0 drawn as a line; other intervals use their fixed
            // tab above index 0, else More.
            val tabIndex = if (it == CandleInterval.TIME_SHARING) 0 else tabIntervals.indexOf(interval).takeIf { i -> i > 0 }
            selectInterval(interval, it == CandleInterval.TIME_SHARING, if (tabIndex != null) tabTimeMenu[tabIndex] else tabTimeMenuMore)
        }
    }

    companion object {
        private const val EXTRA_SYMBOL = "symbol"
        private const val EXTRA_BUSINESS_TYPE = "business_type"
        /**
         * Identifies the landscape chart's result in onActivityResult.
         */
        private const val REQUEST_LANDSCAPE = 2001

        /** businessType: "EXCHANGE" or "MARGIN". */
        @JvmStatic
        fun createIntent(context: Context, symbol: String, businessType: String): Intent =
            Intent(context, KLineActivity::class.java)
                .putExtra(EXTRA_SYMBOL, symbol)
                .putExtra(EXTRA_BUSINESS_TYPE, businessType)
    }
}
