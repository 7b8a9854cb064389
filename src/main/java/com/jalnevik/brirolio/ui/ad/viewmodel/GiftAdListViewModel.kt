/*
 * Loads pages of gift-card advertisements as a flow of start, result or error, and finish
 * responses, and adds an NGN price to each ad for users whose country is NG. fetchPage fills the
 * crypto and fiat selections from defaults if they are empty, then gets a rate map through
 * loadExchangeRateMap. It then requests the page with the current filters and passes each ad with
 * the map to calculatePriceInNgn. The country code found by IP is kept in countryCode between
 * pages and cleared when a page at offset 0 loads.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardAdvertisement
import com.jalnevik.brirolio.bean.otc.advertise.NewAdListResponse
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.request.GiftCardListRequest
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode

class GiftAdListViewModel(
    private val otcMarketRepository: OtcMarketRepository,
) : BaseAdListViewModel<GiftCardAdvertisement>() {

    /**
     * Sent as the single bank_name_id filter of the request; null sends no bank filter.
     */
    var searchTag: String? = null

    /**
     * Clears only these three filters; the crypto and currency selections and the cached country
     * code stay as they are.
     */
    override fun reload() {
        paymentProvider = null
        amount = null
        searchTag = null
    }

    override val sceneType: String = "GIFT_CARD"

    private var countryCode: String? = null

    /**
     * 判断是否为尼日利亚用户，如果是尼日利亚用户，则获取USD汇率表，用于折算NGN价格
     *
     *   如果当前用户未登录，则根据网络IP来获取當前用戶的國家代碼以用來判斷是否是尼日利亚用户
     */
    private suspend fun loadExchangeRateMap(offset: Int): Map<String, CurrencyExchangeRateBean?>? {
        // A first page starts a fresh lookup: the repository is released and the cached country is
        // dropped, so it is fetched again.
        if (offset == 0) {
            otcMarketRepository.release()
            countryCode = null
        }
        // Logged-in users are judged by their KYC or evaluated country and never trigger the IP
        // lookup.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            if (CoinAccountManager.getInstance().getKycVerification().country_code == "NG" || CoinAccountManager.getInstance().getEvaluatedCountryCode() == "NG") {
                return otcMarketRepository.getCurrencyExchangeRate("USD")
            }
            return null
        }
        // The IP lookup runs only while no code is cached, so later pages reuse it. A failed call
        // is swallowed and leaves the code null, which yields no rate map.
        if (countryCode.isNullOrEmpty()) {
            runCatching {
                RetrofitClient.instance.othersApi.getCountryCodeByIp()
            }.onSuccess {
                countryCode = it.data
            }
        }
        if (countryCode == "NG") {
            return otcMarketRepository.getCurrencyExchangeRate("USD")
        }
        return null
    }

    private fun calculatePriceInNgn(
        exchangeRateBeanMap: Map<String, CurrencyExchangeRateBean?>,
        adItemBean: GiftCardAdvertisement,
    ): String? {
        var ngnPriceTag: String? = null
        // Without an NGN rate in the map no price is set, whatever the ad currency.
        val targetExchangeRateBean = exchangeRateBeanMap["NGN"]
        if (targetExchangeRateBean != null) {
            if (adItemBean.currency == "USD") {
                // For USD ads the NGN rate is multiplied by the discount rate, e.g. 1500 × 0.9 =
                // 1350.00.
                ngnPriceTag = targetExchangeRateBean.exchange_rate?.multiply(adItemBean.discount_rate!!.toBigDecimal())
                    ?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
            } else if (adItemBean.currency == "NGN") {
                // NGN ads show 1 NGN multiplied by the discount rate, e.g. 1 × 0.85 = 0.85.
                ngnPriceTag = adItemBean.discount_rate!!.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString()
            } else {
                // For any other currency its own rate must also be in the map, else the price
                // stays null.
                val sourceExchangeRateBean = exchangeRateBeanMap[adItemBean.currency]
                // Example: with an NGN rate of 1500 and a source rate of 0.92, 1500 / 0.92 =
                // 1630.4348, and × 0.9 gives 1467.39.
                if (sourceExchangeRateBean != null) {
                    //第一步：将当前货币折算为本地货币，并保留4位小数
                    val minPrice_ngn =
                        targetExchangeRateBean.exchange_rate?.divide(sourceExchangeRateBean.exchange_rate, 4, RoundingMode.HALF_UP)
                    if (minPrice_ngn != null) {
                        //第二步：乘以盈利比率，再保留2位小数
                        ngnPriceTag =
                            minPrice_ngn.multiply(BigDecimal(adItemBean.discount_rate))?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
                    }
                }
            }
        }
        return ngnPriceTag
    }

    override fun fetchPage(offset: Int, limit: Int): Flow<BaseResponse<List<GiftCardAdvertisement>>> = flow {
        emit(StartResponse())
        runCatching {
            // Defaults are fetched only while the selection is empty, so a chosen value survives
            // later pages. A failed lookup ends the page early with its code and message, which
            // onSuccess then emits as an ApiFailedResponse.
            if (cryptoCurrencyState.value.isEmpty()) {
                val result = getDefaultCryptoCurrency("GIFT_CARD")
                if (result.success) {
                    cryptoCurrencyState.emit(result.data!!)
                } else {
                    return@runCatching ApiFailedResponse<NewAdListResponse<GiftCardAdvertisement>>(result.code!!, result.message!!, null)
                }
            }

            if (currencyState.value.isEmpty()) {
                val response = getDefaultCurrency("OTC_GIFT_CARD")
                if (response.success) {
                    currencyState.emit(response.data!!)
                } else {
                    return@runCatching ApiFailedResponse<NewAdListResponse<GiftCardAdvertisement>>(response.code!!, response.message!!, null)
                }
            }

            // Has its own runCatching, so a failed rate lookup only drops the NGN prices and the
            // list still loads.
            val exchangeRateBeanMap = runCatching {
                loadExchangeRateMap(offset)
            }.getOrNull()
            val adListResponse = RetrofitClient.instance.advertiseKTApi.getGiftCardAdList(
                GiftCardListRequest(
                    ad_type = adTypeFlow.value,
                    currency = currencyState.value,
                    product_info_id = arrayOf(cryptoCurrencyState.value),
                    payment_product_info_id = if (paymentProvider != null) arrayOf(paymentProvider!!.code) else null,
                    bank_name_id = searchTag?.let { arrayOf(it) },
                    limit = limit,
                    offset = offset,
                    amount = if (amount.isNullOrEmpty()) {
                        // An empty amount string is sent as null, so no amount filter applies.
                        null
                    } else {
                        amount
                    },
                )
            )
            // price_ngn is set on each returned ad in place, before the response reaches
            // onSuccess.
            if (exchangeRateBeanMap != null) {
                adListResponse.data?.advertisements?.forEach { adItemBean ->
                    adItemBean.price_ngn = calculatePriceInNgn(exchangeRateBeanMap, adItemBean)
                }
            }
            adListResponse
        }.onSuccess { lastResponse ->
            if (lastResponse.success) {
                emit(wrapResponse(lastResponse.data?.advertisements))
            } else {
                // A failed response still passes on whatever ads it carried.
                emit(ApiFailedResponse(lastResponse.code!!, lastResponse.message!!, lastResponse.data?.advertisements))
            }
        }.onFailure { e ->
            if (e is HttpException) {
                // HTTP errors are wrapped in CCHttpException with their raw response; any other
                // exception is passed as it is.
                emit(ApiErrorResponse(CCHttpException(e.response())))
            } else {
                emit(ApiErrorResponse(e))
            }
        }
        // Emitted after success, failure and error alike, closing the sequence that StartResponse
        // opened.
        emit(FinishResponse())
    }
}
