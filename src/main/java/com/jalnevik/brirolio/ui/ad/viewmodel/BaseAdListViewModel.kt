/*
 * Holds the shared filter state for paged ad lists: ad type, crypto currency and fiat currency,
 * each exposed as a read-only StateFlow over a mutable one. Setting either currency updates its
 * flow at once and then stores it as a default under a scene key derived from sceneType.
 * Subclasses supply paging, reload and the scene, and use the protected helpers to wrap results
 * and load defaults.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.BaseAdvertisement
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.utils.CryptoCurrencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseAdListViewModel<T: BaseAdvertisement> : ViewModel() {
    /**
     * Subclasses return one page of ads for the given offset and limit.
     */
    abstract fun fetchPage(offset: Int, limit: Int): Flow<BaseResponse<List<T>>>

    abstract fun reload()

    abstract val sceneType: String

    private val adTypeState = MutableStateFlow("SELL") // 默认 SELL
    val adTypeFlow: StateFlow<String> = adTypeState
    open fun setAdType(adType: String) {
        adTypeState.value = adType
    }

    protected val cryptoCurrencyState = MutableStateFlow("")
    val cryptoCurrencyFlow: StateFlow<String> = cryptoCurrencyState
    fun setCryptoCurrency(cryptoCurrency: String) {
        cryptoCurrencyState.value = cryptoCurrency
        // The state changes first so collectors see it at once; storing runs afterwards in
        // viewModelScope and is cancelled if the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            // Gift card ads keep their own stored defaults
            GlobalDataStore.setDefaultCryptoCurrency(
                if (sceneType == "GIFT_CARD") "OTC_GIFT_CARD" else "OTC_GENERAL", cryptoCurrency
            )
        }
    }
    protected val currencyState = MutableStateFlow("")
    val currencyFlow: StateFlow<String> = currencyState
    fun setCurrency(currency: String) {
        // tryEmit on a MutableStateFlow never suspends and always succeeds, so this matches
        // assigning value.
        currencyState.tryEmit(currency)
        viewModelScope.launch(Dispatchers.Main) {
            GlobalDataStore.setDefaultCurrency(
                if (sceneType == "GIFT_CARD") "OTC_GIFT_CARD" else "OTC_GENERAL", currency
            )
        }
    }

    var payment: PaymentProvider? = null
    /**
     * Protected alias with no storage of its own; reads and writes go to the public payment field.
     */
    protected var paymentProvider: PaymentProvider?
        get() = payment
        set(value) {
            payment = value
        }
    var amount: String? = null

    /**
     * Null and empty lists both become ApiEmptyResponse; anything else, even an empty string, is a
     * success.
     */
    protected fun<R> wrapResponse(data: R?): ApiResponse<R> {
        return when {
            data == null -> ApiEmptyResponse()
            data is List<*> && data.isEmpty() -> ApiEmptyResponse()
            else -> ApiSuccessResponse(data)
        }
    }

    @Throws(ApiResponseException::class)
    protected suspend fun getDefaultCryptoCurrency(paymentType: String): ApiResponse<String> {
        // The local sceneType shadows the property: "GIFT_CARD" maps to "OTC_GIFT_CARD", any other
        // payment type to "OTC_GENERAL".
        val sceneType = if (paymentType == "GIFT_CARD") "OTC_GIFT_CARD" else "OTC_GENERAL"
        val cryptoCurrency = CryptoCurrencyManager.getDefaultCryptoCurrency(sceneType)
        return ApiSuccessResponse(cryptoCurrency)
    }

    protected suspend fun getDefaultCurrency(sceneType: String): ApiResponse<String> {
        // An empty stored string counts as unset, so the server is asked; a successful answer is
        // written back so later calls stay local.
        val localValue = GlobalDataStore.getDefaultCurrency(sceneType).ifEmpty { null }
        if (localValue != null) {
            return ApiSuccessResponse(localValue)
        }
        val response = RetrofitClient.instance.userApi.getCurrency(sceneType)
        return if (response.success && response.data?.currency != null) {
            GlobalDataStore.setDefaultCurrency(sceneType, response.data!!.currency)
            ApiSuccessResponse(response.data!!.currency)
        } else {
            // Reached when the call failed or carried no currency; code and message must then be
            // non-null, or !! throws.
            ApiFailedResponse(response.code!!, response.message!!, null)
        }
    }
}
