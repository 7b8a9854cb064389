/*
 * Holds the editable state of an existing advertisement and turns it back into an edit request for
 * the repository. loadDetail must run first: it fills the detail LiveData, the role type, the
 * prices, the amounts, the tags and the payment providers, and then starts a market price lookup.
 * Market prices are fetched through RetrofitClient on the IO dispatcher and written back on Main.
 * They are cached per crypto and fiat pair in priceMap, so a pair already seen is not fetched
 * again. The screen then edits fields and lists through the setters and remove methods, and
 * publishAd picks the gift card or general request based on advertisement_type.
 */
package com.jalnevik.brirolio.ui.ad.publish.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.request.AdGeneralPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.request.AdGiftCrdPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse
import com.jalnevik.brirolio.model.repository.otc.AdPublishRepository
import com.jalnevik.brirolio.utils.AdvertisementTypes
import com.jalnevik.brirolio.utils.PaymentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most getters and publishAd read detail.value with !!, so they throw until loadDetail has
 * supplied a bean.
 */
class AdEditViewModel : BasePublishViewModel() {

    private val detail = MutableLiveData<AdvertiseDetailBean>()
    val detailLiveData: LiveData<AdvertiseDetailBean> = detail

    /**
     * Buy-side price. setRolePrice keeps only one of this and sellPrice non-null, matching the
     * current role.
     */
    private var priceLive: String? = null

    private var sellPrice: String? = null

    private val giftCardTagOptions = MutableLiveData<ArrayList<GiftCardTagBean>>(arrayListOf())
    val giftCardTagOptionsLiveData: LiveData<ArrayList<GiftCardTagBean>> = giftCardTagOptions

    var maxAmount: String? = null
    var minAmount: String? = null
    var remark: String? = null
    var message: String? = null
    lateinit var adRoleType: String
        private set

    private val currency = MutableLiveData<String>()
    val currencyLiveData: LiveData<String> = currency

    //支付方式
    private val paymentProviders = MutableLiveData<ArrayList<PaymentProvider>?>()
    val paymentProvidersLiveData: LiveData<ArrayList<PaymentProvider>?> = paymentProviders

    private val giftCardPaymentProvider = MutableLiveData<PaymentProvider?>()
    val giftCardPaymentProviderLiveData: LiveData<PaymentProvider?> = giftCardPaymentProvider

    /**
     * Cache of fetched prices keyed as crypto, underscore, fiat, for example "BTC_NGN". Entries
     * are only added and never evicted.
     */
    private val priceMap = mutableMapOf<String, String>()

    /**
     * Reference price shown to the user. It holds "--" while a fetch for an uncached pair is in
     * flight.
     */
    private val price = MutableLiveData<String>()
    val priceLiveData: LiveData<String> = price

    /**
     * Price after the margin or discount rate is applied by updateMarketPrice. It is null when an
     * input is missing.
     */
    private val marketPrice = MutableLiveData<Double?>()
    val marketPriceLiveData: LiveData<Double?> = marketPrice

    /**
     * Adjusted price divided by the cached crypto-to-USD price. It is filled only once a USD price
     * is known.
     */
    private val usdPrice = MutableLiveData<Double?>()
    val usdPriceLiveData: LiveData<Double?> = usdPrice

    private val selectedGiftCardTags = MutableLiveData<ArrayList<GiftCardTagBean>>(arrayListOf())
    val selectedGiftCardTagsLiveData: LiveData<ArrayList<GiftCardTagBean>> = selectedGiftCardTags

    private val exactAmounts = MutableLiveData<ArrayList<String>>(arrayListOf())
    val exactAmountsLiveData: LiveData<ArrayList<String>> = exactAmounts

    var margin: Double? = null
    var discountRate: Double? = null
    /**
     * Starts true but is overwritten by loadDetail, which uses false when the bean has no value.
     */
    var requireIdentification = true

    /**
     * adRoleType is lateinit, so calling this before loadDetail throws.
     */
    fun isBuy() = adRoleType == "BUY"

    //减少价格
    fun decrementPrice() {
        // Steps the margin by 0.1 through BigDecimal, so repeated steps are not applied as binary
        // double arithmetic. A null margin stays null.
        margin = margin?.toBigDecimal()?.minus(0.1F.toBigDecimal())?.toDouble()
    }

    //增加价格
    fun incrementPrice() {
        margin = margin?.toBigDecimal()?.plus(0.1F.toBigDecimal())?.toDouble()
    }

    fun removeGiftCardTag(currentLabel: GiftCardTagBean) {
        selectedGiftCardTags.apply {
            // The list is changed in place and then assigned back to itself, so observers are
            // notified even though the instance is the same.
            value!!.remove(currentLabel)
            value = selectedGiftCardTags.value
        }
    }

    fun removePaymentProvider(payment: PaymentProvider) {
        paymentProviders.apply {
            value?.remove(payment)
            value = value
        }
    }

    fun removeExactAmount(value: String) {
        exactAmounts.apply {
            this.value!!.remove(value)
            this.value = this.value
        }
    }

    private fun findPrice(cryptoCurrency: String, currency: String): String? {
        val key = "${cryptoCurrency}_${currency}"
        return priceMap[key]
    }

    /**
     * Returns whichever slot setRolePrice last filled for the current role. If the role changed
     * after setting, this can be null.
     */
    private fun getRolePrice(): String? {
        return if (isBuy()) this.priceLive else this.sellPrice
    }

    private fun storePrice(cryptoCurrency: String, currency: String, price: String) {
        val key = "${cryptoCurrency}_${currency}"
        priceMap[key] = price
    }

    private fun requestMarketPrice() {
        // Reads the pair from the loaded detail. A cache hit publishes the stored price at once
        // and skips both network calls.
        val cryptoCurrency = detail.value!!.crypto_currency
        val fiatCurrency = detail.value!!.currency
        findPrice(cryptoCurrency, fiatCurrency)?.let {
            this.price.value = it
        } ?: run {
            // Placeholder until the fetch returns. Failures caught by runCatching and non-zero
            // codes leave "--" in place.
            this.price.value = "--"
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    RetrofitClient.instance.advertisePublishApi
                        .getCryptoCurrencyPrice(cryptoCurrency, fiatCurrency)
                }.onSuccess { response ->
                    if (response.code == 0) {
                        response.data?.let { data ->
                            withContext(Dispatchers.Main) {
                                price.value = data.price
                                // Caches under the pair returned by the server, not the pair
                                // requested, so the key follows the response data.
                                storePrice(data.crypto_currency, data.currency, data.price)
                            }
                        }
                    }
                }
            }
            // Runs only on a cache miss and right after launching the first fetch, so the two
            // requests run concurrently.
            requestMarketUSDPrice()
        }
    }

    private fun requestMarketUSDPrice() {
        val cryptoCurrency = detail.value!!.crypto_currency
        val fiatCurrency = detail.value!!.currency

        fun noOp() {}

        // USD price is only fetched for NGN ads
        if (fiatCurrency == "NGN" && findPrice(cryptoCurrency, "USD") == null) {
            // The USD price is cached even when no adjusted market price exists yet. This lets
            // later margin or rate updates compute usdPrice from the cache.
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    RetrofitClient.instance.advertisePublishApi
                        .getCryptoCurrencyPrice(cryptoCurrency, "USD")
                }.onSuccess { response ->
                    if (response.code == 0) {
                        response.data?.let { data ->
                            data.price?.let {
                                marketPrice.value?.let {
                                    withContext(Dispatchers.Main) {
                                        // Here it is the current adjusted market price. For
                                        // example, 102000 divided by a USD price of 1000 gives
                                        // 102.
                                        usdPrice.value = it / data.price.toDouble()
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                storePrice(data.crypto_currency, data.currency, data.price)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateMarketPriceByMargin(marketPrice: Double?, margin: Double?) {
        if (marketPrice != null && margin != null) {
            // The margin is a percentage added to the base price, so base 100 with margin 2 gives
            // 102. With a cached USD price of 50, usdPrice becomes 2.04.
            this.marketPrice.value = marketPrice + (marketPrice * margin / 100f)
            detail.value!!.let {
                this.findPrice(it.crypto_currency, "USD")?.let { price ->
                    usdPrice.value = this.marketPrice.value!!.div(price.toDouble())
                }
            }
        } else {
            // A missing margin clears both derived values. A refetch is started only when the base
            // price itself is missing.
            this.marketPrice.value = null
            usdPrice.value = null
            if (marketPrice == null) {
                requestMarketPrice()
            }
        }
    }

    private fun updateMarketPriceByRate(marketPrice: Double?, rate: Double?) {
        if (marketPrice != null && rate != null) {
            // Gift card prices divide by the rate, so base 100 with rate 0.8 gives 125. Because
            // this is Double division, a rate of 0 yields Infinity rather than an exception.
            this.marketPrice.value = marketPrice / rate
            detail.value!!.let {
                this.findPrice(it.crypto_currency, "USD")?.let { price ->
                    usdPrice.value = this.marketPrice.value!!.div(price.toDouble())
                }
            }
        } else {
            this.marketPrice.value = null
            usdPrice.value = null
            if (marketPrice == null) {
                requestMarketPrice()
            }
        }
    }

    @StringRes
    private fun giftCardTagLabelRes(key: String): Int? {
        return when (key) {
            "PHYSICAL_CARD" -> {
                R.string.otc_gift_card_tag_physical_card
            }

            "E_CODES" -> {
                R.string.otc_gift_card_tag_electronic_card
            }

            "CASH_ONLY" -> {
                R.string.otc_gift_card_tag_cash_only
            }

            "RECEIPT_OPTIONAL" -> {
                R.string.otc_gift_card_tag_receipt_optional
            }

            "RECEIPT_REQUIRED" -> {
                R.string.otc_gift_card_tag_receipt_required
            }

            else -> null
        }
    }

    private fun loadGiftCardTags() {
        // Launched on viewModelScope's default Main dispatcher, so the option list is assigned on
        // the main thread.
        viewModelScope.launch {
            val tags = arrayListOf<GiftCardTagBean>()
            val data = PaymentManager.instance.getGiftCardTagList(ColaApplication.context)
            tags.addAll(data)
            giftCardTagOptions.value = tags
        }
    }

    /**
     * Only returns the repository's LiveData. The caller must pass the resulting bean to
     * loadDetail itself.
     */
    fun fetchAdDetail(id: String): LiveData<BaseResponse<AdDetailResponse>> = AdPublishRepository.getAdvertiserDetail(id)

    fun loadDetail(detail: AdvertiseDetailBean) {
        this.detail.value = detail
        // This must come before setRolePrice below, which reads adRoleType through isBuy.
        adRoleType = AdvertisementTypes.fromOnlineType(detail.trade_type)
        detail.country_code?.let {
            currency.value = it
        }
        if (detail.advertisement_type == "GIFT_CARD") {
            // Gift card ads keep only the first provider from the bean. Other ad types keep the
            // whole list as a mutable ArrayList.
            giftCardPaymentProvider.value = detail.payment_providers?.firstOrNull()?.let {
                PaymentProvider(it.key, it.name, it.abbreviated_name, it.channel)
            }
            loadGiftCardTags()
        } else {
            paymentProviders.value = detail.payment_providers?.map {
                PaymentProvider(it.key, it.name, it.abbreviated_name, it.channel)
            }?.toList()?.let {
                arrayListOf(*it.toTypedArray())
            }
        }
        margin = detail.margin?.toDoubleOrNull()
        discountRate = detail.discount_rate?.toDoubleOrNull()
        detail.max_price?.let { setRolePrice(it.toPlainString()) }
        // When both prices exist, the min price overwrites the max price, because setRolePrice
        // holds a single value per role.
        detail.min_price?.let { setRolePrice(it.toPlainString()) }
        maxAmount = detail.max_amount?.toPlainString()
        minAmount = detail.min_amount?.toPlainString()
        requireIdentification = detail.require_identification ?: false
        message = detail.message
        // This runs after minAmount and maxAmount are set, so any non-empty exact amount list
        // clears them again.
        detail.exact_amounts?.let {
            setExactAmounts(it.map { it.toString() })
        }

        // Tags are converted for every ad type, not only gift cards.
        detail.tags?.also { tags ->
            val labels = tags.map { key ->
                GiftCardTagBean(key, labelRes = giftCardTagLabelRes(key))
            }
            setGiftCardTags(labels)
        }
        // Runs last because it needs detail.value, which was set at the top.
        requestMarketPrice()
    }

    fun setCurrency(currency: String) {
        this.currency.value = currency
    }

    fun setGiftCardTags(currentLabels: List<GiftCardTagBean>) {
        selectedGiftCardTags.apply {
            value = arrayListOf<GiftCardTagBean>().apply {
                addAll(currentLabels)
            }
        }
    }

    fun setPaymentProviders(paymentList: ArrayList<PaymentProvider>) {
        paymentProviders.value = paymentList
    }

    fun setGiftCardPaymentProvider(payment: PaymentProvider) {
        giftCardPaymentProvider.apply {
            value = payment
            value = value
        }
    }

    /**
     * A non-empty list clears the amount range, because the two are treated as exclusive. An empty
     * list leaves the range as it was and just empties the exact amounts.
     */
    fun setExactAmounts(values: List<String>) {
        values.let {
            if (it.isNotEmpty()) {
                maxAmount = null
                minAmount = null
            }
        }

        exactAmounts.apply {
            // The existing list instance is cleared and refilled, then reassigned to notify
            // observers.
            value!!.clear()
            value = value!!.apply { addAll(values) }
        }
    }

    fun setRolePrice(price: String) {
        if (isBuy()) {
            this.priceLive = price
            this.sellPrice = null
        } else {
            this.sellPrice = price
            this.priceLive = null
        }
    }

    /**
     * The parameter is the discount rate for gift card ads and the margin for every other ad type.
     */
    fun updateMarketPrice(marketPrice: Double?, parameter: Double?) {
        when (detail.value!!.advertisement_type) {
            "GIFT_CARD" -> {
                updateMarketPriceByRate(marketPrice, parameter)
            }

            else -> {
                updateMarketPriceByMargin(marketPrice, parameter)
            }
        }
    }

    fun publishAd(): LiveData<BaseResponse<AdPublishResponse>> {
        val detail = detail.value!!
        val buyPrice: String?
        val sellPrice: String?
        val buyRemark: String?
        if (adRoleType == "BUY") {
            buyPrice = getRolePrice()
            buyRemark = remark
            sellPrice = null
        } else {
            sellPrice = getRolePrice()
            buyPrice = null
            buyRemark = null
        }
        // Gift card requests send the exact amounts or the range, never both: a non-empty exact
        // list nulls min and max.
        return if (getAdvertisementType() == "GIFT_CARD") {
            val exactAmountValues = exactAmountsLiveData.value
            val minAmount: String?
            val maxAmount: String?
            if (exactAmountValues != null && exactAmountValues.isNotEmpty()) {
                minAmount = null
                maxAmount = null
            } else {
                minAmount = this.minAmount
                maxAmount = this.maxAmount
            }
            // message, giftCardPaymentProvider and selectedGiftCardTags are dereferenced with !!,
            // so they must be set before publishing.
            val request = AdGiftCrdPublishRequest(
                detail.trade_type,
                detail.crypto_currency,
                fiat_currency_code = detail.currency,
                buy_price = buyPrice,
                sell_price = sellPrice,
                remark = buyRemark,
                message = message!!,
                require_identification = requireIdentification,
                min_amount = minAmount,
                max_amount = maxAmount,
                payment_provider = giftCardPaymentProvider.value!!.code,
                gift_card_tags = selectedGiftCardTags.value!!.map {
                    it.key
                },
                discount_rate = discountRate.toString(),
                exact_amounts = exactAmountsLiveData.value,
            )
            AdPublishRepository.editGiftCardAdvertisement(detail.id, request)
        } else {
            // message, maxAmount, minAmount, currency and paymentProviders must all be non-null
            // here, or the !! calls throw.
            val request = AdGeneralPublishRequest(
                detail.trade_type,
                detail.crypto_currency,
                fiat_currency_code = detail.currency,
                buy_price = buyPrice,
                sell_price = sellPrice,
                remark = buyRemark,
                message = message!!,
                max_amount = maxAmount!!,
                min_amount = minAmount!!,
                crypto_currencies = currency.value!!,
                payment_providers = paymentProviders.value!!.map { it.code }.toTypedArray(),
                margin = margin?.toString(),
                require_identification = requireIdentification
            )
            AdPublishRepository.editGeneralAdvertisement(detail.id, request)
        }
    }

    //类型
    fun getAdvertisementType() = detail.value!!.advertisement_type

    /**
     * Like the other accessors here, this throws if loadDetail has not run.
     */
    fun getCryptoCurrency() = detail.value!!.crypto_currency

    fun getFiatCurrency() = detail.value!!.currency
}
