package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object OrderDataStore: DataStoreBase(ColaApplication.getContext(), "order_data") {
    /**
     * One key per order: "A1" is stored under "created_A1".
     */
    suspend fun saveOrderCreatedTime(orderId:String, time:Long){
        putValue("created_$orderId", time)
    }

    /**
     * Returns 0 when nothing was saved.
     */
    suspend fun getOrderCreatedTime(orderId:String):Long{
       return getLong("created_$orderId")?:0L
    }

    /**
     * Forgets every saved order time (sign-out). Runs in the background, so callers need not
     * suspend.
     */
    fun clear() {
        CoroutineScope(Dispatchers.IO).launch { clearAll() }
    }
}
