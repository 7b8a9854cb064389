package com.jalnevik.brirolio.support

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or clear().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val tag: String = "SingleLiveEvent"
    /**
     * Set by setValue and cleared by the first observer callback that sees it, so a value
     * delivered again on re-subscription or rotation is dropped.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(tag, "Multiple observers registered but only one will be notified of changes.")
        }
        // Wraps the observer. With several observers, only the one called first after a setValue
        // receives the value.
        super.observe(owner) { t ->
            //控制同步的原子性
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }


    /**
     * Emits a null value to the observer.
     */
    @MainThread
    fun clear() {
        // Goes through setValue, so pending is set and observers receive null.
        value = null
    }
}
