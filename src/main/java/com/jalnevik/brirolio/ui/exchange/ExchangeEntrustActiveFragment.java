/*
 * Shows the logged-in user's open exchange orders in a refreshable list. A switch can narrow the
 * list to the current symbol, and the user can cancel one order or all shown orders. The injected
 * presenter is attached in initView and detached in onDestroyView, and in between it loads orders
 * and reports results through the view callbacks. Work starts when the page becomes selected: the
 * symbol is read from ExchangeContainerFragment, the filter is reapplied, and a fresh load is
 * requested. The loaded flag keeps loadData from asking the presenter again until a page selection
 * or a status change resets it.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.callback.AppealCallback;
import com.jalnevik.brirolio.presenter.exchange.ActiveOrderPresenter;
import com.jalnevik.brirolio.presenter.exchange.contract.ActiveOrderContract;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.support.base.LoadingPageFragment;
import com.jalnevik.brirolio.support.view.ListDividerDecoration;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.exchange.adapter.EntrustActiveAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

public class ExchangeEntrustActiveFragment extends LoadingPageFragment implements AppealCallback, ActiveOrderContract.ActiveOrderView {

    @Inject
    ActiveOrderPresenter presenter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.switch_hide_others)
    SwitchCompat switchHideOthers;

    EntrustActiveAdapter adapter;

    /**
     * Symbol from the container fragment, refreshed on each page selection and null until the page
     * is first selected.
     */
    private String symbol;

    /**
     * Set after any load attempt. Selecting the page and onStatusChanged clear it to force a
     * reload.
     */
    boolean loaded = false;

    /**
     * The arguments bundle is empty; the symbol comes from the container at selection time.
     */
    public static ExchangeEntrustActiveFragment newInstance() {
        ExchangeEntrustActiveFragment fragment = new ExchangeEntrustActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.btn_cancel_all)
    void onClickCancelAll() {

        // With an empty list no dialog appears.
        if (adapter.getItemCount() > 0) {
            String tip;
            // The confirmation names the symbol only when the hide-others switch is on, matching
            // the narrowed list on screen.
            if (switchHideOthers.isChecked()) {
                tip = getString(R.string.please_ensure_cancel_symbol_order, symbol);
            } else {
                tip = getString(R.string.please_ensure_cancel_all_orders);
            }

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_cancel_order)
                    .setMessage(tip)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).setPositiveButton(R.string.ok, (dialog, which) -> {
                // Passes the adapter's getDisplayedOrders list to the presenter, so what is sent
                // depends on the adapter's current filter.
                presenter.cancelAllOrders(adapter.getDisplayedOrders());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }).show().setOwnerActivity(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view, so later results
        // are not delivered to released widgets.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected void onPageSelectedChanged(boolean pageSelected) {
        super.onPageSelectedChanged(pageSelected);
        if (!pageSelected) return;

        // The container must have been added to the activity's fragment manager under its simple
        // class name as tag; otherwise f is null and getSymbol throws NullPointerException.
        ExchangeContainerFragment f = (ExchangeContainerFragment)
                getActivity().getSupportFragmentManager().findFragmentByTag(ExchangeContainerFragment.class.getSimpleName());
        symbol = f.getSymbol();
        if (switchHideOthers.isChecked()) {
            adapter.setSymbolFilter(symbol);
        } else {
            adapter.setSymbolFilter((String) null);
        }

        // Orders placed or cancelled on the trade pages since the last load are asked for again.
        loaded = false;
        loadData(true);
    }

    /**
     * When logged in, the presenter is asked only if loaded is false. When logged out, the list is
     * emptied and the empty message shown with no request. Both paths set loaded, so a logged-out
     * call also counts as loaded until the next reset.
     */
    private void loadData(boolean showLoading) {
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            if (!loaded) {
                presenter.loadOrders();
                // The loading view stays until showOrders or showLoadError replaces it.
                if (showLoading) showLoading();
            }
        } else {
            adapter.clearOrders();
            showEmptyMessage(getString(R.string.no_exchange_entrust));
        }
        loaded = true;
    }

    @Override
    public void setCanLoadMore(boolean hasNextPage) {
        // A true value re-enables load-more after an earlier no-more-data state; false marks the
        // list as complete.
        if (hasNextPage) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.exchange_entrust_active;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));

        adapter = new EntrustActiveAdapter();
        // Cancel clicks arrive as positions. The item is read at that position when the click
        // arrives and passed with its index, so onOrdersCancelled can remove the same row.
        adapter.getCancelClickSubject().subscribe(position -> presenter.cancelOrder(position, adapter.getItem(position)));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more gestures go through ActiveOrderRefreshListener, which is
        // given this fragment.
        refreshLayout.setOnRefreshLoadMoreListener(new ActiveOrderRefreshListener(this));

        // Toggling only re-filters the rows already loaded with the current symbol; no new request
        // is made.
        switchHideOthers.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                adapter.setSymbolFilter(symbol);
            } else {
                adapter.setSymbolFilter((String) null);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Attached last, after the adapter and listeners exist, because presenter callbacks use
        // them.
        presenter.attachView(this);
    }

    @Override
    public void showMoreOrders(List<ExchangeOrderBean> orders) {
        adapter.addOrders(orders);
    }

    @Override
    public void showLoadError(CharSequence tip) {
        showToast(tip);
        // The error page replaces the list only when nothing is loaded; existing rows stay
        // visible, and a toast alone reports the error.
        if (adapter.getItemCount() == 0) {
            showErrorMessage(tip);
        }
    }

    @Override
    public void onStatusChanged(View view, int status) {

        // Only statuses 2 and 4 force a reload; every other status is ignored.
        if (status == 2 || status == 4) {
            loaded = false;
            loadData(true);
        }
    }

    @Override
    public void showProgress(boolean isOpen) {
        if (isOpen) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showMessage(CharSequence tip) {
        showToast(tip);
    }

    @Override
    public void showOrders(List<ExchangeOrderBean> orders) {

        if (orders.size() == 0) {
            showEmptyMessage(getString(R.string.no_exchange_entrust));
        } else {
            showContent();
        }
        // The adapter is updated even for an empty result, so rows from an earlier load are
        // replaced.
        adapter.setOrders(orders);
        loaded = true;
    }

    @Override
    public void onOrdersCancelled(boolean cancelledAll, @Nullable Integer position) {
        // A full cancel empties the list. A single cancel removes the row at position. With
        // cancelledAll false and a null position nothing is removed, but the success toast still
        // shows.
        if (cancelledAll) {
            adapter.clearOrders();
        } else if (position != null) {
            adapter.removeOrder(position);
        }

        showToast(getString(R.string.order_cancel_successfully));
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}
