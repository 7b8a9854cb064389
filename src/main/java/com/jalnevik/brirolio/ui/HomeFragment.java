/*
 * Runs the home tab: four exchange market cards with live tickers and candlestick sparklines, a
 * config-driven section of banners, notices, operations, school and research, OTC price and
 * trade-message tickers, and a live-news scroller shown only in the cn and hk regions. initViews
 * wires the views and broadcasts, then calls refreshData, which starts loadTickers,
 * loadExchangeCandlesticks, loadOtcData and loadLiveNews. The candlestick, live-news and combined
 * OTC requests each add a tag to pendingRequests and remove it on success or error, and
 * updateLoadingState ends pull-to-refresh once that set is empty. OTC data is also polled:
 * MessageHandler maps WHAT_OTC_PRICES and WHAT_TRADE_MESSAGES to loadOtcPrices and
 * loadOtcTradeMessages, which reschedule themselves only while isUserVisible.
 * onUserVisibilityChanged starts ticker subscriptions, auto-scroll and polling when the tab is
 * shown and stops them all when it is hidden.
 */
package com.jalnevik.brirolio.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.news.LiveNewsBean;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.jalnevik.brirolio.callback.HomeCallbacks;
import com.jalnevik.brirolio.databinding.HomeBinding;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.lib.widget.chart.entity.CandleInterval;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.ExchangeApi;
import com.jalnevik.brirolio.model.network.retrofit.api.OthersApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.CandlestickListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.CryptoCurrencyPriceListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TradeMsgResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.others.LiveNewsListResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.store.config.ConfigLoader;
import com.jalnevik.brirolio.store.config.HomeConfigManager;
import com.jalnevik.brirolio.store.data.market.TickerRepository;
import com.jalnevik.brirolio.store.user.AppConfigManager;
import com.jalnevik.brirolio.store.user.CountryCodeHelper;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment;
import com.jalnevik.brirolio.ui.ad.GiftCardAdContainerActivity;
import com.jalnevik.brirolio.ui.common.adapter.BannerPageAdapter;
import com.jalnevik.brirolio.ui.exchange.TickerContainerActivity;
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity;
import com.jalnevik.brirolio.ui.home.view.ExchangeMarketView;
import com.jalnevik.brirolio.ui.news.NewsListActivity;
import com.jalnevik.brirolio.ui.section.adapter.LiveNewsAdapter;
import com.jalnevik.brirolio.ui.section.adapter.NoticeAdapter;
import com.jalnevik.brirolio.ui.section.adapter.OperationAdapter;
import com.jalnevik.brirolio.ui.section.adapter.TradeMessageAdapter;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be a MainActivity, and binding is only usable after initViews runs, so every
 * loader and callback here assumes initViews has already completed.
 */
public class HomeFragment extends ViewPagerBindingFragment<HomeBinding> implements HomeCallbacks {
    /**
     * OTC市场价格
     */
    private static final int WHAT_OTC_PRICES = 0;

    /**
     * OTC市场交易广告
     */
    private static final int WHAT_TRADE_MESSAGES = 1;

    /**
     * 默认刷新时间 1min
     */
    private static final int REFRESH_INTERVAL_MS = 60000;

    /**
     * 最大刷新时间 3min
     */
    private static final int MAX_RETRY_DELAY_MS = 180000;

    /**
     * 最大重试次数
     */
    private static int MAX_RETRY_COUNT = 5;

    /**
     * Set by the cast in onAttach, so any other host activity throws ClassCastException there. It
     * is used to register the receiver, switch tabs and report that the tab was shown.
     */
    private MainActivity mainActivity;
    private HomeBinding binding;
    private BannerViewPager<BannerBean, BannerPageAdapter> bannerPager;
    /**
     * Indexed in step with tickerSymbols and the two four-entry color arrays in initViews, so
     * getHomeSymbols must return at most four symbols.
     */
    private ExchangeMarketView[] marketViews;
    /**
     * Registered in initViews and unregistered in onDestroyView. It is rebuilt each time the view
     * is created.
     */
    private BroadcastReceiver configReceiver;
    /**
     * Holds the delayed poll messages for both OTC feeds. removeCallbacksAndMessages(null) in
     * onUserVisibilityChanged drops both chains at once.
     */
    private MessageHandler refreshHandler;

    /**
     * loadOtcData stamps both values when its request starts. The poll callbacks restamp only on
     * success. onUserVisibilityChanged measures the remaining refresh time from these values.
     */
    private long lastOtcPriceTime, lastTradeMessageTime; // OTC数据最新获取时间
    /**
     * Reset to 0 on a successful price fetch and incremented once per scheduled retry, up to
     * MAX_RETRY_COUNT.
     */
    private int otcPriceRetryCount = 0; // 汇率重试次数
    /**
     * Same rule as otcPriceRetryCount, but for the trade-message poll.
     */
    private int tradeMessageRetryCount = 0; // 广告重试次数
    /**
     * Mirrors the last onUserVisibilityChanged value. It gates auto-scroll starts and every poll
     * reschedule in the network callbacks.
     */
    private boolean isUserVisible;

    /**
     * Built lazily on the first bindHomeConfig call and reused for the school and research images,
     * each with 2dp rounded corners.
     */
    @Nullable
    private com.bumptech.glide.request.RequestOptions roundedCornerOptions;

    private OperationAdapter operationAdapter;
    private NoticeAdapter noticeAdapter;
    private TradeMessageAdapter tradeMessageAdapter;
    private LiveNewsAdapter liveNewsAdapter;

    // OTC
    private static final String REQUEST_OTC_TAG = "request_otc";
    private static final String REQUEST_LIVE_NEWS_TAG = "request_live_news";

    // 资产
    private String[] tickerSymbols;
    /**
     * True while ticker subscriptions are live, so loadTickers never subscribes twice. It is
     * cleared by cancelMarketSubscriptions or by an error on any ticker stream.
     */
    private boolean isMarketLoading = false; // exchange行情获取标
    /**
     * Field-injected, and it must be set before initViews, because refreshData reaches loadTickers
     * on the first call.
     */
    @Inject
    @Named("market")
    TickerRepository tickerRepository;

    // 交易所接口
    private ExchangeApi exchangeApi;

    // 进度
    private final HashSet<String> pendingRequests = new HashSet<>();

    /**
     * Uses the Activity overload of onAttach. It keeps a typed reference to the host for tab
     * switching and broadcast registration.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so the receiver can no longer call bindHomeConfig or
        // loadOtcData against a view that is going away.
        BroadcastHelper.unregister(mainActivity, configReceiver);

        // The fragment instance outlives its view, so stale tags would otherwise stay in the set
        // and keep updateLoadingState from finishing the next refresh.
        pendingRequests.clear();

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Order matters here. The views, handler, API and symbols must all exist before refreshData
     * runs at the end, and tradeMessageAdapter must exist before loadOtcData delivers.
     */
    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        binding = getBinding();
        bannerPager = binding.bannerSection.bannerPager;
        marketViews = new ExchangeMarketView[]{
                binding.exchangeMarket1,
                binding.exchangeMarket2,
                binding.exchangeMarket3,
                binding.exchangeMarket4
        };

        bindClickListeners();

        // Created before any poll can be queued. A Handler built with no Looper argument binds to
        // the creating thread's looper.
        refreshHandler = new MessageHandler(this);
        exchangeApi = RetrofitClient.getInstance().getExchangeApi();
        // One symbol per market card. Each loop below uses the same index into tickerSymbols,
        // marketViews and both color arrays.
        tickerSymbols = SymbolScaleLookup.getHomeSymbols();

        // init banner
        bannerPager.getViewPager().setId(bannerPager.hashCode());
        // Each banner page is built by BannerPageAdapter, and page taps go to onBannerClick. The
        // page slides in 1000 ms, and autoplay, when setBannerStyle enables it, advances every
        // 2500 ms.
        bannerPager.setIndicatorSlideMode(2)
                .setHolderCreator(() -> new BannerPageAdapter(getRequestManager()))
                .setOnPageClickListener(this::onBannerClick)
                .setScrollDuration(1000)
                .setInterval(2500);

        // 公告更多
        binding.bannerSection.noticeView.setMoreClickListener(v -> {
            // The "more" link on the notice strip opens the announcements page under the
            // configured web host.
            UrlRouter.openUrl(getContext(), AppConfig.getWebHost() + "w/acts/announcements");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 初始化服务
        binding.operationList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Binds the cached config right away so banners appear before any network refresh. The
        // receiver below rebinds from HomeConfigManager when a banner-changed broadcast arrives.
        bindHomeConfig(AppConfigManager.getCachedHomeConfig());
        // 广告
        tradeMessageAdapter = new TradeMessageAdapter(getContext());
        binding.tradeMessageList.setAdapter(tradeMessageAdapter);
        binding.tradeMessageList.setHasFixedSize(true);

        // A banner change rebinds from HomeConfigManager's current config. A country-code change
        // reloads OTC data, because prices are requested in the currency from CountryCodeHelper.
        configReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals(intent.getAction(), "broadcast_banner_changed")) {
                    HomeConfigManager configLoader = HomeConfigManager.getInstance();
                    bindHomeConfig(configLoader.getHomeConfig());
                } else if (TextUtils.equals(intent.getAction(), "broadcast_country_code_change")) {
                    loadOtcData();
                }
            }
        };
        // Both actions share one receiver. onDestroyView unregisters it.
        BroadcastHelper.register(mainActivity, configReceiver, "broadcast_banner_changed", "broadcast_country_code_change");

        //init market
        int[] strokeColorIds = {
                R.color.market_stroke_0,
                R.color.market_stroke_1,
                R.color.market_stroke_2,
                R.color.market_stroke_3,
        };
        int[] fillColorIds = {
                R.color.market_fill_0,
                R.color.market_fill_1,
                R.color.market_fill_2,
                R.color.market_fill_3,
        };
        // For example, index 2 pairs tickerSymbols[2] with exchangeMarket3 and the market_stroke_2
        // and market_fill_2 colors.
        for (int i = 0; i < tickerSymbols.length; i++) {
            String symbol = tickerSymbols[i];

            marketViews[i].setColors(
                    getResources().getColor(strokeColorIds[i]),
                    getResources().getColor(fillColorIds[i])
            );
            marketViews[i].setSymbol(symbol);

            // 杠杆
            if (ConfigLoader.getInstance().hasSymbol(symbol)) {
                // A symbol missing from ConfigLoader gets leverage 0.
                marketViews[i].setLeverage(ConfigLoader.getInstance().getSymbolConfig(symbol).leverage);
            } else {
                marketViews[i].setLeverage(0);
            }

            // symbol is a fresh local on each iteration, so each card's listener captures its own
            // symbol.
            marketViews[i].setOnClickListener((v) -> {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("symbol", symbol);
                    // The JSONException can only come from properties.put. It is printed, and
                    // navigation still proceeds.
                    AnalyticsTracker.trackProperties("home_ex_detail", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens the K-line screen for this card's symbol, passing the "exchange" source
                // string.
                ActivityNavigator.start(requireContext(), KLineActivity.createIntent(
                        getContext(),
                        symbol,
                        "exchange"
                ));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The indicator started here is finished by updateLoadingState once every tagged request
        // has reported back.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        // Region decides the vertical order of three sections, which is set by rewriting their
        // ConstraintLayout topToBottom anchors.
        String region = AppContextHelper.getRegion(getContext());
        ConstraintLayout.LayoutParams giftCardParams = (ConstraintLayout.LayoutParams) binding.giftCardEntry.getLayoutParams();
        ConstraintLayout.LayoutParams schoolHeaderParams = (ConstraintLayout.LayoutParams) binding.schoolHeader.getLayoutParams();
        ConstraintLayout.LayoutParams exchangeEntryParams = (ConstraintLayout.LayoutParams) binding.exchangeEntry.getLayoutParams();
        // Both branches hide the live-news block. Only bindLiveNews shows it again, and
        // loadLiveNews runs only for cn and hk. In cn and hk, the gift card sits under
        // rl_otc_market and the school header under ly_gift_card. Elsewhere, the school header
        // sits under rl_otc_market and the exchange entry under ly_gift_card.
        if (TextUtils.equals(region, "cn") ||
                TextUtils.equals(region, "hk")) {
            // 简
            binding.liveNewsLayout.setVisibility(View.GONE);

            giftCardParams.topToBottom = R.id.rl_otc_market;
            schoolHeaderParams.topToBottom = R.id.ly_gift_card;
            exchangeEntryParams.topToBottom = R.id.space_horizontal;
        } else {
            // 其他
            binding.liveNewsLayout.setVisibility(View.GONE);

            giftCardParams.topToBottom = R.id.space_horizontal;
            schoolHeaderParams.topToBottom = R.id.rl_otc_market;
            exchangeEntryParams.topToBottom = R.id.ly_gift_card;
        }

        // The params were changed in place, and setting them back makes each view lay out again
        // with its new anchor.
        binding.giftCardEntry.setLayoutParams(giftCardParams);
        binding.schoolHeader.setLayoutParams(schoolHeaderParams);
        binding.exchangeEntry.setLayoutParams(exchangeEntryParams);

        // Rotates every 5000 ms. The clicked item arrives as the second lambda argument and is
        // cast to LiveNewsBean to open its detail page.
        binding.liveNewsScroller.setDelayTime(5000);
        binding.liveNewsScroller.setOnItemClickListener((position, activity_time) -> {
            ActivityNavigator.start(getContext(), NewsListActivity.Companion.createIntent(getContext(), (LiveNewsBean) activity_time));
            AnalyticsTracker.track("home_brief");
        });

        // 自动刷新数据
        refreshData();
    }

    /**
     * Tracks the tap, then opens the ticker list screen with arguments 0 and null.
     */
    private void openTickerList() {
        AnalyticsTracker.track("home_ex_list");
        ActivityNavigator.start(requireContext(), TickerContainerActivity.createIntent(
                requireContext(), 0, null
        ));
    }

    private void openAboutUs() {
        UrlRouter.openUrl(requireContext(), AppConfig.getWebHost() + "w/acts/about-us");
    }

    /**
     * Reads HomeConfigManager's current config, not the cached copy bound at startup. It does
     * nothing when the config or its school block is null.
     */
    private void openSchoolList() {
        HomeConfigManager configLoader = HomeConfigManager.getInstance();
        HomeConfigResponse config = configLoader.getHomeConfig();
        if (config != null && config.school != null) {
            AnalyticsTracker.track("home_school_list");
            UrlRouter.openUrl(requireContext(), config.school.url);
        }
    }

    /**
     * Same null guards as openSchoolList, but opens the school block's left link.
     */
    private void openSchoolDetail() {
        HomeConfigManager configLoader = HomeConfigManager.getInstance();
        HomeConfigResponse config = configLoader.getHomeConfig();
        if (config != null && config.school != null) {
            AnalyticsTracker.track("home_school_detail");
            UrlRouter.openUrl(requireContext(), config.school.leftLinkUrl);
        }
    }

    /**
     * Same null guards, but opens the right link. It tracks the same event as the left detail.
     */
    private void openSchoolRightDetail() {
        HomeConfigManager configLoader = HomeConfigManager.getInstance();
        HomeConfigResponse config = configLoader.getHomeConfig();
        if (config != null && config.school != null) {
            AnalyticsTracker.track("home_school_detail");
            UrlRouter.openUrl(requireContext(), config.school.rightLinkUrl);
        }
    }

    /**
     * Does nothing until a config with a report block is loaded.
     */
    private void openResearchList() {
        HomeConfigManager configLoader = HomeConfigManager.getInstance();
        HomeConfigResponse config = configLoader.getHomeConfig();
        if (config != null && config.report != null) {
            AnalyticsTracker.track("home_research_list");
            UrlRouter.openUrl(requireContext(), config.report.url);
        }
    }

    /**
     * Opens the research banner's link, with the same guards as openResearchList.
     */
    private void openResearchDetail() {
        HomeConfigManager configLoader = HomeConfigManager.getInstance();
        HomeConfigResponse config = configLoader.getHomeConfig();
        if (config != null && config.report != null) {
            AnalyticsTracker.track("home_research_detail");
            UrlRouter.openUrl(requireContext(), config.report.bannerLinkUrl);
        }
    }

    /**
     * 礼品卡广告入口
     */
    private void openGiftCardAd() {
        // Returns when the fragment is detached, because requireContext would throw there.
        if (getContext() == null) {
            return;
        }

        AnalyticsTracker.track("home_giftcard");
        ActivityNavigator.start(requireContext(), GiftCardAdContainerActivity.createIntent(
                requireContext()
        ));
    }

    private void openNewsList() {
        ActivityNavigator.launch(this, NewsListActivity.class);
        AnalyticsTracker.track("home_brief");
    }

    /**
     * Asks HomeConfigManager to refresh, then fires the four loaders. Their order does not matter,
     * because each reports completion through pendingRequests on its own.
     */
    private void refreshData() {
        HomeConfigManager configLoader = HomeConfigManager.getInstance();
        configLoader.refresh();

        // 获取交易所行情数据
        if (!isMarketLoading) {
            // Ticker streams stay live once subscribed, so a pull-to-refresh does not resubscribe
            // them.
            loadTickers();
        }
        // 获取交易所走势
        loadExchangeCandlesticks();
        // 获取OTC
        loadOtcData();
        // 获取财经快讯
        loadLiveNews();
    }

    /**
     * Tracks the tap and asks the host to switch to tab index 2.
     */
    private void openOtcMarket() {
        AnalyticsTracker.track("home_otc");
        mainActivity.switchTab(2);
    }

    /**
     * The live-news scroller is touched only when its layout is visible, which bindLiveNews sets
     * when news is present.
     */
    private void startAutoScroll() {
        bannerPager.startLoop();
        binding.bannerSection.noticeView.startScroll();
        binding.otcMarketView.startScroll();
        binding.tradeMessageList.startScroll();
        if (binding.liveNewsLayout.getVisibility() == View.VISIBLE) {
            binding.liveNewsScroller.startScroll();
        }
    }

    /**
     * Mirrors startAutoScroll, using the same visibility check for the live-news scroller.
     */
    private void stopAutoScroll() {
        bannerPager.stopLoop();
        binding.bannerSection.noticeView.stopScroll();
        binding.otcMarketView.stopScroll();
        binding.tradeMessageList.stopScroll();
        if (binding.liveNewsLayout.getVisibility() == View.VISIBLE) {
            binding.liveNewsScroller.stopScroll();
        }
    }

    /**
     * Drives the visible and hidden lifecycle of the tab. The base class decides when it fires.
     */
    @Override
    protected void onUserVisibilityChanged(boolean isVisible) {
        super.onUserVisibilityChanged(isVisible);

        this.isUserVisible = isVisible;

        // Delay example: if the last fetch was 20 s ago, 60000 - 20000 = 40000 ms. If it was 90 s
        // ago, the delay is -30000, and Handler clamps a negative delay to 0, so the fetch runs at
        // once.
        if (isVisible) {
            loadTickers();
            // 在前台时，启动自动滑动；在后台时，停止自动滑动
            startAutoScroll();
            // 在前台时，otc市场数据如果超过一分钟要刷新，小于一分钟按剩余时间后刷新
            refreshHandler.sendEmptyMessageDelayed(
                    WHAT_OTC_PRICES,
                    lastOtcPriceTime + REFRESH_INTERVAL_MS - System.currentTimeMillis()
            );
            refreshHandler.sendEmptyMessageDelayed(
                    WHAT_TRADE_MESSAGES,
                    lastTradeMessageTime + REFRESH_INTERVAL_MS - System.currentTimeMillis()
            );

            // Tells the host that tab 0 is now showing.
            mainActivity.onTabFragmentShown(this, 0);
        } else {
            // 在后台时，取消交易所行情请求订阅
            cancelMarketSubscriptions();

            stopAutoScroll();
            // 在后台时，取消otc市场数据刷新任务
            refreshHandler.removeCallbacksAndMessages(null);
            // 停止刷新
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

            // Tags cleared here belong to requests that may still complete. Their later removals
            // are no-ops on the HashSet.
            pendingRequests.clear();
        }
    }

    /**
     * Accepts null. The null path hides notices and operations and shows one empty BannerBean, so
     * the pager still has a page. A non-null config must carry a non-null banners list, since its
     * size is read without a check.
     */
    private void bindHomeConfig(@Nullable HomeConfigResponse config) {
        if (roundedCornerOptions == null) {
            roundedCornerOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(
                    SystemUtils.dip2px(2)
            ));
        }

        if (config != null) {
            ImageLoader.with(getContext()).load(config.homeEntranceImage)
                    .placeholder(R.drawable.home_gift_card_market)
                    .into(binding.giftCardMarketImage);
            // banners
            if (config.banners.size() > 1) {
                // Two or more banners get looping autoplay with an indicator. With one or zero,
                // the pager stays static.
                setBannerStyle(true);
            } else {
                setBannerStyle(false);
            }
            bannerPager.create(config.banners);

            // notices
            if (config.notices != null && !config.notices.isEmpty()) {
                // Adapters are created once and reused, so later binds only swap their data.
                if (noticeAdapter == null) {
                    noticeAdapter = new NoticeAdapter(getContext());
                    binding.bannerSection.noticeView.setAdapter(noticeAdapter);
                }
                noticeAdapter.setData(config.notices);

                binding.bannerSection.noticeView.setVisibility(View.VISIBLE);
            } else {
                binding.bannerSection.noticeView.setVisibility(View.GONE);
            }

            // operations
            if (config.operations != null && !config.operations.isEmpty()) {
                binding.operationLayout.setVisibility(View.VISIBLE);
                if (operationAdapter == null) {
                    operationAdapter = new OperationAdapter(getContext());
                    binding.operationList.setAdapter(operationAdapter);
                }
                operationAdapter.setData(config.operations);
            } else {
                binding.operationLayout.setVisibility(View.GONE);
            }

            // school
            if (config.school != null) {
                ImageLoader.with(getContext()).load(config.school.leftImageUrl)
                        .apply(roundedCornerOptions).into(binding.schoolLeftImage);
                ImageLoader.with(getContext()).load(config.school.rightImageUrl)
                        .apply(roundedCornerOptions).into(binding.schoolRightImage);
                binding.schoolHeader.setTitle(config.school.title);
                binding.schoolHeader.setDescribe(config.school.desc);
            }

            // research
            if (config.report != null) {
                ImageLoader.with(getContext()).load(config.report.bannerImageUrl)
                        .apply(roundedCornerOptions).into(binding.researchBannerImage);
                binding.researchHeader.setTitle(config.report.title);
                binding.researchHeader.setDescribe(config.report.desc);
            }
        } else {
            binding.operationLayout.setVisibility(View.GONE);
            binding.bannerSection.noticeView.setVisibility(View.GONE);
            setBannerStyle(false);

            // Gives the pager a single default page instead of an empty list when no config
            // exists.
            bannerPager.create(Collections.singletonList(new BannerBean()));
        }
    }

    /**
     * lives must be non-null. An empty list hides the block and leaves any earlier adapter data
     * untouched.
     */
    private void bindLiveNews(List<LiveNewsBean> lives) {
        if (lives.isEmpty()) {
            binding.liveNewsLayout.setVisibility(View.GONE);
        } else {
            binding.liveNewsLayout.setVisibility(View.VISIBLE);

            if (liveNewsAdapter == null) {
                liveNewsAdapter = new LiveNewsAdapter(getContext());
                binding.liveNewsScroller.setAdapter(liveNewsAdapter);
            }
            liveNewsAdapter.setData(lives);
        }
    }

    /**
     * Fetches a closing-price sparkline only for cards that have none yet, so a refresh does not
     * refetch existing graphs. It returns early before initViews has built the cards.
     */
    private void loadExchangeCandlesticks() {
        if (marketViews == null) {
            return;
        }

        // 获取动态曲线
        for (ExchangeMarketView marketView: marketViews) {
            if (marketView.hasGraphPoints()) {
                continue;
            }

            // The key is per symbol. Two cards with the same symbol share one tag in the HashSet,
            // and the first response to finish clears it.
            String candleKey = "candle-" + marketView.getSymbol();
            pendingRequests.add(candleKey);

            // Requests thirty-minute candles with arguments 0 and 48. The result is bound to the
            // view lifecycle.
            exchangeApi.getCandlestickList(
                    marketView.getSymbol(),
                    CandleInterval.THIRTY_MINUTES.value,
                    0,
                    48
            ).compose(RxSchedulers.applySingleAsync())
                    .compose(bindToLifecycle())
                    .subscribe(new ResponseCallback<CandlestickListResponse, Response<CandlestickListResponse>>() {
                        @Override
                        public void onSuccess(CandlestickListResponse data) {
                            // Reverses the list in place, so the points run in the opposite order
                            // from the response.
                            Collections.reverse(data.candles);
                            float[] graphPoints = new float[data.candles.size()];
                            for (int i = 0; i < data.candles.size(); i++) {
                                try {
                                    // A close that fails to parse leaves that slot at the array
                                    // default of 0f rather than shortening the graph.
                                    graphPoints[i] = Float.parseFloat(data.candles.get(i).close);
                                } catch (NumberFormatException e) {
                                    // ignore
                                }
                            }
                            marketView.setGraphPoints(graphPoints);

                            // The tag is removed only after the graph is set, so the refresh
                            // indicator ends after the data is shown.
                            pendingRequests.remove(candleKey);
                            updateLoadingState();
                        }

                        @Override
                        public void onError(Throwable error) {
                            pendingRequests.remove(candleKey);
                            updateLoadingState();
                        }
                    });
        }
    }

    /**
     * Outside cn and hk it returns before adding a tag, so it can never hold the refresh indicator
     * open.
     */
    private void loadLiveNews() {
        String region = AppContextHelper.getRegion(getContext());
        // 仅简体、繁体地区显示快讯
        if (!TextUtils.equals(region, "cn") && !TextUtils.equals(region, "hk")) {
            return;
        }

        pendingRequests.add(REQUEST_LIVE_NEWS_TAG);

        // Calls getLiveNewsList(0, 4) and hands the response's lives list to bindLiveNews.
        RetrofitClient.getInstance().getOthersApi()
                .getLiveNewsList(0, 4)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<LiveNewsListResponse, Response<LiveNewsListResponse>>() {
                    @Override
                    public void onSuccess(LiveNewsListResponse data) {
                        // The tag is cleared before binding, so an exception in bindLiveNews would
                        // not leave the indicator spinning.
                        pendingRequests.remove(REQUEST_LIVE_NEWS_TAG);
                        updateLoadingState();
                        bindLiveNews(data.lives);
                    }

                    @Override
                    public void onError(Throwable error) {
                        pendingRequests.remove(REQUEST_LIVE_NEWS_TAG);
                        updateLoadingState();
                    }
                });
    }

    /**
     * The returned Disposables are not kept. Each subscription ends through bindToLifecycle or
     * through tickerRepository.unsubscribe in cancelMarketSubscriptions.
     */
    @SuppressLint("CheckResult")
    private void loadTickers() {
        if (isMarketLoading) {
            return;
        }

        isMarketLoading = true;

        for (int i = 0; i < tickerSymbols.length; i++) {
            final int index = i;
            String symbol = tickerSymbols[i];

            // A ticker is treated as a repeat, and dropped, when symbol, price string and
            // priceChangePercent all match the previous one. A change in any one of them reaches
            // setTicker.
            tickerRepository.observeTicker(symbol).distinctUntilChanged((oldTicker, newTicker) -> {
                return TextUtils.equals(oldTicker.symbol, newTicker.symbol) &&
                        TextUtils.equals(oldTicker.price, newTicker.price) &&
                        oldTicker.priceChangePercent == newTicker.priceChangePercent;
            }).compose(RxSchedulers.applyFlowableAsysnc())
                    .compose(bindToLifecycle())
                    .subscribe(ticker -> {
                        // index is a per-iteration copy of i, so each stream writes only to its
                        // own card.
                        marketViews[index].setTicker(ticker);
                    }, throwable -> {
                        throwable.printStackTrace();
                        // Clearing the flag lets the next loadTickers resubscribe. IOException
                        // failures are logged without a toast.
                        isMarketLoading = false;
                        if (!(throwable instanceof IOException)) {
                            showToast(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Unsubscribes every home symbol at the repository. Clearing the flag lets the next visible
     * transition call loadTickers again.
     */
    private void cancelMarketSubscriptions() {
        for (String symbol: tickerSymbols) {
            tickerRepository.unsubscribe(symbol);
        }

        isMarketLoading = false;
    }

    /**
     * Fetches prices and trade messages together for the initial load or refresh. It does not
     * schedule polling; onUserVisibilityChanged does that from the timestamps stamped here.
     */
    private void loadOtcData() {
        lastOtcPriceTime = lastTradeMessageTime = System.currentTimeMillis();

        pendingRequests.add(REQUEST_OTC_TAG);

        String currency = CountryCodeHelper.getCurrency();
        OthersApi othersApi = RetrofitClient.getInstance().getOthersApi();

        // Each source unwraps its response and turns a failed one into a ResponseException.
        // Single.merge emits each result as it arrives, and its first error ends the merged
        // stream, so the other result is then dropped.
        Single.merge(othersApi.getOtcCryptoCurrencyPriceList(currency)
                .flatMap(response -> {
                    if (response.success) {
                        return Single.just(response.data);
                    }

                    return Single.error(new ResponseException(response));
                }).compose(RxSchedulers.applySingleAsync()),
                othersApi.getOtcTradeMessageList()
                        .flatMap(response -> {
                            if (response.success) {
                                return Single.just(response.data);
                            }

                            return Single.error(new ResponseException(response));
                        }).compose(RxSchedulers.applySingleAsync())
        ).toObservable()
                .compose(bindToLifecycle())
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        pendingRequests.remove(REQUEST_OTC_TAG);
                        updateLoadingState();
                    }

                    @Override
                    public void onNext(Object response) {
                        // The merged stream is typed Object, so the branch picks the target view
                        // by the runtime type of each result.
                        if (response instanceof CryptoCurrencyPriceListResponse) {
                            binding.otcMarketView.setPrices(((CryptoCurrencyPriceListResponse) response).crypto_currency_prices, ((CryptoCurrencyPriceListResponse) response).currency);
                            if (isUserVisible) {
                                binding.otcMarketView.startScroll();
                            }
                        } else if (response instanceof TradeMsgResponse) {
                            tradeMessageAdapter.setData(((TradeMsgResponse) response).cycle_display_datas);
                            if (isUserVisible) {
                                binding.tradeMessageList.startScroll();
                            }
                        }

                        // Runs for each of the two results. The first one clears the tag, so the
                        // refresh can finish before the second result arrives.
                        pendingRequests.remove(REQUEST_OTC_TAG);
                        updateLoadingState();
                    }
                });
    }

    /**
     * OTC汇率数据，1min后刷新
     */
    private void loadOtcPrices() {
        // A single price poll. On success it resets the retry count, restamps lastOtcPriceTime and
        // queues the next poll 60000 ms later.
        String currency = CountryCodeHelper.getCurrency();
        RetrofitClient.getInstance().getOthersApi()
                .getOtcCryptoCurrencyPriceList(currency)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<CryptoCurrencyPriceListResponse, Response<CryptoCurrencyPriceListResponse>>() {
                    @Override
                    public void onSuccess(CryptoCurrencyPriceListResponse data) {
                        otcPriceRetryCount = 0;
                        lastOtcPriceTime = System.currentTimeMillis();
                        binding.otcMarketView.setPrices(data.crypto_currency_prices, data.currency);

                        if (isUserVisible) {
                            binding.otcMarketView.startScroll();
                            // The next poll is chained only while visible, and
                            // onUserVisibilityChanged restarts the chain.
                            refreshHandler.sendEmptyMessageDelayed(WHAT_OTC_PRICES, REFRESH_INTERVAL_MS);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!isUserVisible) {
                            return;
                        }

                        // Backoff trace: retry counts 0 through 4 give 1000, 2000, 4000, 8000 and
                        // 16000 ms, all under the 180000 ms cap. Once the count reaches 5, no
                        // retry is queued, and the chain restarts only on the next visible
                        // transition. Another failure then still schedules nothing until a success
                        // resets the count.
                        long delay = (long) calcBackoffDelay(otcPriceRetryCount);
                        delay = Math.min(delay, MAX_RETRY_DELAY_MS);
                        if (otcPriceRetryCount < MAX_RETRY_COUNT) {
                            refreshHandler.sendEmptyMessageDelayed(WHAT_OTC_PRICES, delay);
                            otcPriceRetryCount++;
                        }
                    }
                });
    }

    /**
     * OTC交易数据，1min后刷新
     */
    private void loadOtcTradeMessages() {
        // Same polling scheme as loadOtcPrices, but it feeds tradeMessageAdapter and uses its own
        // retry count and timestamp.
        RetrofitClient.getInstance().getOthersApi()
                .getOtcTradeMessageList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(new ResponseCallback<TradeMsgResponse, Response<TradeMsgResponse>>() {
                    @Override
                    public void onSuccess(TradeMsgResponse data) {
                        tradeMessageRetryCount = 0;
                        lastTradeMessageTime = System.currentTimeMillis();
                        tradeMessageAdapter.setData(data.cycle_display_datas);

                        if (isUserVisible) {
                            binding.tradeMessageList.startScroll();
                            // The next poll is chained only while visible.
                            refreshHandler.sendEmptyMessageDelayed(WHAT_TRADE_MESSAGES, REFRESH_INTERVAL_MS);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!isUserVisible) {
                            return;
                        }

                        // Uses the same doubling delay and cap as the price poll, keyed by
                        // tradeMessageRetryCount.
                        long allDelay = calcBackoffDelay(tradeMessageRetryCount);
                        long delay = Math.min(allDelay, MAX_RETRY_DELAY_MS);
                        if (tradeMessageRetryCount < MAX_RETRY_COUNT) {
                            refreshHandler.sendEmptyMessageDelayed(WHAT_TRADE_MESSAGES, delay);
                            tradeMessageRetryCount++;
                        }
                    }
                });
    }

    /**
     * Static, and it holds the fragment only weakly, so delayed poll messages do not keep a
     * destroyed fragment reachable. Messages whose fragment was collected are dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<HomeFragment> fragmentRef;

        MessageHandler(HomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            HomeFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            // Any other what value falls through and is ignored.
            switch (msg.what) {
                case WHAT_OTC_PRICES:
                    fragment.loadOtcPrices();
                    break;
                case WHAT_TRADE_MESSAGES:
                    fragment.loadOtcTradeMessages();
                    break;
            }
        }
    }

    /**
     * 指数退避延迟
     */
    private long calcBackoffDelay(int retryCount) {
        // Returns 2^retryCount seconds in milliseconds, for example 3 gives 8 × 1000 = 8000.
        // Callers cap the result with MAX_RETRY_DELAY_MS.
        return (long) Math.pow(2, retryCount) * 1000;
    }

    /**
     * The indicator style loops and autoplays, revealing 16dp of the neighbouring banners with 2dp
     * page gaps. The plain style shows one banner with no reveal and a 6dp margin.
     */
    private void setBannerStyle(boolean isShowIndicator) {
        if (isShowIndicator) {
            bannerPager.setIndicatorVisibility(View.VISIBLE).setCanLoop(true).setAutoPlay(true)
                    .setRevealWidth(SystemUtils.dip2px(16)).setPageMargin(SystemUtils.dip2px(2));
        } else {
            bannerPager.setIndicatorVisibility(View.GONE).setCanLoop(false).setAutoPlay(false)
                    .setRevealWidth(0).setPageMargin(SystemUtils.dip2px(6));
        }
    }

    /**
     * Called from initViews before the receiver is registered. Every handler runs its action, then
     * reports the click to the auto-track helper.
     */
    private void bindClickListeners() {
        binding.otcMarketEntry.setOnClickListener(v -> {
            openOtcMarket();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap on the trade-message ticker opens the same OTC tab as the OTC entry.
        binding.tradeMessageList.setOnClickListener(v -> {
            openOtcMarket();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.exchangeEntry.setOnClickListener(v -> {
            openTickerList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.schoolHeader.setOnClickListener(v -> {
            openSchoolList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.schoolLeftImage.setOnClickListener(v -> {
            openSchoolDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.schoolRightImage.setOnClickListener(v -> {
            openSchoolRightDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.researchHeader.setOnClickListener(v -> {
            openResearchList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.researchBannerImage.setOnClickListener(v -> {
            openResearchDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.aboutUsEntry.setOnClickListener(v -> {
            openAboutUs();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.giftCardEntry.setOnClickListener(v -> {
            openGiftCardAd();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.newsEntry.setOnClickListener(v -> {
            openNewsList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * position indexes the pager's current list, so it always matches the most recent
     * bannerPager.create call. The url is tracked and then opened as is.
     */
    private void onBannerClick(int position) {
        BannerBean banner = bannerPager.getList().get(position);

        AnalyticsTracker.trackValue("banner_click", banner.url);

        UrlRouter.openUrl(getContext(), banner.url);
    }

    /**
     * Only the pull-to-refresh indicator is finished here. It is called after every tag removal,
     * so the last request to report back ends the refresh.
     */
    private void updateLoadingState() {
        if (pendingRequests.size() == 0) {
            binding.refreshLayout.finishRefresh();
        }
    }

}
