/*
 * The subclass supplies bindingInflater, onCreateView invokes it and returns the root, and
 * onDestroyView drops the binding so it exists only while the view does.
 */
package com.jalnevik.brirolio.support.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 通过子类提供的 [bindingInflater] 创建视图绑定的 Fragment 基类
 */
abstract class BaseBindingFragmentDelegate<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    /**
     * Null before onCreateView and again after onDestroyView, so code that can run outside the
     * view's lifetime must check it.
     */
    val binding: VB?
        get() = _binding

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned view to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so a fragment kept on the back stack does not hold on to its
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
