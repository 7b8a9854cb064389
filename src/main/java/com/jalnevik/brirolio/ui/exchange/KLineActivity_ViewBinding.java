/*
 * Connects KLineActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each view by id, type-checks it, stores it on the activity, and attaches
 * debouncing click listeners that forward to onClickBuy, onClickSell and onClickFullScreen. unbind
 * reverses this: it nulls the activity's view fields and removes the three listeners, and it may
 * be called only once.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;
import com.jalnevik.brirolio.view.TitleView;

public class KLineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private KLineActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296366;

  private View view2131296403;

  private View view2131297551;

  @UiThread
  public KLineActivity_ViewBinding(KLineActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineActivity_ViewBinding(final KLineActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the expected type, so a
    // layout mismatch fails at bind time, not on first use.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_crypto_price, "field 'tvPrice'", TextView.class);
    target.tvFiatMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_fiat_money_price, "field 'tvFiatMoneyPrice'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'tvHighPrice'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'tvLowPrice'", TextView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", TextView.class);
    target.viewChanges = Utils.findRequiredView(source, R.id.ll_changes, "field 'viewChanges'");
    target.layoutTimeInterval = Utils.findRequiredView(source, R.id.layout_time_interval, "field 'layoutTimeInterval'");
    target.layoutMainIndicator = Utils.findRequiredView(source, R.id.layout_main_indicator, "field 'layoutMainIndicator'");
    target.layoutChildIndicator = Utils.findRequiredView(source, R.id.layout_child_indicator, "field 'layoutChildIndicator'");
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.kChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'kChartView'", KChartView.class);
    // The buy button is both a field and a click target, so one lookup feeds the cast, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClickBuy'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131296366 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot start the main
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'onClickSell'");
    target.btnSell = Utils.castView(view, R.id.btn_sell, "field 'btnSell'", Button.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSell();
      }
    });
    // The full-screen view is only a click target and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_full_screen, "method 'onClickFullScreen'");
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference on the activity is dropped, so the activity no longer points at the
    // released layout.
    target.titleView = null;
    target.llStatus = null;
    target.tvPrice = null;
    target.tvFiatMoneyPrice = null;
    target.tvChangePercent = null;
    target.tvChange = null;
    target.tvHighPrice = null;
    target.tvLowPrice = null;
    target.tv24hVolume = null;
    target.viewChanges = null;
    target.layoutTimeInterval = null;
    target.layoutMainIndicator = null;
    target.layoutChildIndicator = null;
    target.llOperator = null;
    target.kChartView = null;
    target.btnBuy = null;
    target.btnSell = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous click handler.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
  }
}
