/*
 * Lists advertisements from one of two server searches, chosen by the search type extra. When that
 * extra equals TYPE_AD it runs a condition search (country, crypto currency, fiat currency, price
 * range, first payment method); otherwise it searches by advertiser name. onCreate reads the
 * extras in parseIntent, then initViews sets up the title, the list and the refresh layout and
 * starts the first load. loadAds pages with offset and PAGE_SIZE: a response at offset 0 replaces
 * the adapter's data and later responses append, while offset moves forward only when a full page
 * arrives. The two static factories build intents that carry these extras.
 */
package com.jalnevik.brirolio.ui.ad.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.search.SearchBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseApi;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdListResponse;
import com.jalnevik.brirolio.databinding.AdSearchListBinding;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.ad.adapter.AdListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Single;

import java.util.ArrayList;

public class AdSearchListActivity extends BaseBindingActivity<AdSearchListBinding> {
    public static final String TYPE_USER = "user";
    public static final String TYPE_AD = "ad";
    public static final String EXTRA_SEARCH_BEAN = "SearchBean";
    public static final String EXTRA_ADVERTISER_NAME = "AdvertiserName";
    public static final String EXTRA_SEARCH_TYPE = "SearchType";
    public static final String EXTRA_AD_TYPE = "AdType";
    /**
     * Sent as the page size and also used as the threshold: a response of at least this many items
     * means more pages may exist.
     */
    private final int PAGE_SIZE = 20;
    private AdSearchListBinding binding;
    private AdListAdapter adapter;
    /**
     * Offset of the next page to request. It starts at 0, onRefresh resets it, and onSuccess moves
     * it forward only after a full page.
     */
    private int offset = 0;
    private String adType; // 广告类型

    private String searchType;

    private String advertiserName;
    private String maxPrice;
    private String minPrice;
    /**
     * Advertiser searches send this default. For TYPE_AD searches it is replaced by the bean's
     * crypto_currency.
     */
    private String cryptoCurrency = "ALL";
    private String countryCode;
    private String currency;
    private ArrayList<PaymentProviderItemBean> paymentProviders;

    private AdvertiseApi advertiseApi;


    /**
     * isRefresh only decides whether the loading state is shown. Whether results replace or append
     * depends on offset when the response arrives.
     */
    private void loadAds(final boolean isRefresh) {
        if (isRefresh) binding.stateView.showLoading();
        Single single;

        // Any other search type, including a missing extra, falls through to the advertiser
        // search.
        if (TextUtils.equals(searchType, TYPE_AD)) {
            // 取第一个支付方式，用于埋点和搜索条件
            String payment = null;
            if (paymentProviders != null && !paymentProviders.isEmpty()) {
                payment = paymentProviders.get(0).key;
            }
            AnalyticsTracker.trackAdSearch(adType, countryCode, currency, cryptoCurrency, offset, payment);

            // The argument order must match the parameter order of the API method, because the
            // price and payment values are all strings.
            single = advertiseApi.advertisementSearchByConditions(
                    countryCode,
                    cryptoCurrency,
                    currency,
                    PAGE_SIZE,
                    offset,
                    maxPrice,
                    minPrice,
                    payment,
                    adType
            );
        } else {
            AnalyticsTracker.trackUserSearch(adType, cryptoCurrency, advertiserName, offset);
            single = advertiseApi.advertisementSearchByAdvertiser(
                    cryptoCurrency,
                    PAGE_SIZE,
                    offset,
                    advertiserName,
                    adType
            );
        }

        single.compose(bindToLifecycle())
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(new ResponseCallback<AdListResponse, Response<AdListResponse>>() {
                    @Override
                    public void onSuccess(AdListResponse data) {
                        // Offset 0 means first page. An empty or null result on the first page
                        // shows the empty state instead of the list.
                        if (offset == 0) {
                            binding.refreshLayout.finishRefresh();
                            adapter.setData(data.advertisements);
                            if (data.advertisements == null || data.advertisements.isEmpty()) {
                                binding.stateView.showEmpty();
                            } else {
                                binding.stateView.showContent();
                            }
                        } else {
                            adapter.addData(data.advertisements);
                            binding.refreshLayout.finishLoadMore();
                            binding.stateView.showContent();
                        }
                        // For example, 20 results at offset 0 move offset to 20 and keep load-more
                        // open. 7 results mark the end and leave offset unchanged.
                        if (data.advertisements != null && data.advertisements.size() >= PAGE_SIZE) {
                            offset += PAGE_SIZE;
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // The error screen appears only when nothing is listed. If earlier pages
                        // loaded, they stay on screen and only the refresh indicators stop.
                        if (adapter.getItemCount() == 0) {
                            binding.stateView.setError(e).showError();
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                });
    }

    /**
     * Must run before initViews, because initViews and loadAds read these fields and advertiseApi.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        adType = intent.getStringExtra(EXTRA_AD_TYPE);
        searchType = intent.getStringExtra(EXTRA_SEARCH_TYPE);
        if (TextUtils.equals(searchType, TYPE_AD)) {
            // 按条件搜索广告
            SearchBean searchBean = intent.getParcelableExtra(EXTRA_SEARCH_BEAN);
            // A max_price of 0 or less leaves both maxPrice and minPrice null, so min_price is
            // ignored too. For example, max_price 500 and min_price 100 send "500" and "100" (in
            // whatever form String.valueOf gives for the field's type).
            if (searchBean.max_price > 0) {
                //大于0才有效
                maxPrice = String.valueOf(searchBean.max_price);
                minPrice = String.valueOf(searchBean.min_price);
            }
            cryptoCurrency = searchBean.crypto_currency;
            countryCode = searchBean.country_code;
            currency = searchBean.currency;
            paymentProviders = searchBean.payment_providers;
        } else {
            // 按用户名搜索
            advertiserName = intent.getStringExtra(EXTRA_ADVERTISER_NAME);
        }
        advertiseApi = RetrofitClient.getInstance().getAdvertiseApi();
    }

    private void initViews() {
        if (TextUtils.equals(searchType, TYPE_AD))
            binding.titleBar.setTextCenter(getString(R.string.search_result, cryptoCurrency));
        else
            binding.titleBar.setTextCenter(getString(R.string.otc_ad_user_search_result));
        // Load-more stays off until onSuccess sees a full first page and clears this flag.
        binding.refreshLayout.setNoMoreData(true);
        // onLoadMore loads from the current offset, so it appends. onRefresh sets offset back to 0 before loading,
        // so the results replace the list.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAds(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 0;
                refreshLayout.setEnableLoadMore(true);
                loadAds(false);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new AdListAdapter(this, 3, adType);
        binding.recyclerView.setAdapter(adapter);

        // The first load shows the loading state; later refreshes and load-more calls rely on the
        // refresh layout's own indicators.
        loadAds(true);

        // Retry reloads from the current offset and shows the loading state again.
        binding.stateView.setOnRetryClickListener(v -> {
            loadAds(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Intended for TYPE_AD searches. searchBean must not be null, because parseIntent reads its
     * fields without checking.
     */
    public static Intent createSearchIntent(Context context, String adType, String searchType, SearchBean searchBean) {
        Intent intent = new Intent(context, AdSearchListActivity.class);
        intent.putExtra(EXTRA_AD_TYPE, adType);
        intent.putExtra(EXTRA_SEARCH_TYPE, searchType);
        intent.putExtra(EXTRA_SEARCH_BEAN, searchBean);
        return intent;
    }

    /**
     * Used for advertiser-name searches; parseIntent reads only the name and the ad type.
     */
    public static Intent createAdvertiserIntent(Context context, String adType, String searchType, String advertiserName) {
        Intent intent = new Intent(context, AdSearchListActivity.class);
        intent.putExtra(EXTRA_AD_TYPE, adType);
        intent.putExtra(EXTRA_SEARCH_TYPE, searchType);
        intent.putExtra(EXTRA_ADVERTISER_NAME, advertiserName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        parseIntent();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Passes null to the same setOnRefreshLoadMoreListener that registered the anonymous callback in initViews. That
        // callback holds a reference to this activity.
        binding.refreshLayout.setOnRefreshLoadMoreListener(null);
        super.onDestroy();
    }
}
