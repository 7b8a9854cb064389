package com.jalnevik.brirolio.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.order.AdTradeItemBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdTradeListResponse;
import com.jalnevik.brirolio.support.base.LoadingPageFragment;
import com.jalnevik.brirolio.ui.order.adapter.OrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of OrderListActivity: the user's trades in the tab's stages (v1/trade/list), newest
 * first, 20 a page; pull to refresh, scroll up for more. A row opens the order (OrderListAdapter).
 */
public class OrderListFragment extends LoadingPageFragment {

    /** Told the rows left and whether any conversation is unread after a row is deleted. */
    public interface OrderListRefreshListener {
        void onCountsChanged(int count, boolean hasUnread);
    }

    /** The same report for the older list adapter (ui.account.adapter.OrderListAdapter). */
    public interface CountChangeListener {
        void onCountChanged(int count, boolean hasUnread);
    }

    private static final String ARG_STAGES = "stages";
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String stages;
    private int offset;
    private boolean needsRefresh = true;
    private OrderListAdapter adapter;

    public static OrderListFragment newInstance(String stages) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STAGES, stages);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onViewCreated2(View view, @Nullable Bundle savedInstanceState) {
        stages = getArguments() == null ? null : getArguments().getString(ARG_STAGES);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new OrderListAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(0));
        refreshLayout.setOnLoadMoreListener(layout -> load(offset));
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Orders move on other screens (paid, released, cancelled): each return reloads the tab.
        if (isVisible && adapter != null) {
            if (needsRefresh && adapter.getItemCount() == 0) showLoading();
            needsRefresh = false;
            load(0);
        }
    }

    @Override
    public void onPageAction(View view, int action) {
        showLoading();
        load(0);
    }

    /** Loads the page starting at [from]; from 0 replaces the rows, any other appends. */
    private void load(int from) {
        RetrofitClient.getInstance().getTradeApi()
                .getAdTradeList(null, PAGE_SIZE, from, stages, null)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SingleObserver<Response<AdTradeListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<AdTradeListResponse> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (!response.success || response.data == null) {
                            showErrorMessage(response.message);
                            return;
                        }
                        List<AdTradeItemBean> trades = response.data.trades == null
                                ? new ArrayList<>() : response.data.trades;
                        if (from == 0) {
                            adapter.replaceItems(trades);
                        } else {
                            adapter.appendItems(trades);
                        }
                        offset = from + trades.size();
                        refreshLayout.setEnableLoadMore(trades.size() >= PAGE_SIZE);
                        if (adapter.getItemCount() == 0) {
                            showEmpty();
                        } else {
                            showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (adapter.getItemCount() == 0) {
                            showError(e);
                        } else {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
