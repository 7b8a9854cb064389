/*
 * Loads pages of general-type advertisements as a flow of response states for a paginated list
 * built on BaseAdListViewModel. Each fetch emits a start marker and fills any empty fiat or crypto
 * currency selection from a default lookup. It then queries the ad list with the current filters
 * and emits the wrapped list, a failed response or an error response, followed by a finish marker.
 * The buy/sell side is shared with GlobalDataStore: it is restored from the store on creation and
 * saved whenever it is set through this class.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.bean.otc.advertise.GeneralAdvertisement
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GeneralAdListViewModel : BaseAdListViewModel<GeneralAdvertisement>() {

    /**
     * This is the scene value passed to getAdListV3 and exposed as sceneType. It is separate from
     * adTypeFlow, which holds the buy/sell side.
     */
    private val adType = "GENERAL"

    var country: CountryContainer? = null

    var quantity: String? = null

    override val sceneType: String
        get() = adType

    /**
     * Calls the base setter directly, so the stored default ad type is applied without being
     * written back.
     */
    init {
        // The lookup runs on IO after construction, so the first fetch may still see the base
        // class's initial side.
        viewModelScope.launch(Dispatchers.IO) {
            val defaultAdType = GlobalDataStore.getDefaultAdType()

            super.setAdType(defaultAdType)
        }
    }

    override fun fetchPage(
        pageSize: Int,
        pageNumber: Int
    ): Flow<BaseResponse<List<GeneralAdvertisement>>> = flow {
        emit(StartResponse())

        runCatching {
            // Defaults are looked up only while a selection is empty, so a user's existing choice
            // survives later page loads.
            if (currencyState.value.isEmpty()) {
                val defaultCurrency = getDefaultCurrency("OTC_GENERAL")

                if (defaultCurrency.success) {
                    currencyState.emit(defaultCurrency.data!!)
                } else {
                    // A failed default lookup becomes the result of the whole page request
                    return@runCatching ApiFailedResponse(
                        defaultCurrency.code!!,
                        defaultCurrency.message!!,
                        null
                    )
                }
            }
            if (cryptoCurrencyState.value.isEmpty()) {
                val defaultCryptoCurrency = getDefaultCryptoCurrency("GENERAL")

                if (defaultCryptoCurrency.success) {
                    cryptoCurrencyState.emit(defaultCryptoCurrency.data!!)
                } else {
                    return@runCatching ApiFailedResponse(
                        defaultCryptoCurrency.code!!,
                        defaultCryptoCurrency.message!!,
                        null
                    )
                }
            }

            // Only one size filter is sent per side. With adTypeFlow "BUY", quantity "2" and
            // amount "100", the call gets amount null and quantity "2"; on any other side it gets
            // amount "100" and quantity null.
            val buy = adTypeFlow.value == "BUY"

            RetrofitClient.instance.advertiseKTApi.getAdListV3(
                currencyState.value,
                cryptoCurrencyState.value,
                adTypeFlow.value,
                pageNumber,
                pageSize,
                adType,
                country?.code,
                paymentProvider?.code,
                if (buy) null else amount,
                if (buy) quantity else null
            )
        }.onSuccess { response ->
            if (response.success) {
                val data = response.data?.advertisements

                emit(wrapResponse(data))
            } else {
                emit(
                    ApiFailedResponse(
                        response.code!!,
                        response.message!!,
                        response.data?.advertisements
                    )
                )
            }
        }.onFailure { e ->
            val response: ApiErrorResponse<List<GeneralAdvertisement>>
            // An HttpException is unwrapped to its Retrofit response and wrapped in
            // CCHttpException. Any other throwable is passed to ApiErrorResponse as it is.
            if (e is HttpException) {
                val exception = e.response()
                response = ApiErrorResponse(CCHttpException(exception))
            } else {
                response = ApiErrorResponse(e)
            }

            emit(response)
        }

        // Emitted after either branch, so collectors can end a loading state that began at
        // StartResponse.
        emit(FinishResponse())

    }

    /**
     * Only the current side's size filter is cleared. On "BUY" the quantity is dropped and the
     * amount is kept; country and payment provider are cleared on both sides.
     */
    override fun reload() {
        if (adTypeFlow.value == "BUY") {
            quantity = null
        } else {
            amount = null
        }
        country = null
        paymentProvider = null
    }

    /**
     * The base setter runs first, then the value is saved on IO so the next instance's init
     * restores it.
     */
    override fun setAdType(adType: String) {
        super.setAdType(adType)

        viewModelScope.launch(Dispatchers.IO) {
            val globalDataStore = GlobalDataStore

            globalDataStore.setDefaultAdType(adType)
        }
    }
}
