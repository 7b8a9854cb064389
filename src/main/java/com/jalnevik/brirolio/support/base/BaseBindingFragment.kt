package com.jalnevik.brirolio.support.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is the binding named by the generic argument; the binding lives from
 * onCreateView to onDestroyView.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    fun getViewBinding(): VB = binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
