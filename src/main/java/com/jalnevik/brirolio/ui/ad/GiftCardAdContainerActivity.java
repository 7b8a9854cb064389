/*
 * Shows a filterable, paged list of gift-card trade ads, switchable between buy and sell. onCreate
 * builds the views from intent arguments or from filters saved earlier, then loads the currency,
 * gift-card and tag options in parallel. Each option load sets a flag and calls tryLoadAds, and
 * the first ad load runs only once all three are in. Every filter, tab and paging action writes
 * into the shared adRequest and calls loadAds. For users whose country is "NG", loadAds also
 * fetches exchange rates and fills a per-ad NGN price. Banners follow a broadcast, and the order
 * badge follows chat-database listeners that are registered in onResume and cleared in onPause.
 */
package com.jalnevik.brirolio.ui.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.config.GiftCardPageArgumentsBean;
import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.AdItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.jalnevik.brirolio.bean.other.OperationBean;
import com.jalnevik.brirolio.binding.EmptyStateBinding;
import com.jalnevik.brirolio.binding.GiftCardAdContainerBinding;
import com.jalnevik.brirolio.callback.HomeCallbacks;
import com.jalnevik.brirolio.lib.utils.ViewUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.lib.widget.highlight.HighLight;
import com.jalnevik.brirolio.model.config.ConfigManager;
import com.jalnevik.brirolio.model.network.NoConnectionException;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseApi;
import com.jalnevik.brirolio.model.network.retrofit.request.GiftCardAdListRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.di.AppInjector;
import com.jalnevik.brirolio.service.data.rate.AdPresenter;
import com.jalnevik.brirolio.data.country.CountryRepository;
import com.jalnevik.brirolio.model.cache.HomeConfigCache;
import com.jalnevik.brirolio.service.manager.chat.ChatDbManager;
import com.jalnevik.brirolio.service.manager.chat.ChatMessageListener;
import app.prefs.AppOperatePrefs;
import app.prefs.CountryPrefs;
import app.prefs.GuidePrefs;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.support.LogErrorSingleObserver;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.country.CountryBean;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.account.login.LoginActivity;
import com.jalnevik.brirolio.ui.ad.adapter.AdListAdapter;
import com.jalnevik.brirolio.ui.ad.adapter.SelectableDropDownAdapter;
import com.jalnevik.brirolio.ui.ad.adapter.PaymentAdapter;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishActivity;
import com.jalnevik.brirolio.ui.common.CountryRelatedActivity;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.ui.common.adapter.BannerViewHolder;
import com.jalnevik.brirolio.ui.order.OrderListActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.AdPublishNavigator;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.utils.TypeTransformUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Most screen state lives in adRequest and the three loaded flags, and the view callbacks below
 * read and change it in place.
 */
public class GiftCardAdContainerActivity extends BaseBindingActivity<GiftCardAdContainerBinding> implements HomeCallbacks {
    /**
     * Extra key written by createIntentWithArgs and read by initViews and onNewIntent.
     */
    private static final String EXTRA_GIFT_CARD_ARGS = "gift_card_args";
    /**
     * Matched in onActivityResult to pick up the currency chosen from the "more" country list.
     */
    private static final int REQUEST_CODE_CHOOSE_COUNTRY = 101;

    /**
     * One mutable request is shared by all handlers and sent by loadAds exactly as it stands. The
     * filter arrays are null for "all" or hold one code. offset is the paging cursor: it is reset
     * to 0 for a fresh list and advanced by each page's size.
     */
    private final GiftCardAdListRequest adRequest = new GiftCardAdListRequest();
    private AdvertiseApi advertiseApi;
    /**
     * Cached from getBinding in onCreate before any init method runs, since all of them use it.
     */
    private GiftCardAdContainerBinding binding;
    /**
     * Inflated in initEmptyView; loadAds toggles its reset button depending on whether any filter
     * is active.
     */
    private EmptyStateBinding emptyBinding;
    private BannerViewPager<BannerBean, BannerViewHolder> bannerPager;
    private BroadcastReceiver bannerReceiver;
    /**
     * Assigned from the injector component in onCreate; it supplies exchange rates and a cache
     * that loadAds clears on every first page.
     */
    @Inject
    AdPresenter adPresenter;
    /**
     * Row 0 is the "all currencies" header and row i+1 maps to currencies[i]; the tag adapter uses
     * the same one-row offset against giftCardTags.
     */
    private SelectableDropDownAdapter currencyAdapter;
    private PaymentAdapter paymentAdapter;
    private SelectableDropDownAdapter tagAdapter;
    /**
     * Back the drop-down rows so click positions can be mapped to codes and keys; each is null
     * until its load in loadFilterOptions succeeds.
     */
    private List<CountryBean> currencies;
    private List<PaymentProviderItemBean> paymentProviders;
    private List<GiftCardTagBean> giftCardTags;
    /**
     * Set by the three option loads; tryLoadAds starts the first ad load only when all are true.
     */
    private boolean currencyLoaded;
    private boolean paymentLoaded;
    private boolean tagLoaded;
    /**
     * Two adapters are kept so a trade-type switch only swaps which one the RecyclerView shows;
     * loadAds always fills whichever adapter is attached.
     */
    private AdListAdapter sellAdapter;
    private AdListAdapter buyAdapter;
    /**
     * Kept so each new loadAds disposes the previous request, so a slower earlier page cannot land
     * after a filter change.
     */
    private Disposable adDisposable = null;
    /**
     * Country code from the IP lookup, reused for logged-out users across pages of one list and
     * cleared whenever offset is 0, so each fresh list looks it up again.
     */
    private String countryCode;
    /**
     * These three values are combined in the onResume listeners to decide between the unread count
     * and the pending dot on the order view.
     */
    private int messageCount = 0;
    private boolean hasPendingOrders = false, hasPendingAppeals = false;
    /**
     * Set by showHighlightGuide and stepped through by onNextClick.
     */
    private HighLight highLight;
    /**
     * Kept so showHighlightGuide can find the visible ad rows.
     */
    private LinearLayoutManager layoutManager;

    @Nullable
    private String calculatePriceNgn(Map<String, CurrencyExchangeRateBean> currencyExchangeRates, AdItemBean data) {
        // Without an NGN rate, no currency can be converted, so the whole method yields null.
        CurrencyExchangeRateBean ngnRateBean = currencyExchangeRates.get("NGN");
        if (ngnRateBean != null) {
            String priceNgn = null;
            if (TextUtils.equals(data.currency, "USD")) {
                // USD ad: NGN rate × discount_rate. For example, rate 1500 and discount 0.85 give
                // 1275.00.
                priceNgn = ngnRateBean.exchange_rate.multiply(new BigDecimal(data.discount_rate)).setScale(2,
                        RoundingMode.HALF_UP).toPlainString();
            } else if (TextUtils.equals(data.currency, "NGN")) {
                // NGN ad: 1 × discount_rate. For example, 1 × 0.85 = 0.85.
                priceNgn = new BigDecimal(data.discount_rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
            } else {
                // Other currencies go through the NGN rate divided by that currency's rate. For
                // example, NGN 1500 and GBP 0.8 give 1875.0000 at four places, and × 0.85 gives
                // 1593.75.
                CurrencyExchangeRateBean orderCurrencyRateBean = currencyExchangeRates.get(data.currency);
                if (orderCurrencyRateBean != null) {
                    priceNgn = ngnRateBean.exchange_rate.divide(orderCurrencyRateBean.exchange_rate, 4,
                            RoundingMode.HALF_UP).multiply(new BigDecimal(data.discount_rate)).setScale(2,
                            RoundingMode.HALF_UP).toPlainString();
                }
            }
            return priceNgn;
        }
        return null;
    }

    /**
     * Configures the banner pager once. The first content comes from the current home config, and
     * later changes arrive through registerBannerReceiver.
     */
    private void initBannerPager() {
        bannerPager = binding.bannerViewPager;
        // Gives the inner ViewPager its own id, taken from the banner view's hash code, instead of
        // the id it was inflated with.
        bannerPager.getViewPager().setId(bannerPager.hashCode());
        bannerPager.setIndicatorSlideMode(2)
                .setHolderCreator(BannerViewHolder::new)
                .setOnPageClickListener(position -> onBannerClick(position))
                .setScrollDuration(1000)
                .setInterval(2500);
        updateBanners(AppConfig.homeConfig);
    }

    /**
     * Re-reads AppConfig.homeConfig whenever the banner broadcast arrives; the receiver is
     * unregistered in onDestroy.
     */
    private void registerBannerReceiver() {
        bannerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals(intent.getAction(), "broadcast_banner_changed")) {
                    updateBanners(AppConfig.homeConfig);
                }
            }
        };
        BroadcastHelper.register(this, bannerReceiver, "broadcast_banner_changed");
    }

    /**
     * Starts three independent loads. They may finish in any order, and each one fills its
     * adapter, applies any preset filter from adRequest, sets its flag and calls tryLoadAds.
     */
    private void loadFilterOptions() {
        // This configured list decides both which currencies appear and the order they appear in.
        List<String> originCurrencies = ConfigManager.Companion.getInstance().getLocalConfigs().getGiftCardCurrencies();
        // load supported currencies
        CountryRepository.loadCountries(AppContextHelper.getLanguage(this))
                .map(map -> map.values())
                .map(allCountries -> {
                    // Maps each configured code to its index, e.g. [USD, NGN, GHS] gives USD=0,
                    // NGN=1, GHS=2, which the sort below uses.
                    Map<String, Integer> sortOrdersMap = new HashMap<>();
                    for (int i = 0; i < originCurrencies.size(); i++) {
                        sortOrdersMap.put(originCurrencies.get(i), i);
                    }

                    List<CountryBean> results = new ArrayList<>();
                    // Several countries can share one currency code, so only the first country met
                    // for each code is kept.
                    Set<String> addedCurrencies = new HashSet<>();
                    for (CountryBean country : allCountries) {
                        if (sortOrdersMap.containsKey(country.currencyCode) && !addedCurrencies.contains(country.currencyCode)) {
                            addedCurrencies.add(country.currencyCode);
                            results.add(country);
                        }
                    }

                    // Sorts into configured order. Only codes present in the map were added, so
                    // both indexes are normally found.
                    Collections.sort(results, (o1, o2) -> {
                        Integer orderIndex1 = sortOrdersMap.get(o1.currencyCode);
                        Integer orderIndex2 = sortOrdersMap.get(o2.currencyCode);
                        if (orderIndex1 == null || orderIndex2 == null) {
                            return 0;
                        }
                        return orderIndex1 - orderIndex2;
                    });
                    return results;
                })
                .compose(bindToLifecycle())
                .subscribe(new LogErrorObserver<List<CountryBean>>() {
                    @Override
                    public void onNext(@NonNull List<CountryBean> countries) {
                        // Labels are built with the "all" header first, so label index = list
                        // index + 1.
                        currencies = countries;
                        List<String> labels = new ArrayList<>();
                        labels.add(getString(R.string.otc_header_all_currency));
                        for (CountryBean country : countries) {
                            labels.add(country.currencyCode + " " + country.currencyName);
                        }
                        currencyAdapter.setItems(labels);

                        // Preselects a currency that came from the intent or from saved args. The
                        // tab text is set to the code even when no row matches.
                        if (adRequest.currencies != null) {
                            for (int i = 0; i < countries.size(); i++) {
                                CountryBean currency = countries.get(i);
                                if (currency.currencyCode.equals(adRequest.currencies[0])) {
                                    currencyAdapter.selectPosition(i + 1);
                                    break;
                                }
                            }
                            binding.dropDownMenu.setTabTextAt(adRequest.currencies[0], 0);
                        }
                        currencyLoaded = true;
                        tryLoadAds();
                    }
                });

        GiftCardTagManager.getInstance()
                .getPaymentProviders(this)
                .flatMap(paymentProviderItemBeans -> {
                    // Moves providers named by a hot gift card URL's "payment" query parameter to
                    // the front, in hot-list order, and marks them hot; the rest keep their order.
                    // For example, providers [A,B,C] with hot entries for C then A become [C,A,B].
                    List<PaymentProviderItemBean> validHotProviders = new ArrayList<>();
                    if (AppConfig.homeConfig != null) {
                        for (OperationBean hotGiftCard : AppConfig.homeConfig.hotGiftCard) {
                            String paymentKey = null;
                            // A URL that cannot be parsed is treated like one without a payment
                            // key and skipped.
                            try {
                                paymentKey = Uri.parse(hotGiftCard.url).getQueryParameter("payment");
                            } catch (Exception e) {

                            }
                            if (paymentKey == null) {
                                continue;
                            }

                            Iterator<PaymentProviderItemBean> iterator = paymentProviderItemBeans.iterator();
                            while (iterator.hasNext()) {
                                PaymentProviderItemBean provider = iterator.next();
                                if (paymentKey.equals(provider.key)) {
                                    provider.setHot(true);
                                    validHotProviders.add(provider);
                                    // Removing the matched provider from the received list keeps
                                    // it from appearing again in the tail added below, and a
                                    // repeated hot key finds nothing further.
                                    iterator.remove();
                                }
                            }
                        }

                    }
                    validHotProviders.addAll(paymentProviderItemBeans);

                    return Single.just(validHotProviders);
                })
                .compose(bindToLifecycle())
                .subscribe(new LogErrorSingleObserver<List<PaymentProviderItemBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<PaymentProviderItemBean> paymentProviderBeans) {
                        paymentProviders = paymentProviderBeans;
                        // The "all" entry is inserted at index 0; the click handler in
                        // initDropDownMenus treats a null key as that row.
                        paymentProviders.add(0, new PaymentProviderItemBean(getString(R.string.otc_header_all_gift_card),
                                getString(R.string.otc_header_all_gift_card)));
                        paymentAdapter.setData(paymentProviders);

                        // The header is already part of this list, so i is the adapter position
                        // itself, unlike the currency and tag menus.
                        if (adRequest.payment_providers != null) {
                            for (int i = 0; i < paymentProviders.size(); i++) {
                                PaymentProviderItemBean item = paymentProviders.get(i);
                                if (TextUtils.equals(item.key, adRequest.payment_providers[0])) {
                                    paymentAdapter.select(i);
                                    binding.dropDownMenu.setTabTextAt(item.abbreviated_name, 1);
                                    break;
                                }
                            }
                        }

                        paymentLoaded = true;
                        tryLoadAds();
                    }
                });

        // Unlike the two loads above, this chain applies the async schedulers itself.
        GiftCardTagManager.getInstance().getGiftCardTags(this)
                .compose(RxSchedulers.applyObservableAsync())
                .compose(bindToLifecycle())
                .subscribe(new LogErrorObserver<List<GiftCardTagBean>>() {
                    @Override
                    public void onNext(List<GiftCardTagBean> data) {
                        giftCardTags = data;
                        List<String> tagNames = new ArrayList<>();
                        tagNames.add(getString(R.string.otc_header_all_gift_card_tag));
                        for (GiftCardTagBean tag : data) {
                            tagNames.add(tag.name);
                        }
                        tagAdapter.setItems(tagNames);

                        if (adRequest.tags != null) {
                            for (int i = 0; i < giftCardTags.size(); i++) {
                                GiftCardTagBean tag = giftCardTags.get(i);
                                // i + 1 skips the "all tags" header row in the adapter.
                                if (tag.key.equals(adRequest.tags[0])) {
                                    tagAdapter.selectPosition(i + 1);
                                    binding.dropDownMenu.setTabTextAt(tag.name, 2);
                                    break;
                                }
                            }
                        }

                        tagLoaded = true;
                        tryLoadAds();
                    }
                });
    }

    /**
     * Builds the three menus in the order currency, gift card, tag. That order gives the tab
     * indexes 0, 1 and 2 that setTabTextAt uses elsewhere.
     */
    private void initDropDownMenus() {
        String[] headers = {
                getString(R.string.otc_header_all_currency),
                getString(R.string.otc_header_all_gift_card),
                getString(R.string.otc_header_all_gift_card_tag),
        };
        List<View> views = new ArrayList<>();
        // currencies menu
        View currencyView = getLayoutInflater().inflate(R.layout.otc_ad_drop_menu_currency, null);
        views.add(currencyView);
        ListView currencyList = currencyView.findViewById(R.id.list_view);
        // Each adapter starts with only its header row; loadFilterOptions replaces the items once
        // the options arrive.
        currencyAdapter = new SelectableDropDownAdapter(this, Collections.singletonList(headers[0]));
        currencyList.setOnItemClickListener((parent, view, position, id) -> {
            // Ads reload only when selectPosition returns true. Either way the menu closes and the
            // click is tracked.
            if (currencyAdapter.selectPosition(position)) {
                if (position == 0) {
                    binding.dropDownMenu.setTabText(currencyAdapter.getItem(position));
                    adRequest.currencies = null;
                } else {
                    // Position 0 is the header, so position - 1 indexes the loaded currencies.
                    CountryBean currency = currencies.get(position - 1);
                    binding.dropDownMenu.setTabText(currency.currencyCode);
                    adRequest.currencies = new String[]{currency.currencyCode};
                }

                loadAds(true);
                AnalyticsTracker.trackGiftcardAdFilter(adRequest.trade_type, adRequest.currencies, adRequest.payment_providers, adRequest.tags);
            }
            binding.dropDownMenu.closeMenu();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        currencyList.setAdapter(currencyAdapter);
        // The "more" row opens the country list for a result, which onActivityResult applies as a
        // currency filter.
        currencyView.findViewById(R.id.ll_currency_more).setOnClickListener(view -> {
            ActivityNavigator.startForResult(this, CountryRelatedActivity.createIntent(this, 3), REQUEST_CODE_CHOOSE_COUNTRY);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // gift card menu
        ListView paymentList = (ListView) LayoutInflater.from(this).inflate(R.layout.drop_down_menu_listview, null);
        views.add(paymentList);
        paymentAdapter = new PaymentAdapter(this, Collections.singletonList(new PaymentProviderItemBean(headers[1], headers[1])));

        paymentList.setOnItemClickListener((adapterView, view, position, id) -> {
            if (paymentAdapter.select(position)) {
                PaymentProviderItemBean item = paymentAdapter.getItem(position);
                String paymentProviderKey = item.key;
                // The header row built in loadFilterOptions is the one read as "all providers", so
                // the filter is cleared.
                if (paymentProviderKey == null) {
                    binding.dropDownMenu.setTabText(item.name);
                    adRequest.payment_providers = null;
                } else {
                    adRequest.payment_providers = new String[]{paymentProviderKey};
                    binding.dropDownMenu.setTabText(item.abbreviated_name);
                }
                loadAds(true);
                AnalyticsTracker.trackGiftcardAdFilter(adRequest.trade_type, adRequest.currencies, adRequest.payment_providers, adRequest.tags);
            }
            binding.dropDownMenu.closeMenu();
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
        });
        paymentList.setAdapter(paymentAdapter);

        // gift card tag menu
        ListView tagList = (ListView) LayoutInflater.from(this).inflate(R.layout.drop_down_menu_listview, null);
        views.add(tagList);
        tagAdapter = new SelectableDropDownAdapter(this, Collections.singletonList(headers[2]));
        tagList.setOnItemClickListener((adapterView, view, position, id) -> {
            if (tagAdapter.selectPosition(position)) {
                if (position == 0) {
                    adRequest.tags = null;
                } else {
                    // Row positions map to giftCardTags shifted by the header; the request filters
                    // by tag key, while the tab shows the tag name.
                    adRequest.tags = new String[]{giftCardTags.get(position - 1).key};
                }
                binding.dropDownMenu.setTabText(tagAdapter.getItem(position));
                loadAds(true);
                AnalyticsTracker.trackGiftcardAdFilter(adRequest.trade_type, adRequest.currencies, adRequest.payment_providers, adRequest.tags);
            }
            binding.dropDownMenu.closeMenu();
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
        });
        tagList.setAdapter(tagAdapter);

        // Headers and views must stay in the same order, so each tab opens its own menu.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), views);
    }

    /**
     * The empty view offers two ways out: publishing an ad, or resetting all filters when some are
     * active.
     */
    private void initEmptyView() {
        emptyBinding = EmptyStateBinding.inflate(getLayoutInflater());
        binding.statusLayout.setEmptyView(emptyBinding.getRoot());
        // Clicks on the button and on the text both feed one stream and open the publish screen.
        // The trade type passed there is adRequest.trade_type run through
        // reverseAdvertisementType.
        Observable.merge(ViewUtils.onClicks(emptyBinding.btnPublishAd),
                ViewUtils.onClicks(emptyBinding.tvPublishAd))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Intent intent = AdPublishActivity.createIntent(GiftCardAdContainerActivity.this, "GIFT_CARD",
                                TypeTransformUtils.reverseAdvertisementType(adRequest.trade_type), adRequest.crypto_currency, CountryPrefs.getCountryCode());
                        ActivityNavigator.startIntent(GiftCardAdContainerActivity.this, intent);
                        AnalyticsTracker.trackAdPublishFrom("giftcard_coldstart");
                    }
                });

        // Resets each menu to its header row and its tab text to the header label, clears all
        // three filters, then reloads from the first page.
        emptyBinding.btnResetFilter.setOnClickListener(view -> {
            currencyAdapter.selectPosition(0);
            binding.dropDownMenu.setTabTextAt(currencyAdapter.getItem(0), 0);
            paymentAdapter.select(0);
            binding.dropDownMenu.setTabTextAt(paymentAdapter.getItem(0).abbreviated_name, 1);
            tagAdapter.selectPosition(0);
            binding.dropDownMenu.setTabTextAt(tagAdapter.getItem(0), 2);
            adRequest.currencies = null;
            adRequest.payment_providers = null;
            adRequest.tags = null;
            loadAds(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Attaches the adapter for the trade type already set by initViews, so it must run after the
     * arguments have been applied.
     */
    private void initAdList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        sellAdapter = new AdListAdapter(this, 2, "SELL");
        buyAdapter = new AdListAdapter(this, 2, "BUY");

        if (adRequest.trade_type.equalsIgnoreCase("SELL")) {
            binding.recyclerView.setAdapter(sellAdapter);
        } else {
            binding.recyclerView.setAdapter(buyAdapter);
        }

        // Load-more keeps the current offset and so asks for the next page. Refresh zeroes the
        // offset but passes reload=false, so the list stays visible instead of showing the loading
        // state.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadAds(false);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                adRequest.offset = 0;
                loadAds(false);
                HomeConfigCache.getInstance().refreshIfStale();
            }
        });
    }

    /**
     * Sets defaults of "SELL", "BTC" and pages of 20. They are then overridden by the intent's
     * args, or by the args saved by saveFilterArgs when the intent has none. Only non-null fields
     * override.
     */
    private void initViews() {
        adRequest.trade_type = "SELL";
        adRequest.crypto_currency = "BTC";
        adRequest.limit = 20;
        GiftCardPageArgumentsBean args;
        if (getIntent().hasExtra(EXTRA_GIFT_CARD_ARGS)) {
            args = (GiftCardPageArgumentsBean) getIntent().getParcelableExtra(EXTRA_GIFT_CARD_ARGS);
        } else {
            args = AppOperatePrefs.getGiftCardArgs();
        }
        if (args != null) {
            if (args.ad_type != null) {
                adRequest.trade_type = args.ad_type;
            }
            if (args.currency != null) {
                adRequest.currencies = new String[]{args.currency};
            }
            if (args.payment != null) {
                adRequest.payment_providers = new String[]{args.payment};
            }
            if (args.tag != null) {
                adRequest.tags = new String[]{args.tag};
            }
        }

        binding.rbToBuy.setText(getString(R.string.otc_buy_crypto_currency, adRequest.crypto_currency));
        binding.rbToSell.setText(getString(R.string.otc_sell_crypto_currency, adRequest.crypto_currency));

        // "SELL" ads belong to the rb_to_buy button and "BUY" ads to rb_to_sell; the listener
        // below and onNewIntent use the same mapping. The button is checked before the listener
        // exists, so this does not start a load.
        if (adRequest.trade_type.equalsIgnoreCase("SELL")) {
            binding.rgTradeType.check(R.id.rb_to_buy);
        } else {
            binding.rgTradeType.check(R.id.rb_to_sell);
        }

        binding.rgTradeType.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rb_to_buy) {
                adRequest.trade_type = "SELL";
                binding.recyclerView.setAdapter(sellAdapter);
                loadAds(true);
            } else if (id == R.id.rb_to_sell) {
                adRequest.trade_type = "BUY";
                binding.recyclerView.setAdapter(buyAdapter);
                loadAds(true);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
        });

        // The guide icon is shown only for the languages that showGuideDialog has a layout for.
        String language = AppContextHelper.getLanguage(this);
        if (TextUtils.equals(language, "en")
                || TextUtils.equals(language, "cn")
                || TextUtils.equals(language, "hk")
        ) {
            binding.ivGuide.setVisibility(View.VISIBLE);
        } else {
            binding.ivGuide.setVisibility(View.GONE);
        }

        // Order matters: the drop-down adapters must exist before loadFilterOptions, which
        // onCreate calls next, fills them.
        initBannerPager();

        initDropDownMenus();

        initAdList();

        initEmptyView();

        binding.statusLayout.setOnRetryClickListener(view -> {
            loadAds(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Logged-out users are sent to login instead of the order list.
        binding.orderView.setOnClickListener(v -> {
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                ActivityNavigator.startActivity(this, OrderListActivity.class);
            } else {
                ActivityNavigator.startActivity(this, LoginActivity.class);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Saves the filters as onBackPressed does, so the next visit opens with them.
        binding.ivBack.setOnClickListener(view -> {
            finish();
            saveFilterArgs();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.ivGuide.setOnClickListener(view -> {
            AnalyticsTracker.trackEvent("giftcardlist_guide_click");
            showGuideDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.ivPublish.setOnClickListener(view -> {
            AdPublishNavigator.openPublish(this, view, adRequest.crypto_currency, "GIFT_CARD", adRequest.trade_type, CountryPrefs.getCountryCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, GiftCardAdContainerActivity.class);
    }

    /**
     * The args are read by initViews on a fresh launch, or by onNewIntent when the activity
     * already exists.
     */
    public static Intent createIntentWithArgs(Context context, GiftCardPageArgumentsBean args) {
        Intent intent = new Intent(context, GiftCardAdContainerActivity.class);
        intent.putExtra(EXTRA_GIFT_CARD_ARGS, args);
        return intent;
    }

    /** The gift card link's name for createIntentWithArgs. */
    public static Intent newIntent(Context context, GiftCardPageArgumentsBean args) {
        return createIntentWithArgs(context, args);
    }

    /**
     * Reads the pager's own list, so the position matches the pages created in updateBanners.
     */
    private void onBannerClick(int position) {
        List<BannerBean> bannerList = bannerPager.getList();
        BannerBean banner = bannerList.get(position);
        UrlRouter.openUrl(this, banner.url);
        AnalyticsTracker.trackUrlEvent("giftcard_banner_click", banner.url);
    }

    /**
     * Loads one page using adRequest. reload=true restarts at offset 0 and shows the loading
     * state, while false (refresh or load more) keeps the list on screen. It does nothing until an
     * adapter is attached.
     */
    private void loadAds(final boolean reload) {
        if (adDisposable != null) {
            adDisposable.dispose();
        }

        final AdListAdapter listAdapter = (AdListAdapter) binding.recyclerView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        if (reload) {
            adRequest.offset = 0;
            binding.statusLayout.showLoading();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        final Single<Map<String, CurrencyExchangeRateBean>> exchangeRateSingle;
        // A first page clears the presenter's cache and the cached country, so rates and country
        // are fetched again for the new list.
        if (adRequest.offset == 0) {
            adPresenter.clearCache();
            countryCode = null;
        }
        // Logged-in users get rates only when their evaluated or account country is "NG";
        // otherwise exchangeRateSingle stays null and the ads are loaded without price_ngn.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            if (TextUtils.equals(CoinAccountManager.getInstance().getEvaluatedCountryCode(), "NG") ||
                    TextUtils.equals(CoinAccountManager.getInstance().getCountryCode(), "NG")) {
                exchangeRateSingle = adPresenter.getExchangeRates("USD")
                        .onErrorReturn(response -> new HashMap<>());
            } else {
                exchangeRateSingle = null;
            }
        } else {
            // Logged-out users are located by IP, and the result is reused for later pages. If the
            // lookup fails, a successful "CN" response is made up, and since it is not "NG" no
            // rates are fetched.
            Single<Response<String>> countryCodeSingle;
            if (TextUtils.isEmpty(countryCode)) {
                countryCodeSingle = advertiseApi.getCountryCodeByIp()
                        .onErrorReturn(throwable -> {
                            Response<String> response = new Response<>();
                            response.success = true;
                            response.data = "CN";
                            return response;
                        });
            } else {
                // Wraps the cached code as a successful response so both branches feed the same
                // flatMap.
                countryCodeSingle = Single.create(emitter -> {
                    Response<String> response = new Response<>();
                    response.success = true;
                    response.data = countryCode;
                    emitter.onSuccess(response);
                });
            }

            // Stores the code for later pages. Only "NG" fetches rates, and a failed rate request
            // becomes an empty map, so calculatePriceNgn returns null and the list still loads.
            exchangeRateSingle = countryCodeSingle
                    .flatMap(countryCodeResponse -> {
                        if (countryCodeResponse.success) {
                            countryCode = countryCodeResponse.data;
                            if (TextUtils.equals(countryCodeResponse.data, "NG")) {
                                return adPresenter.getExchangeRates("USD")
                                        .onErrorReturn(response -> new HashMap<>());
                            } else {
                                return Single.just(new HashMap<>());
                            }
                        } else {
                            return Single.just(new HashMap<>());
                        }
                    });
        }

        final Single<Response<AdListResponse>> adsSingle;
        if (exchangeRateSingle == null) {
            adsSingle = advertiseApi.getGiftCardAdList(adRequest);
        } else {
            // Runs the rate and ad requests together. NGN prices are filled in only when the ad
            // response succeeded.
            adsSingle = Single.zip(exchangeRateSingle, advertiseApi.getGiftCardAdList(adRequest),
                    (currencyExchangeRates, response) -> {
                        if (response.success) {
                            for (AdItemBean data : response.data.advertisements) {
                                data.price_ngn = calculatePriceNgn(currencyExchangeRates, data);
                            }
                        }
                        return response;
                    });
        }

        adsSingle.compose(
                RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<AdListResponse, Response<AdListResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A fresh load shows a full error screen: the no-network image for
                        // NoConnectionException, or else the message with the server code appended
                        // for ResponseException. Paging errors only stop the spinners, so the
                        // current list stays.
                        if (reload) {
                            if (e instanceof NoConnectionException) {
                                binding.statusLayout.setErrorImage(R.drawable.icon_no_network).setError(e);
                            } else {
                                String error = e.getMessage();
                                if (e instanceof ResponseException) {
                                    error += "(" + ((ResponseException) e).getCode() + ")";
                                }
                                binding.statusLayout.setErrorImage(R.drawable.icon_data_error).setErrorText(error);
                            }
                            binding.statusLayout.showError();
                        } else {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(AdListResponse response) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (adRequest.offset == 0) {
                            listAdapter.setData(response.advertisements);
                            if (response.advertisements.isEmpty()) {
                                if (adRequest.currencies == null && adRequest.payment_providers == null && adRequest.tags == null) {
                                    emptyBinding.btnResetFilter.setVisibility(View.INVISIBLE);
                                } else {
                                    emptyBinding.btnResetFilter.setVisibility(View.VISIBLE);
                                }
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.statusLayout.showContent();
                                // The first-visit guide waits for the list to be laid out, so
                                // showHighlightGuide can find a row.
                                showGuideWhenLaidOut();
                            }
                        } else {
                            binding.statusLayout.showContent();
                            listAdapter.addData(response.advertisements);
                        }
                        // Moves the cursor by the rows received, e.g. 0 → 20 after a full page, so
                        // the next load-more asks from offset 20.
                        adRequest.offset += response.advertisements.size();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Keeps the handle so the next loadAds can dispose this request.
                        adDisposable = disposable;
                    }
                });
    }

    /**
     * With no config or no gift-card banners, the container is hidden and looping stops. A single
     * banner shows without indicator or auto-play.
     */
    private void updateBanners(HomeConfigResponse config) {
        if (config != null && config.giftCardBanners != null && !config.giftCardBanners.isEmpty()) {
            binding.bannerContainer.setVisibility(View.VISIBLE);
            setBannerAutoPlay(config.giftCardBanners.size() > 1);
            bannerPager.create(config.giftCardBanners);
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
            bannerPager.stopLoop();
        }
    }

    /**
     * Called by each option load. Only when all three are in does it load the first page and
     * enable the tabs, and any later emission of an option list triggers another reload.
     */
    private void tryLoadAds() {
        if (currencyLoaded && paymentLoaded && tagLoaded) {
            loadAds(true);
            binding.dropDownMenu.setTabClickable(true);
        }
    }

    /**
     * Persists the trade type and the first entry of each filter, with null meaning "all".
     * initViews reads these back when no intent args are given.
     */
    private void saveFilterArgs() {
        GiftCardPageArgumentsBean args = new GiftCardPageArgumentsBean();
        args.ad_type = adRequest.trade_type;
        if (adRequest.currencies != null) {
            args.currency = adRequest.currencies[0];
        }
        if (adRequest.payment_providers != null) {
            args.payment = adRequest.payment_providers[0];
        }
        if (adRequest.tags != null) {
            args.tag = adRequest.tags[0];
        }
        AppOperatePrefs.saveGiftCardArgs(args);
    }

    /**
     * Looping, auto-play and the indicator are switched together, so a single banner neither
     * scrolls nor shows dots.
     */
    private void setBannerAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            bannerPager
                    .setIndicatorVisibility(View.VISIBLE)
                    .setAutoPlay(true)
                    .setCanLoop(true);
        } else {
            bannerPager
                    .setIndicatorVisibility(View.GONE)
                    .setAutoPlay(false)
                    .setCanLoop(false);
        }
    }

    /**
     * The listener removes itself first so it runs only once. The dialog is skipped if the page
     * guide or the AD_FILTER guide was already marked, and the page is marked only after showing
     * it.
     */
    private void showGuideWhenLaidOut() {
        binding.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.recyclerView.removeOnLayoutChangeListener(this);
                if (GuidePrefs.isGiftCardListPageShown() ||
                        GuidePrefs.isGiftCardGuideShown(GuidePrefs.GiftCardGuideKey.AD_FILTER)) {
                    return;
                }
                showGuideDialog();
                GuidePrefs.markGiftCardListPageShown();
            }
        });
    }

    /**
     * Only "cn", "hk" and "en" have a guide layout; any other language returns without a dialog.
     * Each action view below is looked up with a null check, so a layout may omit it.
     */
    private void showGuideDialog() {
        View view;
        String language = AppContextHelper.getLanguage(this);
        switch (language) {
            case "cn":
            case "hk":
                view = LayoutInflater.from(this).inflate(R.layout.otc_ad_gift_card_guide_dialog_cn, null);
                break;
            case "en":
                view = LayoutInflater.from(this).inflate(R.layout.otc_ad_gift_card_guide_dialog_en, null);
                break;
            default:
                return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Alert);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Touches outside the dialog do not close it, so it can only be closed with the close
        // button or one of the actions.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            AnalyticsTracker.trackEvent("giftcardlist_guide_close_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View tutorialsView = view.findViewById(R.id.tv_view_tutorials);
        if (tutorialsView != null) {
            tutorialsView.setOnClickListener(v -> {
                dialog.dismiss();
                // The page is opened with an empty title on the web host's gift card posting guide
                // path.
                ActivityNavigator.startIntent(this, WebActivity.createIntent(this, "", AppConfig.getWebHost() + "w/user-guide/how-to-post-a-giftcard-offer"));
                AnalyticsTracker.trackEvent("giftcardlist_guide_vendor_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        View guideStepView = view.findViewById(R.id.tv_guide_step);
        if (guideStepView != null) {
            guideStepView.setOnClickListener(v -> {
                dialog.dismiss();
                // Starting the step guide also marks three other gift card guides as shown.
                showHighlightGuide();
                GuidePrefs.markGiftCardGuideShown(GuidePrefs.GiftCardGuideKey.AD_LEAVE_MESSAGE);
                GuidePrefs.markGiftCardGuideShown(GuidePrefs.GiftCardGuideKey.BUYER_CHAT_MESSAGE);
                GuidePrefs.markGiftCardGuideShown(GuidePrefs.GiftCardGuideKey.ORDER_HELP_APPEAL);
                AnalyticsTracker.trackEvent("giftcardlist_guide_steps_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (view.findViewById(R.id.tv_guide_video) != null) {
            view.findViewById(R.id.tv_guide_video).setOnClickListener(v -> {
                dialog.dismiss();
                ActivityNavigator.startIntent(this, WebActivity.createIntent(this, getString(R.string.guide_video_title),
                        AppConfig.getWebHost() + "w/video-tutorial"));
                AnalyticsTracker.trackEvent("giftcardlist_guide_video_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        dialog.show();
    }

    /**
     * Builds a step-by-step highlight: first the drop-down menu, then the first ad row found from
     * the first fully visible position. autoRemove(false) with enableNext keeps it up until
     * onNextClick steps past the last one.
     */
    private void showHighlightGuide() {
        highLight = new HighLight(this)
                .autoRemove(false)
                .enableNext()
                .addHighLight(binding.dropDownMenu, R.layout.guide_gift_card_drop_down_menu,
                        new com.jalnevik.brirolio.lib.widget.highlight.position.OnBottomPosCallback(0.0F),
                        new com.jalnevik.brirolio.lib.widget.highlight.shape.RectLightShape());
        AdListAdapter.ViewHolder holder = null;
        for (int i = layoutManager.findFirstCompletelyVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
            RecyclerView.ViewHolder vh = binding.recyclerView.findViewHolderForAdapterPosition(i);
            if (vh instanceof AdListAdapter.ViewHolder) {
                holder = (AdListAdapter.ViewHolder) vh;
                break;
            }
        }
        // With no ad row visible, only the menu step is shown.
        if (holder != null) {
            highLight.addHighLight(holder.itemView, R.layout.guide_gift_card_ad_item,
                    new com.jalnevik.brirolio.lib.widget.highlight.position.OnBottomPosCallback(0.0F),
                    new com.jalnevik.brirolio.lib.widget.highlight.shape.RectLightShape());
        }
        highLight.show();
    }

    /**
     * Only RESULT_OK from the country list is handled. A picked currency changes the filter only
     * when it differs from the current one, and the menu closes in every handled case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE_COUNTRY) {
            CountryBean currency = data.getParcelableExtra("CountryBean");
            if (currency != null && (adRequest.currencies == null || !currency.currencyCode.equals(adRequest.currencies[0]))) {
                int index = -1;
                for (int i = 0; i < currencies.size(); i++) {
                    CountryBean c = currencies.get(i);
                    if (c.currencyCode.equals(currency.currencyCode)) {
                        // i + 1 accounts for the header row; the search finds the picked currency
                        // among the loaded currencies.
                        index = i + 1;
                        break;
                    }
                }
                currencyAdapter.selectPosition(index);
                binding.dropDownMenu.setTabText(currency.currencyCode);
                adRequest.currencies = new String[]{currency.currencyCode};
                loadAds(true);
                AnalyticsTracker.trackGiftcardAdFilter(adRequest.trade_type, adRequest.currencies, adRequest.payment_providers, adRequest.tags);
            }
            binding.dropDownMenu.closeMenu();
        }
    }

    /**
     * Back first closes an open drop-down; only otherwise does it leave the screen and save the
     * filters.
     */
    @Override
    public void onBackPressed() {
        if (binding.dropDownMenu.isShowing()) {
            binding.dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
            saveFilterArgs();
        }
    }

    /**
     * Order matters: binding, the presenter and the API are set before initViews and
     * loadFilterOptions, since the option callbacks end in loadAds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        adPresenter = AppInjector.component().adPresenter();
        advertiseApi = RetrofitClient.getInstance().getAdvertiseApi();

        initViews();

        loadFilterOptions();

        registerBannerReceiver();

        AnalyticsTracker.trackScreenView("giftcard_list");
    }

    /**
     * Pairs with registerBannerReceiver in onCreate.
     */
    @Override
    protected void onDestroy() {
        BroadcastHelper.unregister(this, bannerReceiver);
        super.onDestroy();
    }

    /**
     * Only the trade type is taken from new args. Checking the radio button fires the listener set
     * in initViews, which swaps the adapter and reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(EXTRA_GIFT_CARD_ARGS)) {
            GiftCardPageArgumentsBean args = intent.getParcelableExtra(EXTRA_GIFT_CARD_ARGS);
            if (!TextUtils.isEmpty(args.ad_type)) {
                if (args.ad_type.equalsIgnoreCase("SELL")) {
                    binding.rgTradeType.check(R.id.rb_to_buy);
                } else {
                    binding.rgTradeType.check(R.id.rb_to_sell);
                }
            }
        }
    }

    /**
     * Does nothing unless showHighlightGuide has run. It advances while steps remain and otherwise
     * removes the overlay.
     */
    public void onNextClick(View view) {
        if (highLight == null) {
            return;
        }
        //显示下一个引导页
        if (highLight.isShowing() && highLight.isNext()) {
            highLight.next();
        } else {
            highLight.remove();
        }

    }

    /**
     * Clears the listeners set in onResume, so badge updates stop while the screen is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ChatDbManager.getInstance().setUnreadCountListener(null);
        ChatDbManager.getInstance().setPendingOrderListener(null);
        ChatDbManager.getInstance().setPendingAppealListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each callback hops to the UI thread. An unread count is shown as a number and hides the
        // dot; with no unread messages, the dot depends on pending orders or appeals.
        ChatDbManager.getInstance().setUnreadCountListener(new ChatMessageListener() {
            @Override
            public void onUnreadCountChanged(int count) {
                runOnUiThread(() -> {
                    messageCount = count;
                    if (binding.orderView == null) {
                        return;
                    }
                    binding.orderView.setCount(count);
                    if (messageCount > 0) {
                        binding.orderView.hideDot();
                    } else if (hasPendingOrders || hasPendingAppeals) {
                        binding.orderView.showDot();
                    }
                });
            }

            @Override
            public void onVersionChanged(int version) {
            }
        });
        ChatDbManager.getInstance().setPendingOrderListener(count -> runOnUiThread(() -> {
            hasPendingOrders = count > 0;
            // The dot needs pending orders or appeals and no unread messages, since an unread count
            // takes precedence.
            if ((hasPendingOrders || hasPendingAppeals) && messageCount == 0) {
                binding.orderView.showDot();
            } else {
                binding.orderView.hideDot();
            }
        }));
        // Mirrors the pending-order listener, so either kind of pending item can show the dot when
        // nothing is unread.
        ChatDbManager.getInstance().setPendingAppealListener(count -> runOnUiThread(() -> {
            hasPendingAppeals = count > 0;
            if ((hasPendingOrders || hasPendingAppeals) && messageCount == 0) {
                binding.orderView.showDot();
            } else {
                binding.orderView.hideDot();
            }
        }));
    }
}
