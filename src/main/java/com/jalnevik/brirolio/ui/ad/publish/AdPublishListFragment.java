/*
 * Shows one tab of the user's own ads for one coin and one status, as a paged list with pull to
 * refresh and load more. Each load goes through loadAds to requestAdList, and AdListSubscriber
 * either replaces or extends the adapter depending on pageOffset, which counts the items already
 * loaded and drops to zero for a fresh load. A row's action toggles the ad on or off line after
 * canRepublish checks balance and limits, while a tap or edit loads the ad's detail and opens its
 * edit screen. The needsRefresh flag is set from outside and cleared when a request starts, and it
 * makes the tab reload the next time it becomes visible.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.common.config.AdConfigManager;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseApi;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.MyAdvertiserResponse;
import com.jalnevik.brirolio.sdk.Tracker;
import com.jalnevik.brirolio.support.base.LoadingPageFragment;
import com.jalnevik.brirolio.support.view.LoadingStateView;
import com.jalnevik.brirolio.support.view.dialog.UnifiedAlertDialog;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.ad.adapter.PublishListAdapter;
import com.jalnevik.brirolio.ui.ad.publish.vm.BasePublishViewModel;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;
import com.jalnevik.brirolio.view.ItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdPublishListFragment extends LoadingPageFragment {

    /**
     * Holds BTC until readArguments replaces it from the arguments, and setCryptoCurrency changes
     * it later; every list request and the minimum-balance lookup read it.
     */
    public String cryptoCurrency = "BTC";
    /**
     * Package visible because the host activity reads this key to match restored fragments to
     * their tab.
     */
    static final String STATUS_ARG = "Status";
    private static final String CURRENCY_ARG = "crypto_currency";


    /**
     * Sent as the last parameter of every list request, next to the tab's own status.
     */
    private static final String STATUS_ALL = "ALL";

    /**
     * Limit of each request; the offset grows by the number of items actually received, not by
     * this value.
     */
    private static final int PAGE_SIZE = 20;

    private String adStatus;
    private AdvertiseApi advertiseApi;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_my_ad)
    RecyclerView myAdListView;

    /**
     * Starts true so the first time the tab becomes visible it loads; requestAdList clears it, and
     * markNeedsRefresh or setCryptoCurrency set it again.
     */
    private boolean needsRefresh = true;


    /**
     * Number of items already loaded, sent as the request offset; zero means the next response
     * replaces the list instead of appending to it.
     */
    int pageOffset = 0;
    PublishListAdapter adapter;
    AdPublishManageActivity activity;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_publish;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to AdPublishManageActivity as its host; any other host
        // throws ClassCastException here.
        this.activity = (AdPublishManageActivity) activity;
    }


    /**
     * Only flags the tab; the reload happens in onVisibilityChanged when the tab next becomes
     * visible, so a hidden tab sends no request.
     */
    public void markNeedsRefresh() {
        this.needsRefresh = true;
    }

    /**
     * Status and currency go into the arguments so they survive recreation; readArguments falls
     * back to ACTIVE and BTC when either is missing or null.
     */
    public static AdPublishListFragment newInstance(String adStatus, String cryptoCurrency) {
        AdPublishListFragment fragment = new AdPublishListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS_ARG, adStatus);
        bundle.putString(CURRENCY_ARG, cryptoCurrency);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadAds(boolean shouldShowPage) {
        // The full loading page shows only for a visible load into an empty list; refresh and load
        // more keep the current rows on screen.
        if (shouldShowPage && adapter.getItemCount() == 0) {
            showLoading();
            myAdListView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        requestAdList();
    }

    @Override
    public void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // Must run first, because loadAds and setCryptoCurrency both rely on the adapter existing.
        setupRecyclerView();
        readArguments();
        // Republishing checks the account thresholds that BasePublishViewModel loads and keeps.
        new ViewModelProvider(requireActivity()).get(BasePublishViewModel.class);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // The arguments are not null-checked, so the fragment has to be created through
        // newInstance.
        adStatus = arguments.getString(STATUS_ARG, "ACTIVE");
        cryptoCurrency = arguments.getString(CURRENCY_ARG, "BTC");
        advertiseApi = RetrofitClient.getInstance().getAdvertiseApi();
    }

    private void requestAdList() {
        // Cleared when the request starts rather than when it succeeds, so a failed load is not
        // repeated on every visibility change; pull to refresh or the error page's retry loads
        // again.
        needsRefresh = false;
        advertiseApi.getMyAdvertisementList(cryptoCurrency, PAGE_SIZE, pageOffset, adStatus, STATUS_ALL)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(new AdListSubscriber(this));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdListView.setLayoutManager(layoutManager);
        myAdListView.setHasFixedSize(true);
        adapter = new PublishListAdapter(activity);
        myAdListView.setAdapter(adapter);

        adapter.setItemClickListener(new ItemClickHandler(this));
        adapter.setOnAdActionListener(new ItemLongClickHandler(this));
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshHandler(this));
    }

    private void applyResult(List<MyAdvertiserItemBean> itemBeans, int pageIndex) {
        // pageIndex is the offset the request was sent with: zero replaces the rows, so a refresh
        // that returns nothing empties the list, and any other value appends.
        if (pageIndex == 0) {
            adapter.setItems(itemBeans);
        } else {
            adapter.addItems(itemBeans);
        }
    }

    /**
     * Shows the loading page when the list is empty; used for the first load, a coin change and
     * the error retry.
     */
    private void resetAndLoad() {
        pageOffset = 0;
        loadAds(true);
    }

    /**
     * Restarts from offset zero without the loading page; pull to refresh and a successful status
     * change use it.
     */
    final void resetAndLoadQuietly() {
        pageOffset = 0;
        loadAds(false);
    }

    /**
     * Keeps the current offset, so the next page is appended after the items already shown.
     */
    final void loadQuietly() {
        loadAds(false);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Both conditions are needed: a visible tab that is not flagged keeps its rows, and a
        // flagged tab waits until it is shown.
        if (isVisible && needsRefresh) {
            resetAndLoad();
        }
    }

    @Override
    public void onPageAction(View view, int action) {
        // Only the error and no-network states cause a full reload; other page actions are ignored.
        if (action == LoadingStateView.ViewStateType.STATE_ERROR || action == LoadingStateView.ViewStateType.STATE_NO_NETWORK) {
            resetAndLoad();
        }
    }

    /**
     * Only three statuses act: ACTIVE sends an unpublish, DISABLED sends a republish once
     * canRepublish passes, and FORBIDDEN shows a dialog leading to the help center without sending
     * anything. Any other status leaves observable null, so nothing happens.
     */
    private void toggleAdStatus(MyAdvertiserItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        io.reactivex.Single observable = null;
        switch (itemBean.status) {
            case "ACTIVE":
                observable = advertiseApi.unpublishAdvertise(itemBean.id);
                Tracker.trackAdvertiseAction(itemBean.type, itemBean.crypto_currency, "republish");
                break;
            case "DISABLED":
                // When the check fails it has already shown its own dialog, so returning here just
                // skips the request.
                if (canRepublish(itemBean)) {
                    observable = advertiseApi.republishAdvertise(itemBean.id,
                            R.string.auth_face_challenge_before_operator_republish_ad);
                    Tracker.trackAdvertiseAction(itemBean.type, itemBean.crypto_currency, "unpublish");
                } else {
                    return;
                }
                break;
            case "FORBIDDEN":
                showConfirmDialog(getString(R.string.advertiser_manage_forbidden),
                        getString(R.string.customer_service),
                        (dialog, which) -> {
                            dialog.dismiss();
                            ActivityNavigator.startActivity(getContext(), HelpCenterActivity.class);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        });
                return;

        }
        if (observable != null) {
            // Kept alive until the fragment is destroyed, so leaving the screen briefly does not
            // cancel the status change.
            observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(RxSchedulers.applySingleAsync())
                    .subscribe(new StatusChangeSubscriber(this, itemBean));
        }
    }

    public void setCryptoCurrency(String newCurrency) {
        // Before setupRecyclerView has run the adapter is null and the call returns without
        // storing the new currency, leaving the one from the arguments.
        if (adapter == null) {
            return;
        }
        needsRefresh = true;
        cryptoCurrency = newCurrency;
        // Emptying the rows first makes loadAds see an empty list and show the loading page
        // instead of the old coin's ads.
        adapter.setItems(new ArrayList<>());
        resetAndLoad();
    }

    /**
     * The cancel button only dismisses; the ok listener passed in has to dismiss the dialog
     * itself, as each caller's listener does.
     */
    private void showConfirmDialog(String title, String okText, DialogInterface.OnClickListener onClickListener) {
        new UnifiedAlertDialog.UnifiedAlertDialogBuilder(getContext())
                .setMessage(title)
                .setGravity(Gravity.START)
                .setAlertStyle(0)
                .setOkButton(okText, onClickListener)
                .setCancelButton(getString(R.string.cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                .create();
    }

    /**
     * The progress dialog shown here is hidden by AdDetailSubscriber on success and on error
     * alike.
     */
    private void loadAdvertisement(String adId) {
        showProgressDialog();
        RetrofitClient.getInstance().getAdvertiseApi()
                .getAdvertisement(adId)
                .compose(RxSchedulers.applySingleAsync())
                .compose(activity.bindToLifecycle())
                .subscribe(new AdDetailSubscriber(this));
    }

    /**
     * Returns false only after showing a dialog that lets the user fix the cause, so callers just
     * stop. The balance is the available amount of the ad's coin in the OTC asset list, or 0 when
     * that coin is not listed.
     */
    private boolean canRepublish(MyAdvertiserItemBean itemBean) {
        //获取该币种和广告类型双重限制下，对应的额度
        String minBalanceStr = AdConfigManager.getInstance().getMinBalance(cryptoCurrency, itemBean.type);
        String balance = "0";
        for (AssetItemBean item : CoinAccountManager.getInstance().getOtcAssetList()) {
            if (TextUtils.equals(item.currency, itemBean.crypto_currency)) {
                balance = item.available;
                break;
            }
        }
        BigDecimal balanceDecimalValue = new BigDecimal(balance);
        // For example a minimum of 0.01 against an available 0.005 compares below zero, so the
        // deposit dialog opens and no request is sent.
        if (balanceDecimalValue.compareTo(new BigDecimal(minBalanceStr)) < 0) {
            showConfirmDialog(getString(R.string.advertiser_manage_disabled_balance, minBalanceStr, itemBean.crypto_currency),
                    getString(R.string.wallet_deposit),
                    new WalletDepositHandler(this, itemBean));
            return false;
        }

        //只有sell广告要检测限额
        BigDecimal maxAmount = itemBean.price.multiply(balanceDecimalValue);
        if (TextUtils.equals(itemBean.type, "SELL") && itemBean.min_amount.compareTo(maxAmount) > 0) {
            showConfirmDialog(getString(R.string.advertiser_manage_disabled_min_amount),
                    getString(R.string.advertiser_manage_modify_limit),
                    new MinAmountModifyHandler(this, itemBean));
            return false;
        }

        return true;
    }

    /**
     * One page of my ads: fills or extends the list, moves the offset on, and shows the empty or
     * error page when there is nothing to show.
     */
    static class AdListSubscriber extends ResponseCallback<MyAdvertiserResponse, Response<MyAdvertiserResponse>> {
        private final AdPublishListFragment fragment;

        AdListSubscriber(AdPublishListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(MyAdvertiserResponse data) {
            // A null body or list counts as an empty page, so the offset stays where it is and the
            // empty page shows if nothing was loaded before.
            List<MyAdvertiserItemBean> items = data == null || data.getAdvertisements() == null
                    ? new ArrayList<>() : data.getAdvertisements();
            // The offset read here is the one the request used, since it only changes on the next
            // line; for example 20 rows at offset 0 replace the list and move the offset to 20.
            fragment.applyResult(items, fragment.pageOffset);
            fragment.pageOffset += items.size();
            // Both indicators are finished whichever gesture started the load, so neither is left
            // running.
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            if (fragment.adapter.getItemCount() == 0) {
                fragment.showEmpty();
            } else {
                fragment.showContent();
            }
        }

        @Override
        public void onError(Throwable e) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            // With rows already on screen an error leaves them in place and shows nothing; only an
            // empty list switches to the error page, whose retry comes back through onPageAction.
            if (fragment.adapter.getItemCount() == 0) {
                fragment.showError(e);
            }
        }
    }

    /** A tapped ad opens its edit screen once its detail has loaded. */
    static class ItemClickHandler implements ItemClickListener {
        private final AdPublishListFragment fragment;

        ItemClickHandler(AdPublishListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(View view, int position) {
            MyAdvertiserItemBean item = fragment.adapter.getItem(position);
            if (item != null) {
                fragment.loadAdvertisement(item.id);
            }
        }
    }

    /** A row's own buttons: publish/unpublish toggles the ad, edit opens it like a tap. */
    static class ItemLongClickHandler implements PublishListAdapter.OnAdActionListener {
        private final AdPublishListFragment fragment;

        ItemLongClickHandler(AdPublishListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onActionClick(View view, int position) {
            // A null item is ignored inside toggleAdStatus.
            fragment.toggleAdStatus(fragment.adapter.getItem(position));
        }

        @Override
        public void onEditClick(View view, int position) {
            MyAdvertiserItemBean item = fragment.adapter.getItem(position);
            if (item != null) {
                fragment.loadAdvertisement(item.id);
            }
        }
    }

    /** Pull to refresh restarts from the first page; load more asks for the next one. */
    static class RefreshHandler implements OnRefreshLoadMoreListener {
        private final AdPublishListFragment fragment;

        RefreshHandler(AdPublishListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            fragment.resetAndLoadQuietly();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            fragment.loadQuietly();
        }
    }

    /**
     * After an ad went on or off line, this tab reloads and the other tab is marked to reload
     * when it shows.
     */
    static class StatusChangeSubscriber extends ResponseCallback<Object, Response<Object>> {
        private final AdPublishListFragment fragment;
        private final MyAdvertiserItemBean item;

        StatusChangeSubscriber(AdPublishListFragment fragment, MyAdvertiserItemBean item) {
            this.fragment = fragment;
            this.item = item;
        }

        @Override
        public void onSuccess(Object data) {
            // The ad moved to the other tab, which reloads the next time it shows.
            for (androidx.fragment.app.Fragment page : fragment.activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof AdPublishListFragment) {
                    ((AdPublishListFragment) page).markNeedsRefresh();
                }
            }
            // This tab was marked along with the others above; reloading it now clears its own
            // flag again, so only the other tab waits for its next showing.
            fragment.resetAndLoadQuietly();
        }

        @Override
        public void onError(Throwable e) {
            // A failed change leaves the list as it is and only shows the error message.
            fragment.showToast(e.getMessage());
        }
    }

    /** Opens the edit screen with the loaded detail. */
    static class AdDetailSubscriber extends ResponseCallback<AdvertiserDetailResponse, Response<AdvertiserDetailResponse>> {
        private final AdPublishListFragment fragment;

        AdDetailSubscriber(AdPublishListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(AdvertiserDetailResponse data) {
            fragment.hideProgressDialog();
            // The id comes from the loaded detail, not from the row; the request code makes the
            // activity's onActivityResult mark both tabs for reload when the edit screen returns
            // OK.
            fragment.activity.startActivityForResult(AdEditActivity.newIntent(fragment.activity, data.advertisement.id), AdPublishManageActivity.REQUEST_CODE_PUBLISH);
        }

        @Override
        public void onError(Throwable e) {
            fragment.hideProgressDialog();
            fragment.showToast(e.getMessage());
        }
    }

    /** The balance is below the minimum: the dialog's button opens the OTC deposit of the ad's coin. */
    static class WalletDepositHandler implements DialogInterface.OnClickListener {
        private final AdPublishListFragment fragment;
        private final MyAdvertiserItemBean item;

        WalletDepositHandler(AdPublishListFragment fragment, MyAdvertiserItemBean item) {
            this.fragment = fragment;
            this.item = item;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            fragment.startActivity(WalletOperatorActivity.newIntent(fragment.getContext(), item.crypto_currency, "OTC", 0));
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }
    }

    /** The minimum amount exceeds what the balance covers: the dialog's button opens the ad to edit its limits. */
    static class MinAmountModifyHandler implements DialogInterface.OnClickListener {
        private final AdPublishListFragment fragment;
        private final MyAdvertiserItemBean item;

        MinAmountModifyHandler(AdPublishListFragment fragment, MyAdvertiserItemBean item) {
            this.fragment = fragment;
            this.item = item;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Goes through the same path as a tap, so the progress dialog shows while the detail
            // loads before the edit screen opens.
            fragment.loadAdvertisement(item.id);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }
    }
}
