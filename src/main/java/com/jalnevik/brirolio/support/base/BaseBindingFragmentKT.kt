/*
 * Fragment base that gets its binding from ViewBindingUtil.inflateWithGeneric in onCreateView and
 * releases it in onDestroyView.
 */
package com.jalnevik.brirolio.support.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 通过 [ViewBindingUtil] 按泛型类型创建视图绑定的 Fragment 基类
 */
abstract class BaseBindingFragmentKT<VB : ViewBinding> : BaseFragment() {
    private var _binding: VB? = null

    val binding: VB?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is passed instead of the inflater parameter, and
        // attachToParent is false because the framework adds the view.
        _binding = ViewBindingUtil.inflateWithGeneric(this, this.layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // From here on binding returns null until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }
}
