/*
 * Fragment base that places the view from BasePageFragment inside base_layout_progress and drives
 * the loading state view there with fixed codes: 0 content, 1 loading, 2 error, 3 empty and 4 no
 * connection. After the view is created, the fragment registers itself as the retry listener. The
 * show methods do nothing while loadingStateView is unbound, but setLoadingState and setStateView
 * need it bound.
 */
package com.jalnevik.brirolio.support.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.NoConnectionException;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.support.view.LoadingStateView;

/**
 * 带 loading 布局的 Fragment，页面内容被包在 loading 布局中
 */
public abstract class LoadingPageFragment extends BasePageFragment implements LoadingStateView.OnRetryListener {

  @BindView(R.id.view_loading_state)
  public LoadingStateView loadingStateView;

  public void showError(Throwable tr) {
    // Network loss shows state 4; any other error shows its message, followed by the code in
    // parentheses for a ResponseException, e.g. Timeout(504).
    if (tr instanceof NoConnectionException) {
      showNoConnection();
    } else {
      String msg = tr.getMessage();
      if (tr instanceof ResponseException) {
        msg += "(" + ((ResponseException) tr).getCode() + ")";
      }
      showErrorMessage(msg);
    }
  }

  public void setLoadingState(int loadingState) {
    loadingStateView.setViewState(loadingState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflating with the container and attachToRoot false gives the wrapper layout params from the
    // container without adding it; if super returns no view, the bare wrapper is returned.
    View supperView = super.onCreateView(inflater, container, savedInstanceState);
    ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.base_layout_progress, container, false);
    if (supperView != null) {
      parent.addView(supperView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    return parent;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no bound state view there is nothing to register the retry listener on.
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.setCustomOnClickListener(this);

  }

  public void showEmpty() {
    showEmptyMessage(null);
  }

  public void showEmptyMessage(@Nullable CharSequence label) {
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.showState(3, label);
  }

  public void showErrorMessage(@Nullable CharSequence label) {
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.showState(2, label);
  }

  public void showLoading() {
    showLoadingMessage(null);
  }

  public void showLoadingMessage(@Nullable CharSequence label) {
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.showState(1, label);
  }

  /**
   * 展示 无网络 相关的 状态提示
   */
  public void showNoConnection() {
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.setViewState(4);
  }

  public void showContent() {
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.setViewState(0);
  }

  public void setStateView(int stateValue, View layout) {
    loadingStateView.putCustomView(stateValue, layout);
  }

}
