/*
 * Activity base that builds binding through ViewBindingUtil.inflateWithGeneric in onCreate and
 * clears it again in onDestroy.
 */
package com.jalnevik.brirolio.support.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

@Deprecated("")
abstract class BaseNullableBindingActivity<VB : ViewBinding> : BaseActivity() {
    var binding: VB? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding!!.root)
    }

    override fun onDestroy() {
        // After this, binding is null for the rest of teardown.
        binding = null
        super.onDestroy()
    }
}
