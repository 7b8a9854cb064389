/*
 * Loads one tab of OTC orders page by page with RxJava. afterInitView reads the stages argument,
 * wires the list and refresh layout and makes the first load(0). Pull-down, the error page action
 * and onResume restart from 0, while pull-up continues from offset. load keeps one request at a
 * time in request. showOrders, run on the main thread, turns the raw trades into AdTradeItemBean
 * rows, replaces or appends them and advances offset. onDestroyView disposes the request so no
 * callback reaches a destroyed view.
 */
package com.jalnevik.brirolio.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.order.AdTradeItemBean;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdTradeListResponse;
import com.jalnevik.brirolio.support.base.LoadingPageFragment;
import com.jalnevik.brirolio.ui.order.adapter.OrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One tab of my OTC orders: the orders in the given stages (v1/trade/list), newest first, pulled
 * to refresh and paged by pull-up; a row opens the order (OrderListAdapter).
 */
public class OrderListFragment extends LoadingPageFragment {

    /** Row count and unread flag of a list, for the tab badges. */
    public interface CountChangeListener {
        void onCountChanged(int count, boolean unread);
    }

    /**
     * The listener given to setRefreshListener is passed on to the adapter.
     */
    public interface OrderListRefreshListener {
        void onCountsChanged(int count, boolean unread);
    }

    private static final String ARG_STAGES = "stages";
    private static final int PAGE_SIZE = 20;

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private final OrderListAdapter adapter = new OrderListAdapter();
    private final Gson gson = new Gson();
    private String stages;
    /**
     * Start of the page being loaded, then the number of rows held once that page arrives.
     */
    private int offset;
    private Disposable request;

    /** @param stages the order stages this tab lists, comma separated */
    public static OrderListFragment newInstance(String stages) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STAGES, stages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // A missing argument falls back to an empty stage list.
        stages = requireArguments().getString(ARG_STAGES, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(0));
        // Pull-up asks from the current offset, the number of rows already shown.
        refreshLayout.setOnLoadMoreListener(layout -> load(offset));
        showLoading();
        load(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An order opened from the list may have moved on (or left this tab, or joined it); show the tab anew on return.
        if (request != null && request.isDisposed()) {
            load(0);
        }
    }

    public void setRefreshListener(OrderListRefreshListener listener) {
        adapter.setRefreshListener(listener);
    }

    private void load(int from) {
        // Disposing the previous request first means a refresh and a load-more never both land;
        // only the newest result is shown.
        if (request != null) request.dispose();
        // offset holds the request's start until showOrders adds the rows, so offset 0 there means
        // a first page that replaces the list.
        offset = from;
        request = RetrofitClient.getInstance().getTradeApi().getAdTradeList(null, PAGE_SIZE, from, stages, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AdTradeListResponse, Response<AdTradeListResponse>>() {
                    @Override
                    public void onSuccess(AdTradeListResponse data) {
                        showOrders(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // With no rows, the error page shows, and its action (onPageAction)
                        // retries. With rows, they stay and only a message appears.
                        if (adapter.getItemCount() == 0) showError(e);
                        else show(e.getMessage());
                    }
                });
    }

    private void showOrders(AdTradeListResponse data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        List<AdTradeItemBean> orders = new ArrayList<>();
        if (data.trades != null) {
            for (Object trade : data.trades) {
                // trades holds untyped objects, so each is turned into a JSON tree and read back
                // as an AdTradeItemBean.
                orders.add(gson.fromJson(gson.toJsonTree(trade), AdTradeItemBean.class));
            }
        }
        if (offset == 0) adapter.replaceItems(orders);
        else adapter.appendItems(orders);
        // A load-more from 20 that brings 7 rows makes offset 27. Since 7 is under PAGE_SIZE,
        // further load-more is turned off.
        offset += orders.size();
        refreshLayout.setNoMoreData(orders.size() < PAGE_SIZE);
        if (adapter.getItemCount() == 0) showEmpty();
        else showContent();
    }

    @Override
    public void onPageAction(View view, int action) {
        // The page action restarts from the first page with the loading state shown.
        showLoading();
        load(0);
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps a late response from calling back into views that no longer exist.
        if (request != null) request.dispose();
        super.onDestroyView();
    }
}
