/*
 * Holds the form state for publishing a gift-card advertisement and turns it into a publish
 * request. Selections live in LiveData pairs, and free-text amounts and flags live in plain
 * mutable fields. refreshMarketPrice reads the selected crypto and fiat codes and either serves a
 * cached price or fetches one on an IO coroutine, which updates the price text and fills a
 * per-pair cache. updateMarketPrice divides a supplied price by the rate and, when a USD price for
 * the crypto is cached, derives a USD-relative value. publishAd reads most state with !!, so the
 * payment provider and extraInfo must be set before it is called.
 */
package com.jalnevik.brirolio.ui.ad.publish.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.request.AdGiftCrdPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse
import com.jalnevik.brirolio.model.repository.otc.AdPublishRepository
import com.jalnevik.brirolio.utils.AdvertisementTypes
import com.jalnevik.brirolio.utils.CryptoCurrencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class GiftCardPublishViewModel : ViewModel() {

    /**
     * The role starts as "SELL", and isBuy, price, setRemarkPrice and publishAd all branch on it.
     */
    private val _adRoleType = MutableLiveData("SELL")
    val adRoleType: LiveData<String> = _adRoleType

    private val cryptoCurrencyData = MutableLiveData("BTC")
    val cryptoCurrency: LiveData<String> = cryptoCurrencyData

    private val currencyData = MutableLiveData("USD")
    val currency: LiveData<String> = currencyData

    private val paymentProviderData = MutableLiveData<PaymentProvider?>()
    val paymentProvider: LiveData<PaymentProvider?> = paymentProviderData

    private val labelsData = MutableLiveData(ArrayList<GiftCardTagBean>())
    val labels: LiveData<ArrayList<GiftCardTagBean>> = labelsData

    private val rateData = MutableLiveData<Double?>()
    val rate: LiveData<Double?> = rateData

    private val valuesData = MutableLiveData(ArrayList<String>())
    val values: LiveData<ArrayList<String>> = valuesData

    /**
     * After setRemarkPrice at most one of these is non-null, matching the role at the time of that
     * call.
     */
    private var buyPrice: String? = null
    private var sellPrice: String? = null

    var maxAmount: String? = null
    var minAmount: String? = null
    var remark: String? = null
    var extraInfo: String? = null
    var enabled: Boolean = true

    /**
     * Keys have the form "crypto_fiat", for example "BTC_USD". Entries are written from IO
     * coroutines and read from the caller's thread, and nothing ever removes them.
     */
    private val cachedPrices: MutableMap<String, String> = ConcurrentHashMap()

    private fun cachePrice(cryptoCurrency: String, currency: String, price: String) {
        cachedPrices["${cryptoCurrency}_$currency"] = price
    }

    private fun getCachedPrice(cryptoCurrency: String, currency: String): String? =
        cachedPrices["${cryptoCurrency}_$currency"]

    /**
     * True only for the exact string "BUY". Any other value, including null, counts as sell.
     */
    val isBuy: Boolean
        get() = adRoleType.value == "BUY"

    val price: String?
        get() = if (isBuy) buyPrice else sellPrice

    private var marketPriceJob: Job? = null

    private val marketPriceTextData = MutableLiveData<String?>()
    val marketPriceText: LiveData<String?> = marketPriceTextData

    private val marketPriceData = MutableLiveData<Double?>()
    val marketPrice: LiveData<Double?> = marketPriceData

    private val usdPriceData = MutableLiveData<Double?>()
    val usdPrice: LiveData<Double?> = usdPriceData

    fun refreshMarketPrice() {
        // A cache hit sets the text at once and returns, which also skips requestUsdPrice.
        getCachedPrice(cryptoCurrency.value!!, currency.value!!)?.let {
            marketPriceTextData.value = it
            return
        }

        // Cancelling the previous request keeps only the latest selection's fetch running. The
        // placeholder "--" shows until a matching response arrives.
        marketPriceJob?.cancel()
        marketPriceTextData.postValue("--")
        marketPriceJob = viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                RetrofitClient.instance.advertisePublishApi.getCryptoCurrencyPrice(
                    cryptoCurrency.value!!,
                    currency.value!!
                )
            }
            if (result.isSuccess) {
                result.getOrThrow().run {
                    if (code == 0) {
                        data?.let {
                            // The text is posted only if the response still matches the current
                            // selection. If the fiat is switched from USD to NGN while a USD
                            // request is in flight, that response only fills the cache.
                            if (it.crypto_currency == cryptoCurrency.value && it.currency == currency.value && it.price != null) {
                                marketPriceTextData.postValue(it.price)
                            }
                            // The cache is filled whether or not the response matched, and the
                            // response's crypto and currency codes are asserted non-null here.
                            it.price?.let { p -> cachePrice(it.crypto_currency!!, it.currency!!, p) }
                        }
                    }
                }
            }
        }

        // Runs right after launching the request, without waiting for it.
        requestUsdPrice()
    }

    private fun requestUsdPrice() {
        // Fetches a USD price only when the fiat is NGN and no USD price is cached yet for the
        // current crypto.
        if (currency.value != "NGN") {
            return
        }
        if (getCachedPrice(cryptoCurrency.value!!, "USD") != null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                RetrofitClient.instance.advertisePublishApi.getCryptoCurrencyPrice(
                    cryptoCurrency.value!!,
                    "USD"
                )
            }
            if (result.isSuccess) {
                result.getOrThrow().run {
                    if (code == 0) {
                        data?.let {
                            if (it.crypto_currency == cryptoCurrency.value && it.price != null) {
                                // Needs marketPriceData to be set already, normally by
                                // updateMarketPrice. With a market price of 1000.0 and a USD price
                                // of "500", it posts 2.0.
                                marketPriceData.value?.let { price ->
                                    usdPriceData.postValue(price / it.price!!.toDouble())
                                }
                            }
                            it.price?.let { p -> cachePrice(it.crypto_currency!!, it.currency!!, p) }
                        }
                    }
                }
            }
        }
    }

    fun setAdRoleType(adRoleType: String) {
        _adRoleType.value = adRoleType
    }

    /**
     * With needCheck, the code is checked against the list returned for "OTC_GIFT_CARD". An
     * unsupported code falls back to the list's first entry, an empty list makes first() throw,
     * and a failed lookup keeps the requested code. The value is set later on the main dispatcher,
     * so a read right after this call still sees the old code.
     */
    fun setCryptoCurrency(cryptoCurrency: String, needCheck: Boolean = false) {
        if (needCheck) {
            viewModelScope.launch {
                val cryptoCurrencyList = withContext(Dispatchers.IO) {
                    runCatching {
                        CryptoCurrencyManager.getSupportedCryptoCurrencyList("OTC_GIFT_CARD")
                    }
                }
                if (cryptoCurrencyList.isSuccess) {
                    if (cryptoCurrency in cryptoCurrencyList.getOrThrow()) {
                        cryptoCurrencyData.value = cryptoCurrency
                    } else {
                        cryptoCurrencyData.value = cryptoCurrencyList.getOrThrow().first()
                    }
                }
                if (cryptoCurrencyList.isFailure) {
                    cryptoCurrencyData.value = cryptoCurrency
                }
            }
        } else {
            cryptoCurrencyData.value = cryptoCurrency
        }
    }

    fun setCurrency(currency: String) {
        this.currencyData.value = currency
    }

    fun setLabels(currentLabels: MutableList<GiftCardTagBean>) {
        // Copies the entries into a new list, so later changes to the caller's list do not reach
        // the LiveData.
        labelsData.value = ArrayList<GiftCardTagBean>().also { it.addAll(currentLabels) }
    }

    fun setPaymentProvider(payment: PaymentProvider) {
        this.paymentProviderData.value = payment
    }

    fun setRate(rate: Double?) {
        this.rateData.value = rate
    }

    /**
     * Refills the held list in place, then reassigns the same instance so observers are notified.
     * It also resets maxAmount and minAmount to null.
     */
    fun setValues(values: MutableList<String>) {
        this.valuesData.value!!.clear()
        this.valuesData.value!!.addAll(values)
        this.valuesData.value = this.valuesData.value
        maxAmount = null
        minAmount = null
    }

    /**
     * The role is read at call time, so changing the role afterwards leaves the price under the
     * old role. publishAd then sends neither price.
     */
    fun setRemarkPrice(price: String) {
        if (adRoleType.value == "BUY") {
            buyPrice = price
            sellPrice = null
        } else {
            sellPrice = price
            buyPrice = null
        }
    }

    /**
     * Reassigning the same mutated list is what notifies observers. Removing an absent label
     * changes nothing but still notifies them.
     */
    fun removeLabel(currentLabel: GiftCardTagBean) {
        labelsData.value!!.remove(currentLabel)
        labelsData.value = labelsData.value
    }

    fun removeValue(value: String) {
        valuesData.value!!.remove(value)
        valuesData.value = valuesData.value
    }

    /**
     * A null price or rate clears both values. With price 1600.0 and rate 1.6 the market price
     * becomes 1000.0, and with a cached USD price of "500" the USD value becomes 2.0. A rate of
     * zero yields Infinity.
     */
    fun updateMarketPrice(marketPrice: Double?, rate: Double?) {
        if (marketPrice == null || rate == null) {
            marketPriceData.value = null
            usdPriceData.value = null
        } else {
            marketPriceData.value = marketPrice / rate

            getCachedPrice(cryptoCurrency.value!!, "USD")?.let {
                usdPriceData.value = marketPriceData.value!! / it.toDouble()
            }
        }
    }

    private fun emptyHook() {

    }

    /**
     * The buy price and remark are sent only for buy ads and the sell price only for sell ads.
     * discount_rate comes from toString(), so an unset rate becomes "null". The string resource
     * passed to the repository is chosen by role, and the repository's response comes back as
     * LiveData.
     */
    fun publishAd(): LiveData<BaseResponse<AdPublishResponse>> {
        return AdPublishRepository.publishGiftCardAdvertisement(
            AdGiftCrdPublishRequest(
                trade_type = AdvertisementTypes.toOnlineType(_adRoleType.value!!),
                crypto_currency = cryptoCurrency.value!!,
                fiat_currency_code = currency.value!!,
                buy_price = buyPrice.takeIf { isBuy },
                sell_price = sellPrice.takeIf { !isBuy },
                remark = remark.takeIf { isBuy },
                message = extraInfo!!,
                require_identification = enabled,
                max_amount = maxAmount,
                min_amount = minAmount,
                payment_provider = paymentProvider.value!!.code,
                gift_card_tags = labels.value!!.map { it.key },
                discount_rate = rate.value.toString(),
                exact_amounts = values.value
            ),
            if (adRoleType.value == "BUY") {
                R.string.auth_face_challenge_before_operator_publish_ad_buy
            } else {
                R.string.auth_face_challenge_before_operator_publish_ad_sell
            }
        )
    }
}
