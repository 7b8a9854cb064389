/*
 * Keeps a single AccountThresholdsResponse as JSON under one fixed key in its own DataStoreBase;
 * saveThresholds serializes and writes it, and getThresholds reads and parses it back.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.otc.advertise.AccountThresholdsResponse
import com.jalnevik.brirolio.support.JsonUtils

@SuppressLint("StaticFieldLeak")
object ThresholdsStore :
    DataStoreBase(ColaApplication.context, "thresholds_tore") {

    private const val THRESHOLDS_KEY = "Thresholds"

    suspend fun getThresholds(): AccountThresholdsResponse? {
        // Null when nothing is stored or when parsing yields null.
        return read(THRESHOLDS_KEY)?.let {
            JsonUtils.parseObject(it, AccountThresholdsResponse::class.java)
        }
    }

    suspend fun saveThresholds(accountThresholdsResponse: AccountThresholdsResponse) {
        JsonUtils.toJson(accountThresholdsResponse)?.let { value ->
            write(THRESHOLDS_KEY, value)
        }
    }

}
