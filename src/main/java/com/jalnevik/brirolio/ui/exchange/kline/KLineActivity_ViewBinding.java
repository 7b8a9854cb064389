/*
 * Binds a KLineActivity to its title, price texts, chart, tab views, trade-info pager and buy,
 * sell and full-screen buttons, and routes button clicks to onClickBuy, onClickSell and
 * onClickFullScreen. The constructor fills the activity's fields and installs the listeners, and
 * unbind reverses both, using the three saved button views to detach the listeners. Construction
 * must follow setting the activity's content, and unbind may run only once.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;
import com.jalnevik.brirolio.lib.widget.chart.TabView;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;

public class KLineActivity_ViewBinding implements Unbinder {
  private KLineActivity target;

  /**
   * Kept so unbind can detach the click listener; the full-screen view is needed here because the
   * activity has no field for that button.
   */
  private View btnBuyView;
  private View btnSellView;
  private View btnFullScreenView;

  @UiThread
  public KLineActivity_ViewBinding(KLineActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineActivity_ViewBinding(final KLineActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // statusView is fetched as a plain View with no type cast, so any view class in the layout
    // satisfies it.
    target.statusView = Utils.findRequiredView(source, R.id.ll_status, "field 'statusView'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_crypto_price, "field 'tvPrice'", TextView.class);
    target.tvFiatMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_fiat_money_price, "field 'tvFiatMoneyPrice'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'tvHighPrice'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'tvLowPrice'", TextView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", TextView.class);
    target.tabTimeMenuMore = Utils.findRequiredViewAsType(source, R.id.tab_time_menu_more, "field 'tabTimeMenuMore'", TabView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabView.class);
    target.kChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'kChartView'", KChartView.class);
    target.tabLayoutTradeInfo = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayoutTradeInfo'", TabLayout.class);
    target.viewPagerTradeInfo = Utils.findRequiredViewAsType(source, R.id.vp_trade_info, "field 'viewPagerTradeInfo'", ViewPager.class);
    View view;
    // The view is found once and then cast for the btnBuy field; if it is not a Button, the cast
    // throws before any listener is set.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClickBuy'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // The debouncing listener drops a click that arrives before earlier clicks re-enable listening
    // on the main thread, so a quick double tap calls onClickBuy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'onClickSell'");
    target.btnSell = Utils.castView(view, R.id.btn_sell, "field 'btnSell'", Button.class);
    btnSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSell();
      }
    });
    // Only the listener is wired here; the full-screen button is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "method 'onClickFullScreen'");
    btnFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFullScreen();
      }
    });
    // Array order follows the id order, so index 0 is tab_time_sharingplan and index 3 is
    // tab_six_hours; each lookup throws rather than returning null, so the filter keeps all four.
    target.tabTimeMenu = Utils.arrayFilteringNull(new TabView[]{
        Utils.findRequiredViewAsType(source, R.id.tab_time_sharingplan, "field 'tabTimeMenu'", TabView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_one_hour, "field 'tabTimeMenu'", TabView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_four_hours, "field 'tabTimeMenu'", TabView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_six_hours, "field 'tabTimeMenu'", TabView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.statusView = null;
    target.tvPrice = null;
    target.tvFiatMoneyPrice = null;
    target.tvChangePercent = null;
    target.tvHighPrice = null;
    target.tvLowPrice = null;
    target.tv24hVolume = null;
    target.tabTimeMenuMore = null;
    target.tabIndicator = null;
    target.kChartView = null;
    target.tabLayoutTradeInfo = null;
    target.viewPagerTradeInfo = null;
    target.btnBuy = null;
    target.btnSell = null;
    target.tabTimeMenu = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnSellView.setOnClickListener(null);
    btnSellView = null;
    btnFullScreenView.setOnClickListener(null);
    btnFullScreenView = null;
  }
}
