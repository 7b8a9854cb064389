/*
 * Caches lists of CountryContainer as JSON strings in "country_store", under whatever key the
 * caller chooses. Reads parse the stored string back through JsonUtils.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.support.JsonUtils

@SuppressLint("StaticFieldLeak")
object CountryDataStore : DataStoreBase(ColaApplication.getContext(), "country_store") {

    suspend fun getCountryList(key: String): ArrayList<CountryContainer>? {
        // Yields null when getValue returns null or when JsonUtils.parseList returns null, and
        // otherwise copies the parsed list into an ArrayList.
        return getValue(key)?.let {
            JsonUtils.parseList(it, CountryContainer::class.java)?.let { list -> ArrayList(list) }
        }
    }

    suspend fun setCountryList(key: String, countryList: List<CountryContainer>) {
        // Nothing is written if JsonUtils.toJson returns null.
        JsonUtils.toJson(countryList)?.let {
            setValue(key, it)
        }
    }

}
