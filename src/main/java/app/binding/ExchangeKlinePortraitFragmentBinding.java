/*
 * Inflates or wraps the exchange_kline_portrait_fragment layout and holds typed references to 33
 * of its views, covering buttons, tabs, price texts, a chart, a scroll view and a pager. Both
 * inflate overloads end in bind. Bind looks up every view by id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. When every lookup succeeds,
 * it passes all the views to the private constructor. The resulting object is read through its
 * final fields and getRoot, and its references never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;
import com.jalnevik.brirolio.lib.widget.chart.TabView;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.view.scroll.NestHorizontalScrollView;
import com.jalnevik.brirolio.view.FavoriteButton;
import com.jalnevik.brirolio.view.MultiStateButton;
import com.jalnevik.brirolio.view.viewpager.NestViewPager;

public final class ExchangeKlinePortraitFragmentBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and is reached only through getRoot; it is the same
   * instance that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final FavoriteButton btnFavorite;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final MultiStateButton btnSwitch;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet bind treats it as
   * required like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final KChartView kchartView;

  @NonNull
  public final ConstraintLayout laSymbol;

  @NonNull
  public final ConstraintLayout llOperator;

  @NonNull
  public final ConstraintLayout llStatus;

  @NonNull
  public final NestHorizontalScrollView scrollView;

  @NonNull
  public final TabView tabFifteenMinutes;

  @NonNull
  public final TabView tabIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabView tabOneDay;

  @NonNull
  public final TabView tabOneHour;

  @NonNull
  public final TabView tabTimeMenuMore;

  @NonNull
  public final TabView tabTimeSharingplan;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tv24hVolume;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvCryptoPrice;

  @NonNull
  public final TextView tvFiatMoneyPrice;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvMarginTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestViewPager vpTradeInfo;

  /**
   * The parameters are positional, and many share a type (fifteen TextViews, six TabViews, four
   * ConstraintLayouts counting the root). Swapping two of the same type would still compile but
   * would bind the wrong views to the fields.
   */
  private ExchangeKlinePortraitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuy, @NonNull FavoriteButton btnFavorite,
      @NonNull ImageView btnFullScreen, @NonNull Button btnSell, @NonNull MultiStateButton btnSwitch,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull KChartView kchartView,
      @NonNull ConstraintLayout laSymbol, @NonNull ConstraintLayout llOperator,
      @NonNull ConstraintLayout llStatus, @NonNull NestHorizontalScrollView scrollView,
      @NonNull TabView tabFifteenMinutes, @NonNull TabView tabIndicator,
      @NonNull TabLayout tabLayout, @NonNull TabView tabOneDay, @NonNull TabView tabOneHour,
      @NonNull TabView tabTimeMenuMore, @NonNull TabView tabTimeSharingplan,
      @NonNull ConstraintLayout titleView, @NonNull TextView tv24hVolume,
      @NonNull TextView tvChangePercent, @NonNull TextView tvCryptoPrice,
      @NonNull TextView tvFiatMoneyPrice, @NonNull TextView tvHigh,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvLow,
      @NonNull TextView tvLowestPrice, @NonNull TextView tvMarginTag, @NonNull TextView tvTitle,
      @NonNull NestViewPager vpTradeInfo) {
    // Every assignment copies a reference bind has already checked for null, so the @NonNull marks
    // on the fields hold for the object's whole life.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnFavorite = btnFavorite;
    this.btnFullScreen = btnFullScreen;
    this.btnSell = btnSell;
    this.btnSwitch = btnSwitch;
    this.guidelineRight = guidelineRight;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.kchartView = kchartView;
    this.laSymbol = laSymbol;
    this.llOperator = llOperator;
    this.llStatus = llStatus;
    this.scrollView = scrollView;
    this.tabFifteenMinutes = tabFifteenMinutes;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.tabOneDay = tabOneDay;
    this.tabOneHour = tabOneHour;
    this.tabTimeMenuMore = tabTimeMenuMore;
    this.tabTimeSharingplan = tabTimeSharingplan;
    this.titleView = titleView;
    this.tv24hVolume = tv24hVolume;
    this.tvChangePercent = tvChangePercent;
    this.tvCryptoPrice = tvCryptoPrice;
    this.tvFiatMoneyPrice = tvFiatMoneyPrice;
    this.tvHigh = tvHigh;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLow = tvLow;
    this.tvLowestPrice = tvLowestPrice;
    this.tvMarginTag = tvMarginTag;
    this.tvTitle = tvTitle;
    this.vpTradeInfo = vpTradeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeKlinePortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeKlinePortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params
    // without adding the view; attaching is left to the step below.
    View root = inflater.inflate(R.layout.exchange_kline_portrait_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path hand the same root to bind, so a layout missing a
    // view fails the same way either way.
    return bind(root);
  }

  @NonNull
  public static ExchangeKlinePortraitFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, and each one sets id before it searches. If several
      // views are missing, only the earliest in this order is reported.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      FavoriteButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      MultiStateButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      // findChildViewById is generic, so the type here comes from the assignment. A view with this
      // id but of another class would fail with a ClassCastException, not be reported as missing.
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.kchart_view;
      // This custom chart type must match the class declared in the layout exactly or be a
      // subclass of it; otherwise the implicit cast from the generic lookup throws.
      KChartView kchartView = ViewBindings.findChildViewById(rootView, id);
      if (kchartView == null) {
        break missingId;
      }

      id = R.id.la_symbol;
      // The search covers the views beneath rootView, so nested containers like this one and the
      // views inside them are found however deep they sit.
      ConstraintLayout laSymbol = ViewBindings.findChildViewById(rootView, id);
      if (laSymbol == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      ConstraintLayout llOperator = ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_status;
      ConstraintLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_fifteen_minutes;
      TabView tabFifteenMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tabFifteenMinutes == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Like the other custom widgets here, TabLayout, NestViewPager and NestHorizontalScrollView
      // must be the classes the layout declares for their ids, or the cast fails.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_one_day;
      TabView tabOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tabOneDay == null) {
        break missingId;
      }

      id = R.id.tab_one_hour;
      TabView tabOneHour = ViewBindings.findChildViewById(rootView, id);
      if (tabOneHour == null) {
        break missingId;
      }

      id = R.id.tab_time_menu_more;
      TabView tabTimeMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (tabTimeMenuMore == null) {
        break missingId;
      }

      id = R.id.tab_time_sharingplan;
      TabView tabTimeSharingplan = ViewBindings.findChildViewById(rootView, id);
      if (tabTimeSharingplan == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      // The id tv_24h_volume maps to the field tv24hVolume. Renaming the id in the layout means
      // this reference must change with it, or the build fails on the missing R field.
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_crypto_price;
      TextView tvCryptoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoPrice == null) {
        break missingId;
      }

      id = R.id.tv_fiat_money_price;
      TextView tvFiatMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_margin_tag;
      TextView tvMarginTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Ids such as tv_title also occur in other layouts, but each lookup searches only under this
      // rootView, so shared names do not clash.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_trade_info;
      // This is the last lookup, so an exception naming vp_trade_info means every earlier view was
      // found.
      NestViewPager vpTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpTradeInfo == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly. The cast
      // requires the top view to be a ConstraintLayout and is reached only after all 33 lookups
      // succeed.
      return new ExchangeKlinePortraitFragmentBinding((ConstraintLayout) rootView, btnBuy,
          btnFavorite, btnFullScreen, btnSell, btnSwitch, guidelineRight, ivArrow, ivBack, ivShare,
          kchartView, laSymbol, llOperator, llStatus, scrollView, tabFifteenMinutes, tabIndicator,
          tabLayout, tabOneDay, tabOneHour, tabTimeMenuMore, tabTimeSharingplan, titleView,
          tv24hVolume, tvChangePercent, tvCryptoPrice, tvFiatMoneyPrice, tvHigh, tvHighestPrice,
          tvLow, tvLowestPrice, tvMarginTag, tvTitle, vpTradeInfo);
    }
    // The id still holds the lookup that failed, so this resolves to that view's resource name,
    // for example the name of btn_sell when the views before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
