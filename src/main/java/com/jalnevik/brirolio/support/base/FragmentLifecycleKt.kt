package com.jalnevik.brirolio.support.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 与 View 生命周期绑定的协程启动方法
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // This needs viewLifecycleOwner, so call it only while the view exists; collection then stops
    // with the view, not the fragment.
    viewLifecycleOwner.lifecycleScope.launch { // Wait in a coroutine that is tied to the Lifecycle.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        } // Create a new coroutine and run the block in it
    }
}
