/*
 * Shows one cryptocurrency's "GENERAL" advertisements as a paged list inside a pager page, with a
 * separate adapter for each trade type, "BUY" and "SELL". The enclosing AdContainerFragment, found
 * by tag, supplies the current trade type and forwards pull-to-refresh, load-more and buy/sell
 * switches to this fragment under the currency as key. A request goes through loadAds, which skips
 * a request identical to one still pending. The reply reaches appendAds only if trade type,
 * country and offset still match the request. Broadcasts and visibility changes decide when the
 * list is reset or reloaded. Up to ten rows survive state saving.
 */
package com.jalnevik.brirolio.ui.ad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jalnevik.brirolio.bean.otc.advertise.AdItemBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdListResponse;
import app.binding.OtcAdListBinding;
import app.binding.OtcAdListEmptyBinding;
import com.jalnevik.brirolio.callback.HomeCallbacks;
import app.prefs.GlobalPrefs;
import com.jalnevik.brirolio.data.repository.otc.CryptoPriceRepository;
import app.prefs.CountryPrefs;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.utils.TypeTransformUtils;
import com.jalnevik.brirolio.ui.MainActivity;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.ad.adapter.AdListAdapter;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements AdTypeListener through onBuySelected and onSellSelected, which the container calls
 * once bindContainerCallbacks has registered this fragment.
 */
public class AdvertiseListFragment extends ViewPagerBindingFragment<OtcAdListBinding> implements AdTypeListener, HomeCallbacks {
    private static final String CRYPTO_CURRENCY_KEY = "crypto_currency";
    private static final String GENERAL_AD_TYPE = "GENERAL";

    private MainActivity activity;
    private AdContainerFragment containerFragment;

    private OtcAdListBinding binding;
    private OtcAdListEmptyBinding emptyBinding;
    private AdRefreshReceiver receiver;

    private String cryptoCurrency;
    private AdListAdapter buyAdapter;
    private AdListAdapter sellAdapter;

    private AdvertiseApi advertiseApi;

    @Inject
    GlobalPrefs settings;

    @Inject
    CryptoPriceRepository priceRepository;

    /**
     * Key of the request in flight, or 0 once its reply or error has arrived.
     */
    private int requestHash;
    /**
     * Number of rows loaded so far, which is also the offset the next load-more page starts from.
     */
    private int offset = 0;
    /**
     * Set when the list must be fetched the next time the page becomes visible, and cleared as
     * soon as a request is sent.
     */
    private boolean needsReload = true;
    /**
     * Last visibility reported by the pager, so that resetAdList refreshes at once only while the
     * page is shown.
     */
    private boolean userVisible = false;


    /**
     * The currency stored here is read by initView on first creation, and from the saved state
     * after that.
     */
    public static AdvertiseListFragment newInstance(String currency) {
        Bundle bundle = new Bundle();
        bundle.putString(CRYPTO_CURRENCY_KEY, currency);
        AdvertiseListFragment fragment = new AdvertiseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Becoming visible reloads only when needsReload is set. Every other case stops the
     * container's refresh and load-more indicators, which may still be running from another page.
     */
    @Override
    protected void setUserVisible(boolean visibility) {
        super.setUserVisible(visibility);
        userVisible = visibility;
        if (visibility && needsReload) {
            refreshAds(true);
        } else {
            containerFragment.finishRefresh();
            containerFragment.finishLoadMore();
        }
    }

    /**
     * Restarts paging from offset 0, so the reply replaces the adapter's data in appendAds. The
     * loading view appears only when asked for and when the current adapter has no rows, which
     * keeps pull-to-refresh from hiding rows already shown.
     */
    private void refreshAds(boolean showLoading) {
        if (showLoading && binding.recyclerViewAd.getAdapter().getItemCount() == 0) {
            // Display loading
            binding.statefulLayout.showLoading();
        }

        offset = 0;
        String tradeType = getTradeType();
        loadAds(offset, tradeType);
    }

    /**
     * At offset 0 the rows replace the data, otherwise they are appended. For example, a first
     * page of 20 moves offset to 20, and a following page of 5 moves it to 25. The empty view
     * shows only when offset is still 0 after adding, which means a first page with no rows.
     */
    private void appendAds(List<AdItemBean> advertisements) {
        if (binding.recyclerViewAd.getAdapter() == null) return;
        AdListAdapter adapter = (AdListAdapter) binding.recyclerViewAd.getAdapter();

        if (offset == 0) {
            adapter.setData(advertisements);
        } else {
            adapter.appendData(advertisements);
        }
        offset += advertisements.size();

        if (offset == 0) {
            // Display empty view
            updateEmptyState();
        } else {
            binding.statefulLayout.showContent();
        }
    }

    /**
     * An empty trade type sends nothing. Each call asks for a page of 20 from the given offset,
     * for the country in AdContainerFragment.countryCode, this fragment's currency and the given
     * trade type.
     */
    private void loadAds(final int requestOffset, final String tradeType) {
        if (TextUtils.isEmpty(tradeType)) {
            return;
        }

        // Remove duplicated request
        final int hash = (AdContainerFragment.countryCode + cryptoCurrency + requestOffset + tradeType).hashCode();
        if (requestHash == hash) {
            return;
        }
        requestHash = hash;
        needsReload = false;

        final String requestCountry = AdContainerFragment.countryCode;
        Single<Response<AdListResponse>> observable = advertiseApi.getAdList(AdContainerFragment.countryCode, cryptoCurrency, 20, requestOffset, GENERAL_AD_TYPE, tradeType);

        ResponseCallback<AdListResponse, Response<AdListResponse>> callback = new ResponseCallback<AdListResponse, Response<AdListResponse>>() {
            @Override
            public void onSuccess(AdListResponse response) {
                // Clearing the key allows the same page to be requested again later.
                requestHash = 0;
                containerFragment.finishRefresh();
                containerFragment.finishLoadMore();

                // A reply is discarded if the trade type or country changed or offset moved since
                // it was sent, for example a refresh that reset offset to 0 while offset 20 was
                // loading. The indicators above are stopped either way.
                if (!TextUtils.equals(getTradeType(), tradeType) ||
                        !TextUtils.equals(AdContainerFragment.countryCode, requestCountry) ||
                        offset != requestOffset) return;

                appendAds(response.advertisements);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                requestHash = 0;
                // A failed load makes the next visibility change try again.
                needsReload = true;
                containerFragment.finishRefresh();
                containerFragment.finishLoadMore();

                if (!TextUtils.equals(getTradeType(), tradeType) ||
                        !TextUtils.equals(AdContainerFragment.countryCode, requestCountry) ||
                        offset != requestOffset) return;

                // The error view replaces the list only when it has no rows, so a failed load-more
                // keeps the rows already shown.
                if (binding.recyclerViewAd.getAdapter() != null && binding.recyclerViewAd.getAdapter().getItemCount() == 0) {
                    // Display error view
                    binding.statefulLayout.setError(e).showError();
                }
            }
        };

        // Only for country "NG" is the list request zipped with a USD price lookup, and both must
        // finish before the callback runs.
        if (TextUtils.equals(AdContainerFragment.countryCode, "NG")) {
            // Attach the USD price of the currency to every advertisement
            Single<CryptoCurrencyPriceResponse> usdPrice = priceRepository.getCryptoPrice("USD", cryptoCurrency).onErrorReturn(e -> new CryptoCurrencyPriceResponse());
            Single.zip(usdPrice, observable, (priceResponse, response) -> {
                        if (response.success && !TextUtils.isEmpty(priceResponse.price)) {
                            BigDecimal price = new BigDecimal(priceResponse.price);
                            for (AdItemBean item : response.data.advertisements) {
                                item.price_usd = price;
                            }
                        }
                        return response;
                    })
                    .compose(RxSchedulers.applySingleAsync())
                    .compose(bindToLifecycle())
                    .subscribe(callback);
        } else {
            observable.compose(RxSchedulers.applySingleAsync())
                    .compose(bindToLifecycle())
                    .subscribe(callback);
        }
    }

    /**
     * Redraws the current rows without refetching.
     */
    private void notifyAdapterChanged() {
        if (binding.recyclerViewAd == null || binding.recyclerViewAd.getAdapter() == null) return;
        ((AdListAdapter) binding.recyclerViewAd.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Empties both adapters, because a published ad or a new country makes either list out of
     * date. A hidden page keeps needsReload set and loads when it is next shown.
     */
    private void resetAdList() {
        if (TextUtils.isEmpty(getTradeType()) || binding.recyclerViewAd == null) return;

        needsReload = true;
        sellAdapter.setData(Collections.emptyList());
        buyAdapter.setData(Collections.emptyList());
        if (userVisible) {
            refreshAds(true);
        } else {
            binding.statefulLayout.showContent();
        }
    }

    /**
     * Choosing the country that is already selected switches to "CN" instead. The result is stored
     * through CountryPrefs as well as in the shared static field.
     */
    private void setCountryCode(String code) {
        if (TextUtils.equals(AdContainerFragment.countryCode, code)) {
            AdContainerFragment.countryCode = "CN";
        } else {
            AdContainerFragment.countryCode = code;
        }
        CountryPrefs.setCountryCode(AdContainerFragment.countryCode);
    }

    /**
     * The hot-market link is hidden when the country is already "CN", and shown for any other
     * country.
     */
    public void updateEmptyState() {
        if (AdContainerFragment.countryCode.equals("CN")) {
            emptyBinding.tvGotoHotMarket.setVisibility(View.GONE);
        } else {
            emptyBinding.tvGotoHotMarket.setVisibility(View.VISIBLE);
        }
        binding.statefulLayout.showEmpty();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as MainActivity because getTradeType and bindContainerCallbacks look up the
        // container through its support fragment manager.
        this.activity = (MainActivity) activity;
    }

    @Override
    public void onDestroyView() {
        // The container keys its listeners by currency, so each currency page removes only its own
        // entries.
        if (containerFragment != null) {
            containerFragment.unregisterListener(cryptoCurrency);
            containerFragment.removeRefreshListener(cryptoCurrency);
            containerFragment.removeLoadMoreListener(cryptoCurrency);
        }
        BroadcastHelper.unregister(activity, receiver);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CRYPTO_CURRENCY_KEY, cryptoCurrency);
        // Up to the first 10 rows are saved under the current trade type as key, which is where
        // initView reads them back.
        if (binding.recyclerViewAd.getAdapter() != null) {
            String tradeType = getTradeType();
            ArrayList<AdItemBean> data = ((AdListAdapter)binding.recyclerViewAd.getAdapter()).getData();
            if (data.isEmpty()) return;
            ArrayList<AdItemBean> subsets = new ArrayList<>();
            int size = Math.min(10, data.size());
            for (int i = 0; i < size; ++i) {
                subsets.add(data.get(i));
            }
            outState.putParcelableArrayList(tradeType, subsets);
        }
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        binding = getBinding();
        advertiseApi = RetrofitClient.getInstance().getAdvertiseApi();
        // No Dagger component injects this fragment.
        priceRepository = new CryptoPriceRepository(RetrofitClient.getInstance());

        String tradeType = getTradeType();
        ArrayList<AdItemBean> advertisements = null;
        if (savedInstanceState != null) {
            // Restored rows set offset, so load-more continues after them. A reload is needed only
            // when nothing was restored.
            cryptoCurrency = savedInstanceState.getString(CRYPTO_CURRENCY_KEY);
            advertisements = savedInstanceState.getParcelableArrayList(tradeType);
            needsReload = advertisements == null || advertisements.isEmpty();
            if (advertisements != null) {
                offset = advertisements.size();
            }
        } else {
            cryptoCurrency = getArguments().getString(CRYPTO_CURRENCY_KEY);
        }
        showAdsForType(tradeType, advertisements);

        setupPublishButton();
        bindContainerCallbacks();
        registerReceiver();
        binding.statefulLayout.setOnRetryListener(retryView -> {
            refreshAds(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(retryView);
        });
    }

    /**
     * Also refreshes the containerFragment field that other methods call through. When the
     * container is absent the trade type falls back to "BUY".
     */
    private String getTradeType() {
        containerFragment = (AdContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AdContainerFragment.class.getSimpleName());
        return containerFragment == null ? "BUY" : containerFragment.getTradeType();
    }

    /**
     * Both adapters are always created, but only the one matching the trade type gets the restored
     * rows and is attached. Any other trade type string attaches no adapter.
     */
    private void showAdsForType(String tradeType, @Nullable List<AdItemBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerViewAd.setLayoutManager(layoutManager);
        binding.recyclerViewAd.setHasFixedSize(true);

        buyAdapter = new AdListAdapter(activity, 1, "BUY");
        sellAdapter = new AdListAdapter(activity, 1, "SELL");
        switch (tradeType) {
            case "BUY":
                buyAdapter.setData(data);
                binding.recyclerViewAd.setAdapter(buyAdapter);
                break;
            case "SELL":
                sellAdapter.setData(data);
                binding.recyclerViewAd.setAdapter(sellAdapter);
                break;
        }
    }

    /**
     * The receiver is registered on the activity and unregistered in onDestroyView.
     */
    private void registerReceiver() {
        receiver = new AdRefreshReceiver();
        BroadcastHelper.register(activity, receiver,
                "broadcast_advertisement_publish",
                "broadcast_country_code_change",
                "broadcast_login",
                "broadcast_sign_out",
                "broadcast_advertisement_list_refresh");
    }

    /**
     * The empty view carries two publish controls, whose clicks are merged into one handler, and a
     * link that changes country.
     */
    private void setupPublishButton() {
        emptyBinding = OtcAdListEmptyBinding.inflate(getLayoutInflater());
        binding.statefulLayout.setEmptyView(emptyBinding.getRoot());

        Observable.merge(RxView.clicks(emptyBinding.btnPromptlyPublish), RxView.clicks(emptyBinding.ivGotoPublish))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The publish screen gets the current trade type passed through
                        // TypeTransformUtils.reverseAdvertisementType, along with the current
                        // currency and country.
                        startActivity(AdPublishActivity.createIntent(getContext(), GENERAL_AD_TYPE,
                                TypeTransformUtils.reverseAdvertisementType(getTradeType()), cryptoCurrency, AdContainerFragment.countryCode));
                        AnalyticsTracker.track("otc_coldstart");
                    }
                });

        emptyBinding.tvGotoHotMarket.setOnClickListener(v -> {
            // A logged-in account with no country code, and a logged-out user, both get the device
            // region's code. A logged-in account in "CN", "HK", "MO" or "TW" maps to "CN", and any
            // other code maps to "NG".
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                String countryCode = CoinAccountManager.getInstance().getCountryCode();
                if (TextUtils.isEmpty(countryCode)) {
                    setCountryCode(AppContextHelper.getRegionInfo(getContext()).country_code);
                } else {
                    if (TextUtils.equals(countryCode, "CN") ||
                            TextUtils.equals(countryCode, "HK") ||
                            TextUtils.equals(countryCode, "MO") ||
                            TextUtils.equals(countryCode, "TW")) {
                        setCountryCode("CN");
                    } else {
                        setCountryCode("NG");
                    }
                }
            } else {
                setCountryCode(AppContextHelper.getRegionInfo(getContext()).country_code);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindContainerCallbacks() {
        containerFragment = (AdContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AdContainerFragment.class.getSimpleName());
        if (containerFragment == null) {
            return;
        }

        containerFragment.registerListener(cryptoCurrency, this);
        // Pull-to-refresh reloads from offset 0 without the loading view. Load-more continues from
        // the current offset for the trade type read at that moment.
        containerFragment.setRefreshListener(cryptoCurrency,
                layout -> refreshAds(false));
        containerFragment.setLoadMoreListener(cryptoCurrency,
                layout -> loadAds(offset, getTradeType()));
    }

    class AdRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            // A new ad or a new country clears both lists. Login and sign-out only redraw the
            // rows. An explicit list refresh reloads quietly from the start.
            switch (action) {
                case "broadcast_advertisement_publish":
                case "broadcast_country_code_change":
                    resetAdList();
                    break;
                case "broadcast_login":
                case "broadcast_sign_out":
                    notifyAdapterChanged();
                    break;
                case "broadcast_advertisement_list_refresh":
                    refreshAds(false);
                    break;
            }
        }
    }

    /**
     * The adapter is swapped first, so refreshAds shows the loading view only if the buy list has
     * no rows yet.
     */
    @Override
    public void onBuySelected() {
        binding.recyclerViewAd.setAdapter(buyAdapter);
        refreshAds(true);
    }

    /**
     * Same order as onBuySelected, applied to the sell list.
     */
    @Override
    public void onSellSelected() {
        binding.recyclerViewAd.setAdapter(sellAdapter);
        refreshAds(true);
    }
}
