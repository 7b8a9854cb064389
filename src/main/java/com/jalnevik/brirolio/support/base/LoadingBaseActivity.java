/*
 * Activity base that wraps every content view in base_layout_progress, which holds a loading state
 * view bound into loadingStateView. The show methods switch that view between states by fixed
 * codes: 0 content, 1 loading, 2 error, 3 empty and 4 no connection. showError picks either the
 * no-connection state or the error state from the exception type. The show methods and the
 * listener setter return quietly while loadingStateView is unbound, but setStateView and
 * setLoadingState need it bound.
 */
package com.jalnevik.brirolio.support.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.NoConnectionException;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.support.view.LoadingStateView;

/**
 * 带 loading 功能的 Activity，继承自 {@link BaseActivity}
 * 它把页面内容包在 loading 布局中，并提供切换 loading 状态的方法
 */

@SuppressLint("Registered")
public class LoadingBaseActivity extends BaseActivity {

  @BindView(R.id.view_loading_state)
  public LoadingStateView loadingStateView;

  /**
   * 相关 loading 状态 时， 允许用户点击 loading 重新 loading
   */
  public void setLoadingClickListener(LoadingStateView.OnRetryListener loadingClickListener) {
    if (loadingStateView == null) {
      return;
    }
    loadingStateView.setCustomOnClickListener(loadingClickListener);
  }


  public void showError(Throwable tr) {
    // Example: a ResponseException with message Timeout and code 504 is shown as Timeout(504),
    // while a NoConnectionException ignores its message and shows state 4.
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

  @Override
  public void setContentView(int layoutResID) {
    // The layout is inflated with no parent, so its own root layout params are dropped and
    // MATCH_PARENT is set explicitly; the content goes in at index 0, ahead of the wrapper's state
    // views.
    View view = getLayoutInflater().inflate(layoutResID, null);
    ViewGroup parent = (ViewGroup) getLayoutInflater().inflate(R.layout.base_layout_progress, null);
    parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    super.setContentView(parent);
  }

  @Override
  public void setContentView(View view) {
    // Wraps a ready-made view the same way; the view must not already have a parent, or addView
    // throws.
    ViewGroup parent = (ViewGroup) getLayoutInflater().inflate(R.layout.base_layout_progress, null);
    parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    super.setContentView(parent);
  }

  public void setStateView(int stateName, View layout) {
    loadingStateView.putCustomView(stateName, layout);
  }

  public void setLoadingState(int loadingState) {
    loadingStateView.setViewState(loadingState);
  }

}
