package com.jalnevik.brirolio.support.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 与 View 生命周期绑定的协程启动方法
 */
fun ComponentActivity.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // The block restarts each time the lifecycle reaches minActiveState and is cancelled below it.
    lifecycleScope.launch { // Wait in a coroutine that is tied to the Lifecycle.
        lifecycle.repeatOnLifecycle(minActiveState) { block() } // Create a new coroutine and run the block in it
    }
}
