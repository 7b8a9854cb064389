/*
 * Activity base whose subclass returns an inflater function from createBindingInflater; onCreate
 * inflates with it, sets the root as content view, and onDestroy clears binding.
 */
package com.jalnevik.brirolio.support.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseInflaterBindingActivity<VB : ViewBinding> : BaseActivity() {
    var binding: VB? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per onCreate, so a recreated activity gets a fresh binding.
        val inflate = createBindingInflater()
        binding = inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun onDestroy() {
        // Nulled before super.onDestroy, so anything reading binding from BaseActivity's teardown
        // onward sees null.
        binding = null
        super.onDestroy()
    }

    abstract fun createBindingInflater(): (LayoutInflater) -> VB
}
