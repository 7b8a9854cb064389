/*
 * Connects the activity's annotated view fields and its exit click to views found under a root
 * view, then clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup throws if the id is missing or the view is of the wrong
 * type.
 */
package com.jalnevik.brirolio.ui.exchange;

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
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private KLineLandscapeActivity target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View exitView;

  @UiThread
  public KLineLandscapeActivity_ViewBinding(KLineLandscapeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineLandscapeActivity_ViewBinding(final KLineLandscapeActivity target, View source) {
    this.target = target;

    View view;
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFiatMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_fiat_money_price, "field 'tvFiatMoneyPrice'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_high_price, "field 'tvHighPrice'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    target.tv24hVolume = Utils.findRequiredViewAsType(source, R.id.tv_24h_volume, "field 'tv24hVolume'", TextView.class);
    target.kChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'kChartView'", KChartView.class);
    target.llIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'llIndicatorContainer'", LinearLayout.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onClickExit'");
    exitView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickExit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineLandscapeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvFiatMoneyPrice = null;
    target.tvPercent = null;
    target.tvHighPrice = null;
    target.tvLowPrice = null;
    target.tv24hVolume = null;
    target.kChartView = null;
    target.llIndicatorContainer = null;
    target.llTimeContainer = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
