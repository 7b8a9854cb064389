/*
 * Activity base that in onCreate gets a VB from ViewBindingUtil.inflateWithGeneric and sets its
 * root as the content view.
 */
package com.jalnevik.brirolio.support.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewbinding.ViewBinding

@SuppressLint("Registered")
@Deprecated("")
abstract class BaseBindingActivityKT<VB : ViewBinding> : BaseActivity() {
    /**
     * Read through binding before onCreate assigns it, this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(_binding.root)
    }
}
