/*
 * Binds HomeFragment's view fields and click handlers to the views found under a given root view,
 * and later detaches them. The constructor looks up each view by resource ID and casts it to the
 * field's type before storing it on the fragment. For each clickable view it installs a debounced
 * listener that calls the matching fragment method, and it keeps its own reference to that view.
 * unbind() may be called only once; it clears the fragment's fields and removes every listener it
 * added.
 */
package com.jalnevik.brirolio.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.AutoPollRecyclerView;
import com.jalnevik.brirolio.ui.home.view.ExchangeMarketView;
import com.jalnevik.brirolio.ui.home.view.HomeBlockTitleView;
import com.jalnevik.brirolio.ui.home.view.HomeOtcMarketView;
import com.jalnevik.brirolio.ui.home.view.NoticesView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are held here as well as on the fragment, because four of them
   * (home_otc_title, home_exchange_title, rl_foot, ly_gift_card) have no fragment field, and
   * unbind() needs every one to remove its listener.
   */
  private View rcMsgView;

  private View homeTutorialTitleView;

  private View ivTutorialStartView;

  private View ivTutorialEndView;

  private View homeNewsTitleView;

  private View ivNewsView;

  private View homeOtcTitleView;

  private View homeExchangeTitleView;

  private View rlFootView;

  private View lyGiftCardView;

  /**
   * Runs on the main thread with a root that must contain every ID below. A missing ID, or a view
   * of the wrong class, throws IllegalStateException whose message includes the quoted field and
   * method description, so a layout that drops or retypes one of these views fails at bind time.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Holds each clickable view from lookup through the cast and listener registration, then is
    // reused for the next one.
    View view;
    target.scanPager = Utils.findRequiredViewAsType(source, R.id.scan_pager, "field 'scanPager'", UltraViewPager.class);
    target.noticesView = Utils.findRequiredViewAsType(source, R.id.notices_view, "field 'noticesView'", NoticesView.class);
    target.laOperations = Utils.findRequiredView(source, R.id.la_operations, "field 'laOperations'");
    target.ivGiftCard = Utils.findRequiredViewAsType(source, R.id.iv_gift_card, "field 'ivGiftCard'", ImageView.class);
    target.operateGridView = Utils.findRequiredViewAsType(source, R.id.operate_grid_view, "field 'operateGridView'", RecyclerView.class);
    target.otcMarketView = Utils.findRequiredViewAsType(source, R.id.otc_market_view, "field 'otcMarketView'", HomeOtcMarketView.class);
    // rc_msg is both a field and a click target, so it is looked up untyped first and then cast
    // separately; the same object is kept in rcMsgView for unbind().
    view = Utils.findRequiredView(source, R.id.rc_msg, "field 'autoPollRecyclerView' and method 'onOtcMoreClicked'");
    target.autoPollRecyclerView = Utils.castView(view, R.id.rc_msg, "field 'autoPollRecyclerView'", AutoPollRecyclerView.class);
    rcMsgView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind() clears it. DebouncingOnClickListener drops a click that arrives
    // before the main thread runs again after an accepted click on any debounced view, so a rapid
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOtcMoreClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_tutorial_title, "field 'homeTutorialTitle' and method 'onTeachingMoreClicked'");
    target.homeTutorialTitle = Utils.castView(view, R.id.home_tutorial_title, "field 'homeTutorialTitle'", HomeBlockTitleView.class);
    homeTutorialTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTeachingMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tutorial_0, "field 'ivTutorialStart' and method 'onRlExchangeTeachingClicked'");
    target.ivTutorialStart = Utils.castView(view, R.id.iv_tutorial_0, "field 'ivTutorialStart'", ImageView.class);
    ivTutorialStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRlExchangeTeachingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tutorial_1, "field 'ivTutorialEnd' and method 'onRlOtcTeachingClicked'");
    target.ivTutorialEnd = Utils.castView(view, R.id.iv_tutorial_1, "field 'ivTutorialEnd'", ImageView.class);
    ivTutorialEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRlOtcTeachingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_news_title, "field 'homeNewsTitle' and method 'onNewsMoreClicked'");
    target.homeNewsTitle = Utils.castView(view, R.id.home_news_title, "field 'homeNewsTitle'", HomeBlockTitleView.class);
    homeNewsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewsMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onNewsClicked'");
    target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", ImageView.class);
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewsClicked();
      }
    });
    // home_otc_title has no field and calls the same onOtcMoreClicked as rc_msg, so both the
    // message list and the OTC block title lead to one handler.
    view = Utils.findRequiredView(source, R.id.home_otc_title, "method 'onOtcMoreClicked'");
    homeOtcTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOtcMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_exchange_title, "method 'onExchangeMoreClicked'");
    homeExchangeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExchangeMoreClicked();
      }
    });
    // The footer and gift-card layouts are click targets only; the gift-card image inside is bound
    // separately as ivGiftCard.
    view = Utils.findRequiredView(source, R.id.rl_foot, "method 'onFootLayoutClicked'");
    rlFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_gift_card, "method 'onGiftCardLayoutClicked'");
    lyGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiftCardLayoutClicked();
      }
    });
    // Each lookup either returns a view or throws, so arrayFilteringNull finds nothing to drop and
    // the array always has four entries, with index i holding exchange_market_view_i.
    target.exchangeMarketViews = Utils.arrayFilteringNull(new ExchangeMarketView[]{
        Utils.findRequiredViewAsType(source, R.id.exchange_market_view_0, "field 'exchangeMarketViews'", ExchangeMarketView.class)
        , Utils.findRequiredViewAsType(source, R.id.exchange_market_view_1, "field 'exchangeMarketViews'", ExchangeMarketView.class)
        , Utils.findRequiredViewAsType(source, R.id.exchange_market_view_2, "field 'exchangeMarketViews'", ExchangeMarketView.class)
        , Utils.findRequiredViewAsType(source, R.id.exchange_market_view_3, "field 'exchangeMarketViews'", ExchangeMarketView.class)});
  }

  /**
   * Reads and then nulls target first, so a second call throws IllegalStateException instead of
   * touching fields that are already cleared. It then clears the fragment's view fields and
   * finally detaches each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanPager = null;
    target.noticesView = null;
    target.laOperations = null;
    target.ivGiftCard = null;
    target.operateGridView = null;
    target.otcMarketView = null;
    target.autoPollRecyclerView = null;
    target.refreshLayout = null;
    target.homeTutorialTitle = null;
    target.ivTutorialStart = null;
    target.ivTutorialEnd = null;
    target.homeNewsTitle = null;
    target.ivNews = null;
    target.exchangeMarketViews = null;

    // Removing the listener is what stops each view from referencing the fragment through the
    // captured target; the stored view reference is then dropped too.
    rcMsgView.setOnClickListener(null);
    rcMsgView = null;
    homeTutorialTitleView.setOnClickListener(null);
    homeTutorialTitleView = null;
    ivTutorialStartView.setOnClickListener(null);
    ivTutorialStartView = null;
    ivTutorialEndView.setOnClickListener(null);
    ivTutorialEndView = null;
    homeNewsTitleView.setOnClickListener(null);
    homeNewsTitleView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    homeOtcTitleView.setOnClickListener(null);
    homeOtcTitleView = null;
    homeExchangeTitleView.setOnClickListener(null);
    homeExchangeTitleView = null;
    rlFootView.setOnClickListener(null);
    rlFootView = null;
    lyGiftCardView.setOnClickListener(null);
    lyGiftCardView = null;
  }
}
