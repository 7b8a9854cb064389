/*
 * Inflates its binding in onCreateView and drops it in onDestroyView. Every visibility change goes
 * through dispatchVisible, the only place isFragmentVisible changes. Lifecycle calls, the hint and
 * the hidden state feed it, and it ignores repeats. When shown, it runs onFirstVisible once per
 * created view, then onVisibleChanged, then shows eligible children. When hidden, it hides the
 * children before itself, and a child cannot be shown while a parent of this type is hidden.
 */
package com.jalnevik.brirolio.support.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Binding fragment for pager pages. Visibility combines hidden state, userVisibleHint and a parent
 * of this type; the callbacks fire only when that combined state changes.
 */
public abstract class ViewPagerBindingFragment<VB extends ViewBinding> extends BaseFragment {
    private VB binding;
    private boolean isFragmentVisible;
    /**
     * Set back to true in onViewCreated and onDestroyView, so onFirstVisible runs once for each
     * created view.
     */
    private boolean isFirstVisible = true;
    private boolean hasViewCreated;

    public VB getBinding() {
        return binding;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null again after onDestroyView.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        isFirstVisible = true;
        hasViewCreated = true;
        // The first show of a view that is visible on creation happens here and triggers
        // onFirstVisible.
        if (!isHidden() && getUserVisibleHint()) dispatchVisible(true);
    }

    /** Sets up the page once its view exists. */
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        initViews(view, savedInstanceState);
    }

    public void initViews(View view, @Nullable Bundle savedInstanceState) {
    }

    protected void onFirstVisible() {
    }

    /** Called with each change of the page's visibility; also reported under the older names. */
    protected void onVisibleChanged(boolean isVisible) {
        setUserVisible(isVisible);
        onUserVisibilityChanged(isVisible);
    }

    protected void setUserVisible(boolean visibility) {
    }

    protected void onUserVisibilityChanged(boolean isVisible) {
    }

    public void showToast(CharSequence message) {
        show(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the page has been shown once, so the first show comes from onViewCreated
        // or setUserVisibleHint; later resumes, such as a return from another screen, show it
        // again.
        if (!isFirstVisible && !isHidden() && !isFragmentVisible && getUserVisibleHint()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause only if it is currently shown with its hint true.
        if (isFragmentVisible && getUserVisibleHint()) dispatchVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasViewCreated = false;
        isFirstVisible = true;
        binding = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onViewCreated reads it later.
        if (!isAdded() || !hasViewCreated) return;
        if ((isVisibleToUser && !isHidden()) != isFragmentVisible) dispatchVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hasViewCreated) return;
        // No change check is needed here; dispatchVisible ignores a repeated value.
        dispatchVisible(!hidden && getUserVisibleHint());
    }

    private void dispatchVisible(boolean visible) {
        // A child stays hidden while its parent is hidden; the parent's dispatchChildren shows it
        // later.
        if (visible && isParentInvisible()) return;
        if (isFragmentVisible == visible) return;
        isFragmentVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
            }
            onVisibleChanged(true);
            // Children are shown after the parent is marked visible, so their isParentInvisible
            // check passes.
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            onVisibleChanged(false);
        }
    }

    private void dispatchChildren(boolean visible) {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // Only children that are not hidden, have a true hint and have a view are switched.
            if (child instanceof ViewPagerBindingFragment && !child.isHidden() && child.getUserVisibleHint()
                    && ((ViewPagerBindingFragment<?>) child).hasViewCreated) {
                ((ViewPagerBindingFragment<?>) child).dispatchVisible(visible);
            }
        }
    }

    private boolean isParentInvisible() {
        Fragment parent = getParentFragment();
        // Without a parent of this type the parent never blocks showing.
        if (!(parent instanceof ViewPagerBindingFragment)) return false;
        ViewPagerBindingFragment<?> p = (ViewPagerBindingFragment<?>) parent;
        return !p.isFragmentVisible || !p.hasViewCreated;
    }
}
