/*
 * schedule launches a coroutine on the Default dispatcher, off the main thread, and returns its
 * Job; cancelling that Job before the delay ends skips the task.
 */
package com.jalnevik.brirolio.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs delayed tasks in a process-wide scope that outlives screens.
 */
object GlobalCoroutineUtils {
    /**
     * With SupervisorJob, a task that throws does not cancel this scope or the other scheduled
     * tasks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun schedule(delayMillis: Long, task: () -> Unit): Job = scope.launch {
        delay(delayMillis)
        task()
    }
}
