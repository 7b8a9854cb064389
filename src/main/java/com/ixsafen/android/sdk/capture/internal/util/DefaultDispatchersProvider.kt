/*
 * Points each dispatcher straight at the kotlinx.coroutines Dispatchers singletons, so one shared
 * object supplies the real threads to every caller.
 */
package com.ixsafen.android.sdk.capture.internal.util

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InternalIxsafenApi
object DefaultDispatchersProvider : DispatchersProvider {

    override val main: CoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
