/*
 * Converts between a crypto quantity and fiat amounts for one advertisement. Subclasses supply the
 * currency-aware conversions and amount limits, while the base class holds the current ad bean, an
 * optional rate, and nullable min and max amounts that subclasses fill in and reuse. The quantity
 * bounds are derived directly from the ad's own fiat limits divided by its price.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import androidx.annotation.StringRes
import com.jalnevik.brirolio.bean.otc.OtcRate
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The bean is replaceable, so every computation reads it through getAdItemBean() at call time
 * rather than capturing it once.
 */
abstract class AdPriceCalculator(private var adItemBean: AdvertiseDetailBean) {

    private var rate: OtcRate? = null
    /**
     * Null means not computed yet; RateAdjustedCalculator fills these only while they are null, so
     * they act as a cache across calls.
     */
    private var minAmount: BigDecimal? = null
    private var maxAmount: BigDecimal? = null

    abstract fun quantityToAmount(currency: String, quantity: BigDecimal): CurrencyAmount
    abstract fun getLimitAmount(currency: String): LimitAmount
    abstract fun amountToQuantity(currency: String, amount: BigDecimal): BigDecimal

    /**
     * Min rounds up and max rounds down, so both bounds stay inside the ad's fiat limits when
     * multiplied back by price; limits 100..1000 at price 7.3 with scale 4 give 13.6987..136.9863.
     * Throws if either limit is null.
     */
    fun getLimitQuantity(): LimitQuantity {
        val minQuantity = adItemBean.min_amount!!.divide(
            adItemBean.price,
            CryptoCurrencyUtils.getCurrencyScale(adItemBean.crypto_currency),
            RoundingMode.CEILING
        )
        val maxQuantity = adItemBean.max_amount!!.divide(
            adItemBean.price,
            CryptoCurrencyUtils.getCurrencyScale(adItemBean.crypto_currency),
            RoundingMode.FLOOR
        )
        return LimitQuantity(minQuantity, maxQuantity, adItemBean.crypto_currency)
    }

    /**
     * Zero signals no description resource; only subclasses that override return a real string id.
     */
    @StringRes
    open fun getDescriptionResId(selectedCurrency: String): Int = 0

    /**
     * 根据用户输入的金额和选择的计价货币:
     * 1. 若计价货币就是广告本身计价货币，则直接使用用户输入的金额
     * 2. 若是切换计价货币，则使用汇率转换后得到广告本身计价货币的法币金额
     * 3. 接口用于解决汇率转换时精度问题，如换算为广告本身的计价货币超出限额
     *
     * 若切换计价货币，法币金额是汇率转换后得到的，为了符合广告限额，可能会出现进/舍/四舍五入
     * 获取法币金额表示后转换(quantityToAmount)得到的加密货币数量和输入加密货币数量可能会存在差异
     */
    open fun buildAmountFromInput(currency: String, inputAmount: BigDecimal): CurrencyAmount =
        CurrencyAmount(inputAmount, currency)

    /**
     * 根据用户输入的加密货币数量和选择的计价货币，获取对应的法币金额
     */
    open fun buildAmountFromQuantity(currency: String, inputQuantity: BigDecimal): CurrencyAmount =
        CurrencyAmount(
            inputQuantity.multiply(adItemBean.price).setScale(2, RoundingMode.HALF_UP),
            currency
        )

    protected fun getAdItemBean(): AdvertiseDetailBean = adItemBean

    protected fun setAdItemBean(adItemBean: AdvertiseDetailBean) {
        this.adItemBean = adItemBean
    }

    /**
     * Open so subclasses can rebuild derived state after the swap, whereas setAdItemBean only
     * replaces the bean.
     */
    open fun updateAdItemBean(adItemBean: AdvertiseDetailBean) {
        this.adItemBean = adItemBean
    }

    protected fun getRate() = rate

    protected fun setRate(rate: OtcRate?) {
        this.rate = rate
    }

    fun getMinAmount() = minAmount

    fun setMinAmount(minAmount: BigDecimal?) {
        this.minAmount = minAmount
    }

    fun getMaxAmount() = maxAmount

    fun setMaxAmount(maxAmount: BigDecimal?) {
        this.maxAmount = maxAmount
    }


}
