/*
 * Binds the wallet detail list screen: its header, filter labels, date row, refresh layout, record
 * list and loading view. It wires eight click targets to the activity's handlers. Each label
 * shares a handler with its drop arrow: the title text with titleSwitchClick, the currency label
 * with currencyLimitViewClick and the filter label with limitViewClick. The date row and the back
 * icon each have their own handler. Every clicked view is also held privately, so unbind can
 * remove its listener after nulling the activity's fields.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.LoadingStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletDetailListActivity_ViewBinding implements Unbinder {
  private WalletDetailListActivity target;

  /**
   * One field per clicked view, each paired with a listener removal in unbind; backView has no
   * counterpart field on the activity.
   */
  private View titleTextView;

  private View titleDropView;

  private View currencyFilterView;

  private View currencyDropView;

  private View filterView;

  private View filterDropView;

  private View dateView;

  private View backView;

  @UiThread
  public WalletDetailListActivity_ViewBinding(WalletDetailListActivity target) {
    // The decor view search only finds these ids after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailListActivity_ViewBinding(final WalletDetailListActivity target, View source) {
    this.target = target;

    target.laTitle = Utils.findRequiredViewAsType(source, R.id.la_title, "field 'laTitle'", ConstraintLayout.class);
    View view;
    // Lookup and cast are separate steps so the same instance can be stored on the activity and
    // given a listener; the cast throws if tv_title_text is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_text, "field 'tvTitleText' and method 'titleSwitchClick'");
    target.tvTitleText = Utils.castView(view, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    titleTextView = view;
    // The debouncing listener ignores taps until the main thread re-enables clicks, so a fast
    // double tap runs titleSwitchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_drop, "field 'ivTitleDrop' and method 'titleSwitchClick'");
    target.ivTitleDrop = Utils.castView(view, R.id.iv_title_drop, "field 'ivTitleDrop'", ImageView.class);
    titleDropView = view;
    // The debounce state is shared by all such listeners, so a tap on the arrow right after a tap
    // on the text is dropped too, rather than switching twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currency_filter, "field 'tvCurrencyFilter' and method 'currencyLimitViewClick'");
    target.tvCurrencyFilter = Utils.castView(view, R.id.tv_currency_filter, "field 'tvCurrencyFilter'", TextView.class);
    currencyFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currencyLimitViewClick();
      }
    });
    // Same pairing as the title: text and arrow both lead to currencyLimitViewClick, so changing
    // the handler means changing both listeners.
    view = Utils.findRequiredView(source, R.id.iv_currency_drop, "field 'ivCurrencyDrop' and method 'currencyLimitViewClick'");
    target.ivCurrencyDrop = Utils.castView(view, R.id.iv_currency_drop, "field 'ivCurrencyDrop'", ImageView.class);
    currencyDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currencyLimitViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'limitViewClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.limitViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_drop, "field 'ivFilterDrop' and method 'limitViewClick'");
    target.ivFilterDrop = Utils.castView(view, R.id.iv_filter_drop, "field 'ivFilterDrop'", ImageView.class);
    filterDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.limitViewClick();
      }
    });
    // The refresh layout is bound only as a reference; this class sets no refresh or load
    // callbacks on it.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The whole date row, bound as a ConstraintLayout, is the tap target for dateSelectClick, not
    // just the tvDate label inside it.
    view = Utils.findRequiredView(source, R.id.la_date, "field 'laDate' and method 'dateSelectClick'");
    target.laDate = Utils.castView(view, R.id.la_date, "field 'laDate'", ConstraintLayout.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateSelectClick();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tradedDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.traded_detail_list, "field 'tradedDetailRecyclerView'", RecyclerView.class);
    // castView accepts LoadingStateView or a subclass; any other view class under loading_view
    // throws here.
    target.loadingStateView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingStateView'", LoadingStateView.class);
    // Bound only for its click: the activity keeps no field for iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws at the check above.
    this.target = null;

    target.laTitle = null;
    target.tvTitleText = null;
    target.ivTitleDrop = null;
    target.tvCurrencyFilter = null;
    target.ivCurrencyDrop = null;
    target.tvFilter = null;
    target.ivFilterDrop = null;
    target.smartRefreshLayout = null;
    target.laDate = null;
    target.tvDate = null;
    target.tradedDetailRecyclerView = null;
    target.loadingStateView = null;

    // Each listener captures the activity; detaching all eight keeps the views from holding it
    // after unbind, and a skipped one would leave it reachable.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    titleDropView.setOnClickListener(null);
    titleDropView = null;
    currencyFilterView.setOnClickListener(null);
    currencyFilterView = null;
    currencyDropView.setOnClickListener(null);
    currencyDropView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    filterDropView.setOnClickListener(null);
    filterDropView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
