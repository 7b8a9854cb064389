/*
 * Holds the form state for publishing a general advertisement and turns it into a publish request.
 * Setters update LiveData the screen observes. refreshMarketPrice serves a price from a
 * synchronized cache or fetches it on the IO dispatcher, and for NGN it also loads a USD price so
 * updateMarketPrice can show a converted total. publishAd reads the price slot of the current
 * role, so setPrice must follow setAdRoleType.
 */
package com.jalnevik.brirolio.ui.ad.publish.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.request.AdGeneralPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse
import com.jalnevik.brirolio.model.repository.otc.AdPublishRepository
import com.jalnevik.brirolio.utils.AdvertisementTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal

class GeneralPublishViewModel : ViewModel() {
    /**
     * Holds the latest market price request so refreshMarketPrice can cancel it before starting
     * another; the USD lookup is not tracked here.
     */
    private var requestJob : Job? = null

    private val adRoleTypeData = MutableLiveData("BUY")
    private val cryptoCurrencyData = MutableLiveData("BTC")
    private val currencyData = MutableLiveData<String?>()
    private val countryData = MutableLiveData<CountryContainer?>()
    private val paymentProvidersData = MutableLiveData(ArrayList<PaymentProvider>())
    private var buyPrice: String? = null
    private var sellPrice: String? = null
    // Cached prices keyed by "<cryptoCurrency>_<currency>"
    private val prices = LinkedHashMap<String, String>()
    private val marketPriceData = MutableLiveData<String>()
    private val totalPriceData =MutableLiveData<Double>()
    private val convertedPriceData = MutableLiveData<Double>()
    /**
     * Writes under the prices lock because IO coroutines write the cache while the main thread
     * reads it through findPrice.
     */
    private fun cachePrice(cryptoCurrency:String,currency:String,amount:String) {
        synchronized(prices) { prices["${cryptoCurrency}_${currency}"] = amount }
    }
    // For NGN, the USD price is also needed to show the converted price
    private fun fetchUsdPriceIfNgn() {
        // Skips the request when a USD price is already cached.
        if (currency.value == "NGN" && findPrice(cryptoCurrencyData.value!!, "USD") == null) {
            viewModelScope.launch(Dispatchers.IO) {
                kotlin.runCatching {
                    RetrofitClient.instance.advertisePublishApi.getCryptoCurrencyPrice(cryptoCurrencyData.value!!, "USD")
                }.getOrNull()?.let { response ->
                    if (response.code == 0) {
                        response.data?.let { dataBody ->
                            if (dataBody.crypto_currency == cryptoCurrency.value) {
                                dataBody.price?.let { price ->
                                    totalPriceData.value?.let { convertedPriceData.postValue(it / price.toDouble()) }
                                }
                            }
                            cachePrice(dataBody.crypto_currency, dataBody.currency, dataBody.price)
                        }
                    }
                }
            }
        }
    }
    private fun findPrice(cryptoCurrency:String,currency:String):String? {
        return synchronized(prices) { prices["${cryptoCurrency}_${currency}"] }
    }

    /**
     * Since setPrice clears the other slot, switching the role after setPrice makes this return
     * null until setPrice is called again.
     */
    private fun currentPrice() = if (adRoleTypeData.value == "BUY") buyPrice else sellPrice
    val isBuy:Boolean
        get() = adRoleTypeData.value == "BUY"
    val adRoleType = adRoleTypeData as LiveData<String>
    val cryptoCurrency = cryptoCurrencyData as LiveData<String>
    val currency = currencyData as LiveData<String?>
    val country = countryData as LiveData<CountryContainer?>
    val paymentProviders = paymentProvidersData as LiveData<ArrayList<PaymentProvider>>
    val marketPrice = marketPriceData as LiveData<String>
    val totalPrice = totalPriceData as LiveData<Double?>
    val convertedPrice = convertedPriceData as LiveData<Double?>
    var paymentTags : List<String>? = null
        private set
    var margin:Double? = null
    var minAmount:String? = null
    var maxAmount:String? = null
    var fixedPrice:String? = null
    var remark:String? = null
    var isEnabled = true

    /**
     * Adds through BigDecimal built from decimal strings so steps stay exact, e.g. 0.2 plus 0.1
     * gives 0.3 rather than the 0.30000000000000004 of Double addition. A null margin stays null.
     */
    fun increaseMargin() {
        margin = margin?.let {
            (BigDecimal(it.toString()) + BigDecimal(0.1F.toString())).toDouble()
        }
    }

    fun decreaseMargin() {
        margin = margin?.let {
            (BigDecimal(it.toString()) - BigDecimal(0.1F.toString())).toDouble()
        }
    }

    /**
     * Each !! throws if its field is unset. A BUY ad fills the first price slot and sends
     * fixedPrice; a SELL ad fills the second slot. The string resource passed along is the buy or
     * sell variant.
     */
    fun publishAd(): LiveData<BaseResponse<AdPublishResponse>> = AdPublishRepository.publishGeneralAdvertisement(
        AdGeneralPublishRequest(
            AdvertisementTypes.toOnlineType(adRoleTypeData.value!!),
            cryptoCurrency.value!!,
            currency.value!!,
            if (adRoleTypeData.value == "BUY") currentPrice() else null,
            if (adRoleTypeData.value == "BUY") null else currentPrice(),
            if (adRoleType.value == "BUY") fixedPrice else null,
            remark!!,
            minAmount!!,
            maxAmount!!,
            countryData.value!!.code,
            paymentProviders.value!!.map { it.code }.toTypedArray(),
            margin?.toString(),
            isEnabled
        ),
        if (adRoleTypeData.value == "BUY") R.string.auth_face_challenge_before_operator_publish_ad_buy else R.string.auth_face_challenge_before_operator_publish_ad_sell
    )

    fun setAdRoleType(adRoleType: String) {
        this@GeneralPublishViewModel.adRoleTypeData.value = adRoleType
    }

    fun setCountry(countryBean: CountryContainer) {
        this@GeneralPublishViewModel.countryData.value = countryBean
    }

    fun setCryptoCurrency(cryptoCurrency: String) {
        // Assigns only on change so observers aren't notified again for the same value.
        if (cryptoCurrency != cryptoCurrencyData.value) {
            cryptoCurrencyData.value = cryptoCurrency
        }
    }

    fun setCurrency(currency: String) {
        if (currency != currencyData.value) {
            currencyData.value = currency
        }
    }

    fun removePaymentProvider(payment:PaymentProvider) {
        // Mutates the held list in place without reassigning the value, so observers of
        // paymentProviders get no new notification.
        paymentProvidersData.value?.remove(payment)
    }

    fun setPaymentProviders(payments:ArrayList<PaymentProvider>) {
        this@GeneralPublishViewModel.paymentProvidersData.value = payments
    }

    fun setPrice(price:String) {
        // Keeps one price, in the current role's slot, e.g. 30000 set while SELL becomes sellPrice
        // and buyPrice is cleared.
        if (adRoleType.value == "BUY") {
            buyPrice = price
            sellPrice = null
        } else {
            sellPrice = price
            buyPrice = null
        }
    }

    fun refreshMarketPrice() {
        // A cached hit shows the price and returns at once, so neither the request nor the NGN USD
        // lookup runs.
        findPrice(cryptoCurrencyData.value!!,currencyData.value!!)?.let { marketPriceData.value = it;return }
        requestJob?.cancel()
        marketPriceData.postValue("--")
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                RetrofitClient.instance.advertisePublishApi.getCryptoCurrencyPrice(cryptoCurrencyData.value!!,currencyData.value!!)
            }.getOrNull()?.let { response ->
                if (response.code == 0) {
                    response.data?.let { dataBody ->
                        if (dataBody.crypto_currency == cryptoCurrencyData.value && dataBody.currency == currencyData.value) {
                            dataBody.price?.let { marketPriceData.postValue(it) }
                        }
                        cachePrice(dataBody.crypto_currency,dataBody.currency, dataBody.price)
                    }
                }
            }
        }
        fetchUsdPriceIfNgn()
    }

    /**
     * Applies margin as a percent: market 100 with margin 5 gives 100 + 100 * 5 / 100 = 105. A
     * null input clears both totals. Uses setValue, so callers must be on the main thread.
     */
    fun updateMarketPrice(marketPrice : Double? ,margin :Double?) {
        if (marketPrice == null || margin == null)  {
            totalPriceData.value = null
            convertedPriceData.value = null
        } else {
            totalPriceData.value =(marketPrice + marketPrice * margin/100)
            findPrice(cryptoCurrencyData.value!!,"USD")?.let {
                convertedPriceData.value = totalPriceData.value!! / it.toDouble()
            }
        }
    }
}
