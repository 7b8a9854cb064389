package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication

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
}
