/*
 * Declares the main, default and io coroutine dispatchers as a dependency so they can be swapped,
 * while getDefault returns the shared real set.
 */
package com.ixsafen.android.sdk.capture.internal.util

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.coroutines.CoroutineDispatcher

@InternalIxsafenApi
interface DispatchersProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher

    companion object {
        /**
         * JvmStatic lets Java callers write DispatchersProvider.getDefault() without going through
         * Companion.
         */
        @JvmStatic
        fun getDefault(): DispatchersProvider = DefaultDispatchersProvider
    }
}
