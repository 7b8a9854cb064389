/*
 * Shows the hot issue list from HotIssuePresenterImpl, which answers through showHome or onError
 * and may answer one load more than once. Each answer ends any pull to refresh, and showHome
 * stores the support link that the title's right button opens. The page switches between its
 * loading, empty, content and error states; the presenter is attached before the first load and
 * detached on destroy.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.zendesk.HotIssueBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.presenter.zendesk.HotIssueContract;
import com.jalnevik.brirolio.presenter.zendesk.HotIssuePresenterImpl;
import com.jalnevik.brirolio.support.base.LoadingBaseActivity;
import com.jalnevik.brirolio.support.view.LoadingStateView;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.ui.zendesk.adapter.HotIssueAdapter;
import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * 帮助中心：热门问题（先显示缓存，再显示后台结果），我的工单，在线客服。
 * Opened from the deep link /helpCenter, the appeal screens and the ad publish list.
 */
public class HelpCenterActivity extends LoadingBaseActivity implements Injectable, HotIssueContract.HomeView {

    @Inject
    HotIssuePresenterImpl hotIssueRequestPresenter;

    SmartRefreshLayout refreshLayout;
    RecyclerView rvHelpList;

    private Unbinder unbinder;
    private HotIssueAdapter adapter;
    /** The "all support" page the server names with the hot issues; the title's right button opens it. */
    private String zendeskLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        unbinder = new HelpCenterActivity_ViewBinding(this);
        adapter = new HotIssueAdapter();
        rvHelpList.setLayoutManager(new LinearLayoutManager(this));
        rvHelpList.setAdapter(adapter);
        // Pull to refresh only; the list has no paging.
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads without the loading state, so the current list stays visible.
        refreshLayout.setOnRefreshListener(layout -> hotIssueRequestPresenter.loadHome());
        setLoadingClickListener(new LoadingStateView.OnRetryListener() {
            @Override
            public void onPageAction(View view, int action) {
                // The retry action on the error page shows the loading state and loads again.
                showLoading();
                hotIssueRequestPresenter.loadHome();
            }
        });
        // Attached before loadHome so the first answer has a view to reach.
        hotIssueRequestPresenter.attachView(this);
        showLoading();
        hotIssueRequestPresenter.loadHome();
    }

    @Override
    public void showHome(List<HotIssueBean> homeHotIssues, String zendeskLink) {
        refreshLayout.finishRefresh();
        // The link is kept even when the list is empty.
        this.zendeskLink = zendeskLink;
        if (homeHotIssues == null || homeHotIssues.isEmpty()) {
            // A null or empty list shows the empty state and leaves the adapter as it was.
            showEmpty();
            return;
        }
        adapter.setIssueList(homeHotIssues);
        showContent();
    }

    @Override
    public void onError(Throwable e) {
        refreshLayout.finishRefresh();
        // Cached issues already on screen stay; the error state only replaces an empty page.
        if (adapter.getItemCount() == 0) {
            showError(e);
        } else {
            showToast(e.getMessage());
        }
    }

    void onTitleLeftClicked() {
        finish();
    }

    void onTitleRightClicked() {
        // Without a link the button does nothing.
        if (!TextUtils.isEmpty(zendeskLink)) {
            ActivityNavigator.startActivity(this, WebActivity.createIntent(this, getString(R.string.help_center), zendeskLink));
        }
    }

    void onMyTicketsClicked() {
        ActivityNavigator.startActivity(this, TicketListActivity.class);
    }

    void onOnlineAgentsClicked() {
        ActivityNavigator.startActivity(this, ChatActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Detached before the views are unbound.
        hotIssueRequestPresenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
