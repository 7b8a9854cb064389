package com.jalnevik.brirolio.ui.exchange;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** Pull to refresh reloads the order history; pulling past the end loads the next page. */
class HistoryOrderRefreshListener implements OnRefreshLoadMoreListener {
    private final ExchangeEntrustHistoryFragment fragment;

    HistoryOrderRefreshListener(ExchangeEntrustHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadMoreOrders();
    }
}
