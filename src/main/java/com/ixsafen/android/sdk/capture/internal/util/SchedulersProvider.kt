package com.ixsafen.android.sdk.capture.internal.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The Rx schedulers the SDK uses, so tests can swap them. */
open class SchedulersProvider {
    open val ui: Scheduler get() = AndroidSchedulers.mainThread()
    open val io: Scheduler get() = Schedulers.io()
    open val computation: Scheduler get() = Schedulers.computation()
}
