/*
 * Tracks whether the fragment is really shown to the user by combining view creation, resume and
 * pause, the hidden flag and the deprecated user-visible hint. Every change goes through
 * dispatchUserVisibleHint, which ignores repeats and refuses to show while a parent of this type
 * is invisible. When it does show, it fires onFirstVisible once per created view, then
 * onVisibleChanged, and passes the new state to eligible child fragments. Subclasses build their
 * UI in initView, called from onViewCreated.
 */
package com.jalnevik.brirolio.support.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class ViewPagerBindingFragmentKT<VB : ViewBinding> : BaseBindingFragmentDelegate<VB>() {

    var isFragmentVisible: Boolean = false
        private set

    protected var rootView: View? = null

    /**
     * True from onViewCreated until the first dispatch to visible; onDestroyView sets it again, so
     * a recreated view gets onFirstVisible again.
     */
    private var isFirstVisible = false

    private var hasViewCreated = false

    protected open fun onFirstVisible() {}

    protected open fun onVisibleChanged(isVisible: Boolean) {}

    abstract fun initView(view: View?, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasViewCreated = false
        isFragmentVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view
        initView(view, savedInstanceState)

        isFirstVisible = true
        hasViewCreated = true

        // A hint set before the view existed is applied here, since setUserVisibleHint returns
        // early until hasViewCreated is true.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Requiring !isFirstVisible skips the first resume, which onViewCreated already handled;
        // later resumes restore the visibility that onPause cleared.
        if (!isFirstVisible && !isHidden && !isFragmentVisible && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onPause() {
        super.onPause()

        if (isFragmentVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        hasViewCreated = false
        isFirstVisible = true
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Before the view exists, only the hint is stored by super; onViewCreated dispatches it
        // later.
        if (rootView == null || !isAdded || !hasViewCreated) return

        if (isVisibleToUser && !isHidden && !isFragmentVisible) {
            dispatchUserVisibleHint(true)
        } else if (!isVisibleToUser && isFragmentVisible) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            dispatchUserVisibleHint(false)
        } else if (userVisibleHint && hasViewCreated) {
            dispatchUserVisibleHint(true)
        }
    }

    private fun dispatchChildVisibleState(visible: Boolean) {
        val childFragmentManager = childFragmentManager
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) return

        for (child in fragments) {
            if (child is ViewPagerBindingFragmentKT<*> && !child.isHidden && child.userVisibleHint && child.hasViewCreated) {
                child.dispatchUserVisibleHint(visible)
            }
        }
    }

    private fun dispatchUserVisibleHint(visible: Boolean) {
        // An invisible parent blocks showing but not hiding, so a child inside a hidden page never
        // reports itself visible.
        if (visible && isParentInvisible()) return
        if (isFragmentVisible == visible) return

        isFragmentVisible = visible

        // When showing, the parent's callbacks run before the children's; when hiding, the
        // children go invisible first.
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false
                onFirstVisible()
            }
            onVisibleChanged(true)
            dispatchChildVisibleState(true)
        } else {
            dispatchChildVisibleState(false)
            onVisibleChanged(false)
        }
    }

    private fun isParentInvisible(): Boolean {
        // A missing parent, or one of another type, counts as visible.
        val fragment = parentFragment as? ViewPagerBindingFragmentKT<*> ?: return false

        return !fragment.isFragmentVisible || !fragment.hasViewCreated
    }
}
