/*
 * Shows one paged list of users in a pull-to-refresh layout; a type argument chooses trusting,
 * trusted or blocking users. A first load runs when the page becomes visible with an empty list.
 * Pull-to-refresh resets the offset to zero, and load-more continues from the stored offset.
 * getTrustUserList picks the API call by type; on success it replaces or appends the items, moves
 * the offset forward, and turns off load-more once a short page arrives. The adapter's item count
 * decides whether the stateful layout shows the loading, empty, content or error view.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.user.list.UserListAdapter;

import app.binding.FragmentTrustBinding;

import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.UserApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.TrustUserListResponse;
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TrustFragment extends ViewPagerBindingFragment<FragmentTrustBinding> {
// ------------------------------------------------------------------------- constants & fields

  public static final int TYPE_TRUSTING = 1;
  public static final int TYPE_TRUSTED = 2;
  public static final int TYPE_BLOCKING = 3;

  private static final String EXTRA_TYPE = "type";

  private FragmentTrustBinding binding;
  private UserListAdapter trustRecyclerAdapter;
  private UserApi userApi;
  /**
   * Page size sent with every request. A page with fewer users than this is treated as the last
   * one.
   */
  private final int LIMIT = 20;
  private int type;
  /**
   * Number of users already loaded. Zero means the next response replaces the list instead of
   * being appended to it.
   */
  private int offset = 0;

// ------------------------------------------------------------------------- init fragment

  public static TrustFragment newInstance(int type) {
    TrustFragment fragment = new TrustFragment();
    Bundle instance = new Bundle();
    instance.putInt(EXTRA_TYPE, type);
    fragment.setArguments(instance);
    return fragment;
  }

// ------------------------------------------------------------------------- data request

  private void requestData(boolean showLoading) {
    // Only the first load and a retry show the full-screen loading state. Refresh and load-more
    // use the refresh layout's own indicator.
    if (showLoading) binding.statefulLayout.showLoading();
    getTrustUserList();
  }

  private void getTrustUserList() {
    Single<Response<TrustUserListResponse>> response;
    switch (type) {
      case TYPE_TRUSTING:
        response = userApi.getTrustingUserList(LIMIT, offset);
        break;
      case TYPE_TRUSTED:
        response = userApi.getTrustedUserList(LIMIT, offset);
        break;
      case TYPE_BLOCKING:
        response = userApi.getBlockingUserList(LIMIT, offset);
        break;
      default:
        // A type outside the three constants ends here with an exception; this includes 0 when no
        // type argument was stored.
        throw new IllegalStateException("Error type:" + type);
    }

    // The offset is captured when the request is made. The callback then chooses between replacing
    // and appending, and computes the next offset, from the page it actually asked for.
    final int requestOffset = offset;
    response.compose(RxSchedulers.applySingleAsync())
        .compose(bindToLifecycle())
        .subscribe(new ApiCallback<TrustUserListResponse, Response<TrustUserListResponse>>() {
          @Override public void onSuccess(TrustUserListResponse data) {
            if (requestOffset == 0) {
              trustRecyclerAdapter.setItems(data.users);
              binding.refreshLayout.finishRefresh();
            } else {
              trustRecyclerAdapter.addItems(data.users);
              binding.refreshLayout.finishLoadMore();
            }

            // Example: a request at offset 40 that returns 15 users sets the offset to 55. Because
            // 15 is below 20, load-more is then switched off until a refresh turns it back on.
            offset = requestOffset + data.users.size();

            if (data.users.size() < LIMIT) {
              binding.refreshLayout.setEnableLoadMore(false);
              binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (trustRecyclerAdapter.getItemCount() == 0) {
              binding.statefulLayout.showEmpty();
            } else {
              binding.statefulLayout.showContent();
            }
          }

          @Override public void onError(Throwable throwable) {
            // Both indicators are stopped because the failed request could have been a refresh or
            // a load-more. The offset is not changed, so the next load-more asks for the same page
            // again.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            show(throwable.getMessage());

            // On failure, items already shown are kept; the error view replaces them only when the
            // list is empty.
            if (trustRecyclerAdapter.getItemCount() == 0) {
              binding.statefulLayout
                  .setError(throwable)
                  .showError();
            }
          }
        });
  }

// ------------------------------------------------------------------------- fragment callbacks

  @Override public void initView(View view, @Nullable Bundle savedInstanceState) {
    binding = getBinding();
    userApi = RetrofitClient.getInstance().getUserApi();
    // The type comes from the arguments that newInstance stores, so the fragment must be created
    // through newInstance.
    type = getArguments().getInt(EXTRA_TYPE);
    initView();
  }

  @Override protected void onVisibleChanged(boolean isVisible) {
    super.onVisibleChanged(isVisible);
    // Reloading only when the list is empty keeps the pages already loaded when the user returns
    // to this tab. In every other case, including when the page becomes hidden, a running refresh
    // is stopped.
    if (isVisible && trustRecyclerAdapter.getItemCount() == 0) {
      loadingData();
    } else {
      binding.refreshLayout.finishRefresh();
    }
  }

// ------------------------------------------------------------------------- click events

  private void loadingData() {
    requestData(true);
  }

  private void refreshData() {
    requestData(false);
  }

  private void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setHasFixedSize(true);
    trustRecyclerAdapter = new UserListAdapter();
    binding.recyclerView.setAdapter(trustRecyclerAdapter);
    binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the offset first makes the response replace the list. Re-enabling load-more
        // undoes the switch-off after an earlier short page.
        offset = 0;
        refreshlayout.setEnableLoadMore(true);
        refreshData();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        refreshData();
      }
    });
    binding.statefulLayout.setOnRetryClickListener(this::onRetry);
  }

  @SensorsDataInstrumented
  private void onRetry(View view) {
    loadingData();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
