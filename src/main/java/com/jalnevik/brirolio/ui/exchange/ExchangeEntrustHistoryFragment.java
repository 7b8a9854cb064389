/*
 * Shows the logged-in user's finished exchange orders in a paged, refreshable list driven by the
 * injected HistoryOrderPresenter. The presenter is attached in initView and detached in
 * onDestroyView. In between it loads pages and reports back through the view callbacks. Unlike the
 * active-orders page, selecting this page does not reset loaded. The first selection fetches, and
 * later selections keep the list already shown; only onStatusChanged with status 2 or 4 forces a
 * new fetch.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.callback.AppealCallback;
import com.jalnevik.brirolio.presenter.exchange.HistoryOrderPresenter;
import com.jalnevik.brirolio.presenter.exchange.contract.HistoryOrderContract;
import com.jalnevik.brirolio.support.base.LoadingPageFragment;
import com.jalnevik.brirolio.support.view.ListDividerDecoration;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.exchange.adapter.EntrustHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class ExchangeEntrustHistoryFragment extends LoadingPageFragment implements AppealCallback, HistoryOrderContract.HistoryOrderView {
    @Inject
    HistoryOrderPresenter presenter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private EntrustHistoryAdapter adapter;

    /**
     * Set by every loadData call and by showOrders, and cleared only in onStatusChanged.
     */
    boolean loaded = false;

    /**
     * Takes no arguments; all data comes through the presenter.
     */
    public static ExchangeEntrustHistoryFragment newInstance() {
        return new ExchangeEntrustHistoryFragment();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exchange_entrust_history;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));

        adapter = new EntrustHistoryAdapter();
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more are handled by HistoryOrderRefreshListener, which receives
        // this fragment.
        refreshLayout.setOnRefreshLoadMoreListener(new HistoryOrderRefreshListener(this));
        // Attached after the adapter exists, because presenter callbacks write to it.
        presenter.attachView(this);
    }

    @Override
    protected void onPageSelectedChanged(boolean pageSelected) {
        super.onPageSelectedChanged(pageSelected);
        if (!pageSelected) return;

        // loaded is not reset here, so after the first selection loadData makes no request unless
        // a status change cleared the flag.
        loadData(true);
    }

    private void loadData(boolean showLoading) {
        // When logged in, the presenter is asked only if loaded is false. When logged out, no
        // request is made, and the flag is still set, so logging in later needs a status change to
        // fetch.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            if (!loaded) {
                presenter.loadOrders();
                if (showLoading) showLoading();
            }
        } else {
            adapter.clearOrders();
            // On the logged-out path no presenter call will end a pull-to-refresh, so it is
            // finished here.
            refreshLayout.finishRefresh();
            showEmptyMessage(getString(R.string.no_exchange_entrust));
        }
        loaded = true;
    }

    @Override
    public void setCanLoadMore(boolean hasNextPage) {
        if (hasNextPage) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoadError(CharSequence tip) {
        showToast(tip);
        // The error page replaces the list only when no rows are loaded; otherwise the toast alone
        // reports the error.
        if (adapter.getItemCount() == 0) {
            showErrorMessage(tip);
        }
    }

    @Override
    public void showMoreOrders(List<ExchangeOrderBean> orders) {
        // Appends a further page below the rows already shown.
        adapter.addOrders(orders);
    }

    @Override
    public void onStatusChanged(View view, int status) {

        // Only statuses 2 and 4 clear loaded and reload; all others are ignored.
        if (status == 2 || status == 4) {
            loaded = false;
            loadData(true);
        }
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

}
