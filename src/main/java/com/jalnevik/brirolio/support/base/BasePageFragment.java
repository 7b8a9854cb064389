/*
 * Inflates the layout named by getLayoutId, binds ButterKnife views to it in onViewCreated and
 * then calls initView and afterInitView in that order. Resume, pause, the user visible hint and
 * the hidden state each feed updateVisible, which keeps pageVisible and reports only real changes
 * after the view exists. onDestroyView resets both flags and unbinds, so a recreated view starts
 * from hidden.
 */
package com.jalnevik.brirolio.support.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that inflates its layout resource, binds ButterKnife views, and reports when its page
 * is shown or hidden (user visible hint, hidden state, resume and pause).
 */
public abstract class BasePageFragment extends BaseFragment {
    private Unbinder unbinder;
    private boolean pageVisible;
    private boolean viewCreated;

    @LayoutRes
    protected int getLayoutId() {
        // Subclasses override either method; an override of getLayoutId makes getLayoutRes unused.
        return getLayoutRes();
    }

    @LayoutRes
    protected int getLayoutRes() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        // A layout id of 0 gives no view, so onViewCreated, ButterKnife binding and initView do
        // not run.
        return layout == 0 ? null : inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView so the bound fields are set when initView reads them.
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        initView(view, savedInstanceState);
        afterInitView(view, savedInstanceState);
    }

    public void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    public void afterInitView(View view, @Nullable Bundle savedInstanceState) {
    }

    /** Called when the page becomes shown or hidden; also reported as onVisibilityChanged. */
    protected void onPageSelectedChanged(boolean pageSelected) {
        onVisibilityChanged(pageSelected);
    }

    protected void onVisibilityChanged(boolean isVisible) {
    }

    public boolean isPageVisible() {
        return pageVisible;
    }

    private void updateVisible(boolean visible) {
        // Nothing is reported before the view exists or when the value is unchanged, such as a
        // resume while already shown.
        if (!viewCreated || pageVisible == visible) return;
        pageVisible = visible;
        onPageSelectedChanged(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown on resume only when the page is not hidden and its hint is true.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acted on while resumed; otherwise the next onResume reads the hint.
        if (isResumed()) updateVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) updateVisible(!hidden && getUserVisibleHint());
    }

    public void showProgressDialog() {
        showLoadingDialog();
    }

    public void hideProgressDialog() {
        dismissLoadingDialog();
    }

    public void showToast(CharSequence message) {
        show(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Resetting to false lets the next created view report shown again.
        pageVisible = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
