/*
 * Caches fiat currency lists as JSON strings under the key "scene_language", so the save and read
 * methods must get the same scene and language to meet.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.otc.advertise.CurrencyBean
import com.jalnevik.brirolio.support.JsonUtils

@SuppressLint("StaticFieldLeak")
object CurrencyDataStore : DataStoreBase(
    ColaApplication.getContext(),
    "currency_store"
) {

    /**
     * 获取法币列表
     */
    suspend fun getCurrencyList(scene: String, language: String): ArrayList<CurrencyBean>? {
        val json = getString("${scene}_$language")
        val result = json?.let { JsonUtils.parseList(json, CurrencyBean::class.java) }
        // Null means nothing was stored under the key or parsing gave null.
        if (result != null) {
            return ArrayList(result)
        }
        return null
    }

    /**
     * 保存法币列表
     */
    suspend fun saveCurrencyList(scene: String, language: String, countryList: MutableList<CurrencyBean>) {
        // If serialization gives null, nothing is written and any earlier list stays.
        JsonUtils.toJson(countryList)?.let { json ->
            CurrencyDataStore.putString("${scene}_$language", json)
        }
    }
}
