/*
 * Caches payment provider lists as JSON strings in the payment_store DataStoreBase, keyed by scene
 * and language joined with an underscore; getPaymentList reads back and parses what
 * savePaymentList serialized under the same key.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.support.JsonUtils

@SuppressLint("StaticFieldLeak")
object PaymentDataStore :
    DataStoreBase(ColaApplication.context, "payment_store") {

    suspend fun getPaymentList(
        scene: String,
        language: String,
    ): ArrayList<PaymentProvider> {
        val key = "${scene}_${language}"

        read(key)?.let {
            JsonUtils.parseList(it, PaymentProvider::class.java)?.let { value ->
                return ArrayList(value)
            }
        }
        // A missing key or a parse that yields null both give a new empty list, never null.
        return ArrayList()
    }

    suspend fun savePaymentList(
        scene: String,
        language: String,
        countryList: List<PaymentProvider>
    ) {
        val key = "${scene}_${language}"
        JsonUtils.toJson(countryList)?.let { value ->
            write(key, value)
        }
    }

}
