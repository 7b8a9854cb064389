/*
 * Holds the filter state for the ad management screen and checks whether an ad's available balance
 * meets account thresholds. Three state flows for trade type, crypto currency and fiat currency
 * start at "ALL"/"ALL_CURRENCY". The setters and resetFilters write them, and filterStateFlow
 * merges them into a FilterParameter emitted only after 300 ms without further changes.
 * checkBalance loads thresholds once, from the local store first and then the network, picks the
 * gift card or general list, and compares the threshold against the OTC asset balance. The crypto
 * currency list is fetched by payment type and memoised.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import account.CoinAccountManager
import androidx.lifecycle.ViewModel
import com.jalnevik.brirolio.bean.otc.advertise.AccountThresholdsResponse
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean
import com.jalnevik.brirolio.model.datastore.ThresholdsStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.utils.CryptoCurrencyManager
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

// 在广告管理页，为了区分一般广告和礼品卡广告的广告支付方式，创建AdManageViewModel时需要传入支付方式
class AdManageViewModel(
    val adPaymentType: String,
    private val status: String
) : ViewModel() {

    /**
     * Memoised result of getCryptoCurrencyList; an empty list does not count as cached, so it is
     * fetched again.
     */
    private var cryptoCurrencies: List<String>? = null
    private val _typeState = MutableStateFlow("ALL")
    val typeState: StateFlow<String> = _typeState
    private val _cryptoCurrencyState = MutableStateFlow("ALL")
    val cryptoCurrencyState: StateFlow<String> = _cryptoCurrencyState
    private val _currencyState = MutableStateFlow("ALL_CURRENCY")
    val currencyState: StateFlow<String> = _currencyState

    // 创建一个组合 Flow 当任何一个 state 变化时，这个 Flow 都会重新创建并 emit 一个新的 FilterParameter 对象
    @OptIn(FlowPreview::class)
    val filterStateFlow: Flow<FilterParameter> = combine(_cryptoCurrencyState, currencyState, _typeState) { crypto, currency, type ->
        FilterParameter(crypto, currency, type)
    }.debounce(300)

    /**
     * Filled lazily by checkBalance and kept once non-null; it stays null only while neither the
     * store nor the network has returned data.
     */
    var accountThresholds: AccountThresholdsResponse? = null

    suspend fun checkBalance(advertiserItemBean: MyAdvertiserItemBean): BalanceCheckResult {
        if (accountThresholds == null) {
            // 有本地缓存时先用缓存并刷新，否则等待网络结果
            accountThresholds = ThresholdsStore.getThresholds()?.also {
                // The refresh is awaited here, but its result only rewrites the store; the field
                // keeps the cached value.
                refreshThresholdsCache()
            } ?: refreshThresholdsCache()
        }
        if (accountThresholds == null) {
            // With no thresholds available, the ad is allowed rather than blocked; a missing
            // threshold or asset, or an unparsable number, also yields Allowed.
            return BalanceCheckResult.Allowed
        }
        val thresholdBeans = if (advertiserItemBean.advertisement_type == "GIFT_CARD") {
            accountThresholds?.gift_card_account_thresholds
        } else {
            accountThresholds?.general_account_thresholds
        }
        // Takes the first entry matching both crypto currency and trade type, so later duplicates
        // are ignored.
        val thresholdBean = thresholdBeans?.firstOrNull {
            it.crypto_currency == advertiserItemBean.crypto_currency && it.trade_type == advertiserItemBean.type
        }
        val balanceThreshold = thresholdBean?.threshold?.toBigDecimalOrNull() ?: return BalanceCheckResult.Allowed
        val currencyAsset = CoinAccountManager.getInstance().getOtcAssetList().find {
            it.cryptoCurrency == advertiserItemBean.crypto_currency
        }
        val balance = currencyAsset?.available?.toBigDecimalOrNull() ?: return BalanceCheckResult.Allowed
        // Example: threshold 100 and balance 80 return BelowThreshold("100").
        return if (balance < balanceThreshold) {
            BalanceCheckResult.BelowThreshold(balanceThreshold.toPlainString())
        } else if (advertiserItemBean.type == "SELL") {
            // For SELL ads, price times balance is the most fiat the ad can fill; with price 7 and
            // balance 10 this gives 70, so a min_amount of 100 returns BelowMinimum.
            val totalAmount = advertiserItemBean.price * balance
            if (advertiserItemBean.min_amount > totalAmount) {
                BalanceCheckResult.BelowMinimum
            } else {
                BalanceCheckResult.Allowed
            }
        } else {
            BalanceCheckResult.Allowed
        }
    }

    /**
     * Returns null when the response has no data; non-null data is saved to ThresholdsStore first,
     * and errors from the call propagate to checkBalance.
     */
    private suspend fun refreshThresholdsCache() =
        RetrofitClient.instance.advertisePublishApi.getAccountThresholds()
            .data?.also { response -> ThresholdsStore.saveThresholds(response) }

    // 数字货币列表，缓存非空时直接返回
    @Throws(ApiResponseException::class)
    suspend fun getCryptoCurrencyList(): List<String> {
        return cryptoCurrencies?.takeIf { it.isNotEmpty() } ?: run {
            // Any payment type other than "GIFT_CARD" uses the general list.
            val type = if (adPaymentType == "GIFT_CARD") "OTC_GIFT_CARD" else "OTC_GENERAL"
            CryptoCurrencyManager.getSupportedCryptoCurrencyList(type).also {
                cryptoCurrencies = it
            }
        }
    }

    /**
     * True only when all three filters hold their initial values, which are the same values
     * resetFilters restores.
     */
    fun isDefaultFilter() = _typeState.value == "ALL" &&
            _currencyState.value == "ALL_CURRENCY" &&
            _cryptoCurrencyState.value == "ALL"

    fun resetFilters() {
        _typeState.value = "ALL"
        _currencyState.value = "ALL_CURRENCY"
        _cryptoCurrencyState.value = "ALL"
    }

    fun setTypeFilter(type: String) {
        _typeState.value = type
    }

    fun setCryptoCurrencyFilter(cryptoCurrency: String) {
        _cryptoCurrencyState.value = cryptoCurrency
    }

    fun setCurrencyFilter(currency: String) {
        _currencyState.value = currency
    }
}
