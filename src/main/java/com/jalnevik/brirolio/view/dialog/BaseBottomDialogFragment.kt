/*
 * Holds the binding from inflation until the view is destroyed. onCreateView stores what
 * getLayoutViewBinding returns and uses its root as the content view. onViewCreated then hands
 * that same binding to initView, and onDestroyView clears it.
 */
package com.jalnevik.brirolio.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Bottom sheet whose content is the binding from [getLayoutViewBinding]; [initView] wires it once
 * the view exists.
 */
abstract class BaseBottomDialogFragment<VB : ViewBinding> : BaseBottomSheetDialogFragment() {
    private var viewBinding: VB? = null

    abstract fun getLayoutViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView(viewBinding: VB)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = getLayoutViewBinding(inflater, container)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { initView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super because the fragment can outlive its view; nothing then keeps the
        // destroyed views alive through this field.
        viewBinding = null
    }
}
