package com.jalnevik.brirolio.ui.account.kyc.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.model.datastore.CountryDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.utils.CountryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KycLevel1ViewModel {
    companion object {
        private const val SCENE_ISSUING_COUNTRY = "KYC_ISSUING_COUNTRY"

        /**
         * Orders only by the first character of each code, so codes sharing a first letter keep
         * their server order; an empty code would throw.
         */
        private object CountryCodeComparator : Comparator<CountryContainer> {
            override fun compare(a: CountryContainer, b: CountryContainer) = a.code[0].compareTo(b.code[0])
        }
    }

    // A cached list is emitted at once and then refreshed from the server; without one, the server result is emitted
    private suspend fun LiveDataScope<BaseResponse<List<CountryContainer>>>.supportedCountryListBlock() {
        val scene = SCENE_ISSUING_COUNTRY
        emit(StartResponse())
        val languageCode = LanguageUtils.getLanguageCode(ColaApplication.instance)
        // The scene and the current language code make up the cache key, so each language keeps
        // its own list.
        val memoryKey = "${scene}_$languageCode"
        val cachedList = CountryDataStore.getCountryList(memoryKey)
        if (!cachedList.isNullOrEmpty()) {
            emit(ApiSuccessResponse(cachedList))
            // This background refresh only rewrites the cache for the next call; failures and
            // unsuccessful replies are dropped, and nothing more is emitted.
            runCatching { RetrofitClient.instanceLazy.kycApi.getCountryCode(scene) }.getOrNull()?.let {
                if (it.success) {
                    it.data?.country_codes?.let { countryCodes ->
                        val countryCodeList = ArrayList(countryCodes)
                        countryCodeList.sortWith(CountryCodeComparator)
                        CountryDataStore.setCountryList(memoryKey, countryCodeList)
                    }
                }
            }
            // Returning here keeps the server path below from emitting a second result after the
            // cached one.
            return
        }
        val httpRequest = runCatching { RetrofitClient.instanceLazy.kycApi.getCountryCode(scene) }
        httpRequest.getOrNull()?.let {
            val response: BaseResponse<List<CountryContainer>> = if (it.success) {
                val countryCodes = it.data?.country_codes
                // A successful reply with no countries is reported as empty rather than as
                // success.
                if (countryCodes.isNullOrEmpty()) {
                    ApiEmptyResponse()
                } else {
                    val countryCodeList = ArrayList(countryCodes)
                    countryCodeList.sortWith(CountryCodeComparator)
                    ApiSuccessResponse(countryCodeList)
                }
            } else {
                ApiFailedResponse(it.code!!, it.message!!, it.data?.country_codes)
            }
            emit(response)
        }
        // Only one of these two blocks runs, because runCatching holds either a value or an
        // exception.
        httpRequest.exceptionOrNull()?.let {
            emit(ApiErrorResponse(it))
        }
    }

    private fun selectIssuingCountry(countryContainer: CountryContainer) {}

    private suspend fun issuingCountrySetter(countryCode: String) {
        val countryContainer = CountryManager.getCountryContainer(countryCode)
        if (countryContainer != null) {
            // The selection is always applied on the main thread, and only when the code resolves
            // to a known country.
            withContext(Dispatchers.Main) {
                selectIssuingCountry(countryContainer)
            }
        }
    }
}
