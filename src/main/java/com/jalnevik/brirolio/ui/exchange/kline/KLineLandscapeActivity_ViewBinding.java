/*
 * Binds a KLineLandscapeActivity to its symbol and price texts, chart, time container and two
 * groups of indicator labels, and sends taps on the exit icon to onClickExit. The constructor
 * fills the activity's fields and sets the one listener, and unbind nulls the fields, detaches
 * that listener through the saved exitView and marks itself cleared, so a second call throws.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;

public class KLineLandscapeActivity_ViewBinding implements Unbinder {
  private KLineLandscapeActivity target;

  /**
   * The exit icon has no field on the activity, so this saved reference is the only way unbind can
   * reach it.
   */
  private View exitView;

  @UiThread
  public KLineLandscapeActivity_ViewBinding(KLineLandscapeActivity target) {
    // Searching from the decor view covers the whole window, so this form fits only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineLandscapeActivity_ViewBinding(final KLineLandscapeActivity target, View source) {
    this.target = target;

    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFiatMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_fiat_money_price, "field 'tvFiatMoneyPrice'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
    // The high and low ids here differ from the portrait screen's, so each layout must supply its
    // own ids.
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_high_price, "field 'tvHighPrice'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", TextView.class);
    target.kChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'kChartView'", KChartView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onClickExit'");
    exitView = view;
    // Debounced: a second tap that lands before the listener re-enables on the main thread is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExit();
      }
    });
    // Order is fixed by the id list, with MA at 0, BOLL at 1 and the close label at 2; every entry
    // is kept because a missing view throws instead of yielding null.
    target.tvIndicatorsMain = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.tv_indicator_ma, "field 'tvIndicatorsMain'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_indicator_boll, "field 'tvIndicatorsMain'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_main_indicator_close, "field 'tvIndicatorsMain'", TextView.class)});
    // Five entries in the order MACD, KDJ, SAR, VOL, then the close label at index 4.
    target.tvIndicatorsChild = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.tv_indicator_macd, "field 'tvIndicatorsChild'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_indicator_kdj, "field 'tvIndicatorsChild'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_indicator_sar, "field 'tvIndicatorsChild'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_indicator_vol, "field 'tvIndicatorsChild'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_child_indicator_close, "field 'tvIndicatorsChild'", TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineLandscapeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvFiatMoneyPrice = null;
    target.tvChangePercent = null;
    target.tvHighPrice = null;
    target.tvLowPrice = null;
    target.tv24hVolume = null;
    target.kChartView = null;
    target.llTimeContainer = null;
    target.tvIndicatorsMain = null;
    target.tvIndicatorsChild = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
