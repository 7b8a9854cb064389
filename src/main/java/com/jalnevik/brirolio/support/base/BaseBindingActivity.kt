package com.jalnevik.brirolio.support.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding named by the generic argument in onCreate and sets its root as content.
 */
@SuppressLint("Registered")
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    fun getViewBinding(): VB = binding

    /** Inflates the binding and sets it as content on the first call; later calls return it. */
    protected fun createBinding(): VB {
        if (_binding == null) {
            _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
            setContentView(_binding!!.root)
        }
        return _binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createBinding()
    }
}
