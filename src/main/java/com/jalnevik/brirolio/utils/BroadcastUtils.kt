package com.jalnevik.brirolio.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalnevik.brirolio.ColaApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BroadcastUtils {
    /**
     * Registers a local receiver with LocalBroadcastManager.
     *
     * @param context The context to register the receiver.
     * @param broadcastReceiver The [BroadcastReceiver] to register.
     * @param actions The actions to listen for.
     */
    @JvmStatic
    fun registerLocalReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        vararg actions: String
    ) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)

        val intentFilter = IntentFilter()
        // With no actions the filter matches nothing, so the receiver is registered but never
        // called.
        actions.forEach { action -> intentFilter.addAction(action) }

        // getInstance returns one process-wide manager, so any context reaches the same registry.
        // Pair each registration with unregisterLocalReceiver.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter)
    }


    /**
     * Sends an Intent using LocalBroadcastManager within this process.
     *
     * @param context The context to send the broadcast.
     * @param intent The intent to be broadcasted.
     */
    @JvmStatic
    fun sendLocalBroadcast(context: Context, intent: Intent) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // Delivery is asynchronous: receivers run later on the main thread, not before this
        // returns.
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Sends a local broadcast using LocalBroadcastManager.
     *
     * @param context The context used to send the broadcast.
     * @param action The action of the intent to be broadcasted.
     */
    @JvmStatic
    fun sendLocalBroadcastAction(context: Context, action: String) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.sendBroadcast(Intent(action))
    }

    /**
     * Sends a local broadcast using LocalBroadcastManager with a delay.
     *
     * @param context The context used to send the broadcast.
     * @param action The action of the broadcast.
     * @param delayMillis The delay in milliseconds before sending the broadcast.
     */
    @JvmStatic
    fun sendLocalBroadcastDelayed(context: Context, action: String, delayMillis: Long) {
        // Runs in the application-wide coroutine scope
        ColaApplication.instance.applicationScope.launch {
            // The manager and intent are built before the delay, and the context stays referenced
            // until the broadcast is sent. applicationScope outlives the caller, so the send still
            // happens after the caller is gone.
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val intent = Intent(action)
            delay(delayMillis)
            localBroadcastManager.sendBroadcast(intent)
        }
    }

    /**
     * Unregisters a [BroadcastReceiver] from LocalBroadcastManager.
     *
     * @param context The context.
     * @param broadcastReceiver The receiver to unregister.
     */
    @JvmStatic
    fun unregisterLocalReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver?,
    ) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // A null receiver is ignored, and LocalBroadcastManager ignores a receiver that was never
        // registered.
        broadcastReceiver?.let { localBroadcastManager.unregisterReceiver(it) }
    }
}
