/*
 * Tracks whether this fragment's page is the selected page of an enclosing ViewPager2 and reports
 * changes through onFirstVisible and onVisibleChanged. checkVisibility compares the pager's
 * currentItem with the adapter position of the item view that holds this fragment's view. It runs
 * when the view is created, on each page selection and on view-lifecycle resume, while pause
 * always hides. dispatchUserVisibleHint commits a change and passes it on to child fragments of
 * this same type, and a child is not made visible while its parent of this type is hidden.
 * onDestroyView resets the state, so a recreated view starts over and gets onFirstVisible again.
 */
package com.jalnevik.brirolio.support.base

import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.jalnevik.brirolio.R

/**
 * 支持 [ViewPager2] 可见性回调的 Fragment 基类：
 * 通过页面切换回调与视图生命周期维护 [isFragmentVisible]，并回调 [onFirstVisible] 与 [onVisibleChanged]
 */
abstract class ViewPager2BindingFragment<VB : ViewBinding> : BaseBindingFragmentDelegate<VB>() {
    /**
     * fragment 是否初始化完毕
     */
    private var hasViewCreated = false

    /**
     * 标记 Fragment 当前是否可见
     */
    var isFragmentVisible = false
        /**
         * Changed only through dispatchUserVisibleHint or the resets in onCreate and
         * onDestroyView.
         */
        private set

    /** 第一次显示*/
    private var isFirstVisible = true

    /** ViewPager2 页面切换回调*/
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Holds the same view as onViewCreated received, from onViewCreated until onDestroyView.
     */
    protected var rootView: View? = null

    /**
     * 设置显示或不显示
     * @param isVisibleToUser Boolean
     */
    private fun dispatchUserVisibleHint(isVisibleToUser: Boolean) {
        // 已经显示，但是父 fragment 不可见，则不进行下面的处理
        if (isVisibleToUser && isParentInvisible()) return
        // 当前 fragment 可见改变，回调，并向内层  Fragment 传递
        if (isFragmentVisible == isVisibleToUser) return
        // Committed before the callbacks run, so overrides already read the new value.
        isFragmentVisible = isVisibleToUser
        if (isFragmentVisible) {
            if (isFirstVisible) {
                isFirstVisible = false
                onFirstVisible()
            }
            // On show this fragment is notified before its children, and on hide the children are
            // hidden first, so a child is never visible while its parent reports visible false.
            onVisibleChanged(true)
            dispatchChildVisibleState(true)
        } else {
            dispatchChildVisibleState(false)
            onVisibleChanged(false)
        }
    }

    /**
     * 分发内层 ViewPager 的 fragment 的显示隐藏
     * @param visible Boolean
     */
    private fun dispatchChildVisibleState(visible: Boolean) {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragments: List<Fragment> = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is ViewPager2BindingFragment<*>) {
                // 内层 ViewPage 显示与隐藏
                if (fragment.hasViewCreated) {
                    fragment.dispatchUserVisibleHint(visible)
                }
            }
        }
    }

    /**
     * 是否父 fragment 不可见
     * @return Boolean
     */
    private fun isParentInvisible(): Boolean {
        val parentFragment: Fragment? = parentFragment

        // A parent that is not of this type, or no parent at all, never blocks visibility.
        val fragment: ViewPager2BindingFragment<*> = parentFragment as? ViewPager2BindingFragment<*> ?: return false

        return !fragment.isFragmentVisible || !fragment.hasViewCreated
    }

    /**
     * 获取当前嵌套的 viewpager
     */
    private fun findViewPager(): ViewPager2? {
        // Walks up the fragment chain and returns the first ViewPager2 that is an ancestor of a
        // fragment's view.
        var fragment: Fragment? = this
        // Checks this fragment's view ancestors first, then each parent fragment's in turn, so the
        // nearest enclosing pager wins.
        while (fragment != null) {
            val container: View? = fragment.view
            var parent: ViewParent? = container?.parent
            while (parent != null) {
                if (parent is ViewPager2) return parent
                parent = parent.parent
            }

            fragment = fragment.parentFragment
        }
        // 回退到 Activity 中 id 为 viewPager 的 ViewPager2
        return activity?.findViewById(R.id.viewPager)
    }

    /**
     * 获取当前 fragment 的位置，如果找不到 viewpager，返回-1
     *
     * @return int
     */
    private fun getFragmentPosition(): Int {
        // 只有是 ViewPager 嵌套的情况下，才进行 page 相关的判断
        val viewPager: ViewPager2 = findViewPager() ?: return -1
        // The position is the adapter position of the pager item that holds this fragment's view.
        var child: View? = view
        // The pager's direct child is its internal RecyclerView, so this stops at the view whose
        // grandparent is the pager, which is the page item; e.g. for the third page the adapter
        // position is 2, which matches currentItem 2.
        while (child != null && child.parent?.parent !== viewPager) child = child.parent as? View
        val itemView: View = child ?: return -1
        val recyclerView: RecyclerView = itemView.parent as? RecyclerView ?: return -1
        // If no position is found the result is -1. That never equals currentItem, so the
        // fragment is treated as hidden.
        return recyclerView.getChildAdapterPosition(itemView)
    }

    private fun setupPageChangeCallback() {
        // The pager is looked up once here; if none is found the callback is kept but never
        // registered.
        val viewPager: ViewPager2? = findViewPager()

        val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                checkVisibility()
            }
        }

        viewPager?.registerOnPageChangeCallback(callback)

        // Kept so onDestroyView can unregister the same instance.
        pageChangeCallback = callback

    }

    private fun checkVisibility() {
        // Page selections can arrive after the view is gone; those are ignored.
        if (!hasViewCreated) {
            return
        }
        val viewPager: ViewPager2 = findViewPager() ?: return

        val currentItem: Int = viewPager.currentItem
        val fragmentPosition: Int = getFragmentPosition()
        // Only a real change is dispatched, so repeated selections of the same page fire no
        // callbacks.
        if (currentItem == fragmentPosition && !isFragmentVisible) {
            dispatchUserVisibleHint(true)
        } else if (currentItem != fragmentPosition && isFragmentVisible) {
            dispatchUserVisibleHint(false)
        }
    }

    protected open fun onVisibleChanged(isVisible: Boolean) {}

    /**
     * 第一次显示
     */
    protected open fun onFirstVisible() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags start false for each new instance, before any view exists.
        hasViewCreated = false
        isFragmentVisible = false
    }

    protected abstract fun initView(view: View?, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        hasViewCreated = true

        initView(view, savedInstanceState)
        // Registered after initView, so a pager set up inside initView can still be found.
        setupPageChangeCallback()

        // Tied to the view lifecycle, so the observer goes away together with the view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Before the first show, resume does not check; the direct check below and page
                // selections handle that case.
                if (isFirstVisible) return
                checkVisibility()
            }

            override fun onPause(owner: LifecycleOwner) {
                // Pausing always hides, which also hides visible children.
                if (isFragmentVisible) {
                    dispatchUserVisibleHint(false)
                }
            }
        })

        // 首次检查可见性
        checkVisibility()
    }

    override fun onDestroyView() {
        // Unregistered from whatever pager findViewPager finds now, before super clears the
        // binding.
        pageChangeCallback?.let { callback ->
            findViewPager()?.let { viewPager ->
                viewPager.unregisterOnPageChangeCallback(callback)
            }
        }
        pageChangeCallback = null
        super.onDestroyView()
        hasViewCreated = false
        isFragmentVisible = false
        // Reset so the next view gets onFirstVisible again.
        isFirstVisible = true

        rootView = null
    }
}
