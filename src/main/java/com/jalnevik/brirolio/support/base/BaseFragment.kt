/*
 * RxFragment base that inflates fragmentLayout when a subclass sets one, and forwards dialog and
 * toast calls to the BaseActivity it is attached to.
 */
package com.jalnevik.brirolio.support.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle3.components.support.RxFragment

@Deprecated("")
open class BaseFragment : RxFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // -1 means no layout, so Fragment's default onCreateView decides the view; any other id is
        // inflated without attaching to the container.
        return if (fragmentLayout == -1) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else inflater.inflate(fragmentLayout, container, false)
    }

    open val fragmentLayout: Int
        get() = -1

    /**
     * Set only when the host context is a BaseActivity; under any other host it stays null and all
     * the forwarding helpers do nothing.
     */
    private var activity: BaseActivity? = null

    /** The BaseActivity this fragment is attached to, or null. */
    fun getHostActivity(): BaseActivity? = activity

    fun dismissLoadingDialog() {
        if (activity != null) activity!!.dismissLoadingDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }

    override fun onDetach() {
        // Cleared on detach, so after that the helpers stop forwarding.
        activity = null
        super.onDetach()
    }

    fun show(message: CharSequence?) {
        if (TextUtils.isEmpty(message)) return
        if (activity != null) activity!!.showToast(message)
    }

    fun showLoadingDialog() {
        if (activity != null) activity!!.showLoading()
    }
}
