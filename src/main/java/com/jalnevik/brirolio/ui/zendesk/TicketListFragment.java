/*
 * Loads a paged support ticket list for a fixed set of statuses and hides tickets last updated 90
 * or more days ago. Pull-to-refresh, load-more, retry, becoming visible with no items, and
 * RESULT_OK results all go through refresh, which requests the page held in nextPage. A successful
 * reply replaces the adapter's list for page 1 or appends to it for later pages, and it advances
 * nextPage only when the server reports a next page. nextPage therefore both picks the page to
 * fetch and lets stale replies be discarded.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.TicketListFragmentBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.response.ZendeskApiSingleObserver;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.RequestsResponse;
import com.jalnevik.brirolio.sdk.SupportManager;
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment;
import com.jalnevik.brirolio.ui.zendesk.adapter.TicketListAdapter;
import com.jalnevik.brirolio.ui.zendesk.adapter.ZendeskTime;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class TicketListFragment extends ViewPagerBindingFragment<TicketListFragmentBinding> {
    private static final String EXTRA_TICKET_STATUS = "ticket_status";
    /**
     * 90 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms, which is beyond int range, so the L on the last
     * factor makes the product a long.
     */
    private static final long LIMIT_TIME = 90 * 24 * 60 * 60 * 1000L; // 3个月前的工单列表不展示
    private static final int LIMIT = 20;

    private TicketListFragmentBinding binding;
    private TicketListAdapter ticketListAdapter;

    private String[] ticketStatusArray;
    /**
     * This only advances after a successful reply that has a next page, and it is reset to 1 by
     * pull-to-refresh or a returning result.
     */
    private int nextPage = 1; // 请求的下一页

    private void getTicketList(String[] ticketStatusArray, int page) {
        // Appends a comma after each status and then drops the last one, so {"solved"} becomes
        // "solved" and the four unsolved statuses become "new,hold,open,pending". The length check
        // skips the delete when the array is empty.
        StringBuilder builder = new StringBuilder();
        for (String s : ticketStatusArray) {
            builder.append(s);
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        SupportManager.getInstance().zendeskRequestsApi.getTicketsByStatus(builder.toString(), page, LIMIT)
                .flatMap((Function<RequestsResponse<List<TicketBean>>, SingleSource<RequestsResponse<List<TicketBean>>>>) listRequestsResponse -> {
                    // 处理3个月前的工单就不展示数据了
                    List<TicketBean> tickets = new ArrayList<>();
                    // Scans in server order and stops at the first ticket that is 90 or more days
                    // old. That ticket and all later ones on the page are dropped, even newer
                    // ones, and next_page is cleared so no further page is offered.
                    for (TicketBean bean : listRequestsResponse.requests) {
                        if (System.currentTimeMillis() - ZendeskTime.parse(bean.updated_at).getTime() < LIMIT_TIME) {
                            tickets.add(bean);
                        } else {
                            listRequestsResponse.next_page = null;
                            break;
                        }
                    }
                    listRequestsResponse.requests = tickets;
                    return Single.just(listRequestsResponse);
                })
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(new ZendeskApiSingleObserver<RequestsResponse<List<TicketBean>>>() {
                    @Override
                    public void onSuccess(RequestsResponse<List<TicketBean>> response) {
                        // Both finish calls run before the stale check, so the indicators stop
                        // even when the reply is thrown away.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Example: load-more asks for page 2, then a pull-to-refresh sets nextPage
                        // to 1 before that reply arrives; since 1 ≠ 2, the page-2 data is dropped
                        // instead of being appended to the fresh list.
                        if (nextPage != page) { // 失败的旧的请求回来，处理脏数据
                            return;
                        }
                        if (page == 1) {
                            ticketListAdapter.setTickets(response.requests);
                        } else {
                            ticketListAdapter.appendTickets(response.requests);
                        }
                        // With no next page, nextPage stays at the page just loaded and the layout
                        // is told there is no more data.
                        if (!TextUtils.isEmpty(response.next_page)) {
                            nextPage = page + 1;
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                        // Emptiness is judged on the whole adapter, so an appended empty page
                        // keeps the existing rows on screen.
                        if (ticketListAdapter.getItemCount() == 0) {
                            binding.statefulLayout.setEmptyMessage(getString(R.string.help_ticket_list_empty)).showEmpty();
                        } else {
                            binding.statefulLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // A status from 401 to 499 shows the empty message even when items are
                            // displayed. Any other failure shows the error view only when the
                            // adapter has nothing to keep showing.
                            if (httpException.code() > 400 && httpException.code() < 500) {
                                binding.statefulLayout.setEmptyMessage(getString(R.string.help_ticket_list_empty)).showEmpty();
                                return;
                            }
                        }
                        if (ticketListAdapter.getItemCount() == 0) {
                            binding.statefulLayout.setError(e).showError();
                        }
                    }
                });
    }

    /**
     * The statuses are stored in the fragment arguments so initView can read them back after the
     * fragment is recreated.
     */
    public static TicketListFragment newInstance(String... status) {
        TicketListFragment fragment = new TicketListFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(EXTRA_TICKET_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refresh(boolean progress) {
        // The full-screen loading state is shown only when the list is empty, so existing rows
        // stay visible during a reload.
        if (progress && ticketListAdapter.getItemCount() == 0) {
            binding.statefulLayout.showLoading();
        }
        getTicketList(ticketStatusArray, nextPage);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        binding = getBinding();
        ticketStatusArray = getArguments().getStringArray(EXTRA_TICKET_STATUS);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        ticketListAdapter = new TicketListAdapter(this);
        binding.recyclerView.setAdapter(ticketListAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 1 while load-more keeps the current nextPage, so
            // one refresh method serves both.
            nextPage = 1;
            refresh(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(false));
        binding.statefulLayout.setOnRetryClickListener(v -> {
            refresh(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TicketListActivity.REQUEST_TICKET_DETAILS
                || requestCode == TicketListActivity.REQUEST_CREATE_TICKET) {
            nextPage = 1;
            refresh(false);
        }
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Loads the first time the page is shown and again whenever it becomes visible with an
        // empty list; in every other case any running refresh animation is stopped.
        if (isVisible && ticketListAdapter.getItemCount() == 0) {
            refresh(true);
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }
}
