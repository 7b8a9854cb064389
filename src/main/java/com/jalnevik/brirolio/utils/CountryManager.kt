/*
 * Keeps one in-memory list of country entries that is filled from the network and backed by a
 * cache in CountryDataStore keyed by "ALL_" plus the current language code, so each language has
 * its own saved list. fetch refreshes the list in the background. getCountryContainer serves
 * lookups from memory and, on a miss, refills the list from the cache or, if the cache is empty,
 * from the network. getDefaultLocation chooses between the saved location and a fixed default that
 * depends on the language.
 */
package com.jalnevik.brirolio.utils

import app.prefs.GlobalPrefs
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.bean.other.LocationBean
import com.jalnevik.brirolio.model.config.RemoteConfigManager
import com.jalnevik.brirolio.model.datastore.CountryDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

object CountryManager {

    /**
     * CopyOnWriteArrayList lets readers iterate without a lock while a refresh replaces the
     * contents.
     */
    private val countryContainers: MutableList<CountryContainer> = CopyOnWriteArrayList()

    /**
     * The lock stops two replacements from interleaving their clear and addAll. A reader can still
     * see the list empty between those two steps.
     */
    private fun replaceCountries(list: Collection<CountryContainer>) {
        synchronized(countryContainers) {
            countryContainers.clear()
            countryContainers.addAll(list)
        }
    }

    private fun clearCountries() {
        countryContainers.clear()
    }

    /**
     * Fire-and-forget refresh on the application scope. Callers get no result and cannot tell when
     * it has finished.
     */
    fun fetch() {
        ColaApplication.getInstance().getApplicationScope().launch(Dispatchers.IO) {
            // The list is emptied before the request, so getCountryContainer misses until the
            // refresh finishes and then uses its own cache or network path.
            clearCountries()

            runCatching {
                RetrofitClient.instance.kycApi
                    .getCountryCode("ALL")
            }.onSuccess {
                // A response without success leaves the list empty and does not touch the cache.
                if (it.success) {
                    it.data!!.country_codes.let { codes ->
                        replaceCountries(codes)
                    }
                    // Only a non-empty result is cached, so an empty reply never overwrites a good
                    // saved list.
                    if (countryContainers.isNotEmpty()) {
                        CountryDataStore.setCountryList(
                            "ALL_${LanguageUtils.getLanguageCode(ColaApplication.getAppContext())}",
                            countryContainers
                        )
                    }
                }
            }.onFailure {
               // 加载失败，从本地缓存获取
                val countryList = CountryDataStore
                    .getCountryList("ALL_${LanguageUtils.getLanguageCode(ColaApplication.getAppContext())}")
                // A missing cache leaves the list empty.
                countryList?.let { replaceCountries(it) }
            }
        }
    }

    /**
     * Returns null when the code is still not found after the refill. A non-empty cache is trusted
     * as it is, so the network is called only when the cache is missing or empty.
     */
    suspend fun getCountryContainer(code: String): CountryContainer? {
        var countryContainer =
            countryContainers.firstOrNull { code == it.code }

        if (countryContainer == null) {
            return withContext(Dispatchers.IO) {
                val countryList = CountryDataStore
                    .getCountryList("ALL_${LanguageUtils.getLanguageCode(ColaApplication.getAppContext())}")
                if (null == countryList || countryList.isEmpty()) {
                    runCatching {
                        RetrofitClient.instance.kycApi
                            .getCountryCode("ALL")
                    }.onSuccess {
                        if (it.success) {
                            it.data!!.country_codes.let { codes ->
                                replaceCountries(codes)
                            }
                            // Unlike fetch, this path saves the list even when the response holds
                            // no countries.
                            CountryDataStore.setCountryList(
                                "ALL_${LanguageUtils.getLanguageCode(ColaApplication.getAppContext())}",
                                countryContainers
                            )
                        }
                    }
                } else {
                    replaceCountries(countryList)
                }
                return@withContext countryContainers.firstOrNull { code == it.code }
            }
        }
        return countryContainer
    }

    /**
     * A saved location is used only when its country is in the remote hot list and it has a phone
     * code. For example, a saved country missing from that list with language "tw" yields MO/853.
     */
    fun getDefaultLocation(): LocationBean {
        val loc = GlobalPrefs.getLocation()?.let {
            // 不在 hot 国家列表中或 phone code 为空，则返回空对象
            if (!RemoteConfigManager.getIpHotCountry().contains(it.country_code) || it.country_phone_code.isNullOrEmpty()) {
                null
            } else it
        }
        return if (null == loc) {
            LocationBean().apply {
                when (LanguageUtils.getLanguageCode(ColaApplication.getAppContext())) {
                    "cn", "tw", "hk" -> {
                        // 澳门
                        country_code = "MO"
                        country_phone_code = "853"
                    }

                    else -> {
                        // 默认是尼日利亚
                        country_code = "NG"
                        country_phone_code = "234"
                    }
                }
            }
        } else loc
    }
}
