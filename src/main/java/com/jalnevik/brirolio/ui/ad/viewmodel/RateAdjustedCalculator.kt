/*
 * Handles ads priced against USD, letting the user work either in the ad's currency or in a second
 * currency reached through an OtcPriceRate built from the ad's margin price. Construction and each
 * bean update rebuild the rate first and then call getLimitAmount, which fills the cached min and
 * max amounts while they are still null. Every conversion casts getRate() to OtcPriceRate and most
 * unwrap the cached limits, so that order must hold before any call. Converting into the ad
 * currency picks the rounding direction by comparing the product with the cached limits.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import android.text.TextUtils
import androidx.annotation.StringRes
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.OtcPriceRate
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

class RateAdjustedCalculator(adItemBean: AdvertiseDetailBean) : AdPriceCalculator(adItemBean) {
    /**
     * updateRate must come first because getLimitAmount casts the rate and would throw on null;
     * the returned LimitAmount is discarded and the call runs only to fill the caches.
     */
    init {
        updateRate()
        getLimitAmount(adItemBean.currency)
    }

    private fun updateRate() {
        setRate(
            OtcPriceRate(
                getAdItemBean().currency, "USD", getAdItemBean().currency_to_usd_margin_price
            )
        )
    }

    /**
     * Quantity 2 at price 7.30 gives 14.60 in the ad currency; for the other currency with
     * priceRate 7.3 that becomes 14.60 / 7.3 = 2.00.
     */
    override fun quantityToAmount(currency: String, quantity: BigDecimal): CurrencyAmount {
        val adCurrencyAmount =
            quantity.multiply(getAdItemBean().price).setScale(2, RoundingMode.HALF_UP)
        return if (TextUtils.equals(getAdItemBean().currency, currency)) {
            CurrencyAmount(adCurrencyAmount, currency)
        } else {
            CurrencyAmount(
                adCurrencyAmount.divide(
                    (getRate() as OtcPriceRate).priceRate,
                    2,
                    RoundingMode.HALF_UP
                ), currency
            )
        }
    }

    /**
     * The elvis operator keeps any existing cached value, so these are computed once while null;
     * min 100 and max 1000 with priceRate 7.3 cache 13.70 (ceiling) and 136.98 (floor).
     */
    override fun getLimitAmount(currency: String): LimitAmount {
        setMinAmount(
            getMinAmount() ?: getAdItemBean().min_amount!!.divide(
                (getRate() as OtcPriceRate).priceRate, 2, RoundingMode.CEILING
            )
        )
        setMaxAmount(
            getMaxAmount() ?: getAdItemBean().max_amount!!.divide(
                (getRate() as OtcPriceRate).priceRate, 2, RoundingMode.FLOOR
            )
        )
        return if (TextUtils.equals(getAdItemBean().currency, currency)) {
            LimitAmount(
                getAdItemBean().min_amount!!,
                getAdItemBean().max_amount!!,
                currency,
            )
        } else {
            LimitAmount(
                getMinAmount()!!,
                getMaxAmount()!!,
                currency
            )
        }
    }

    override fun amountToQuantity(currency: String, amount: BigDecimal): BigDecimal {
        var adAmount = amount
        if (getAdItemBean().currency != currency) {
            // The product is compared in its ceiling and floor forms; if 136.9855 rounds up to
            // 136.99, above a cached max of 136.98, it is floored to 136.98 instead.
            val tempAmount = amount.multiply((getRate() as OtcPriceRate).priceRate)
            adAmount = when {
                tempAmount.setScale(2, RoundingMode.CEILING) > getMaxAmount()!! -> {
                    tempAmount.setScale(2, RoundingMode.FLOOR)
                }

                tempAmount.setScale(2, RoundingMode.FLOOR) < getMinAmount()!! -> {
                    tempAmount.setScale(2, RoundingMode.CEILING)
                }

                else -> {
                    tempAmount.setScale(2, RoundingMode.HALF_UP)
                }
            }
        }
        // The result is divided by the ad price at the crypto scale with half-up rounding, the
        // same as FixedPriceCalculator.
        return adAmount.divide(
            getAdItemBean().price,
            CryptoCurrencyUtils.getCurrencyScale(getAdItemBean().crypto_currency),
            RoundingMode.HALF_UP
        )
    }

    /**
     * With the ad's currency selected, the input is divided by priceRate and tagged quoteCurrency;
     * otherwise it is multiplied and rounded exactly as in amountToQuantity, then tagged
     * baseCurrency.
     */
    override fun buildAmountFromInput(
        currency: String, inputAmount: BigDecimal
    ): CurrencyAmount {
        val rate = getRate() as OtcPriceRate
        return if (getAdItemBean().currency == currency) {
            CurrencyAmount(
                inputAmount.divide(rate.priceRate, 2, RoundingMode.HALF_UP),
                rate.quoteCurrency
            )
        } else {
            val tempAmount = inputAmount.multiply(rate.priceRate)
            CurrencyAmount(
                when {
                    tempAmount.setScale(2, RoundingMode.CEILING) > getMaxAmount()!! -> {
                        tempAmount.setScale(2, RoundingMode.FLOOR)
                    }

                    tempAmount.setScale(2, RoundingMode.FLOOR) < getMinAmount()!! -> {
                        tempAmount.setScale(2, RoundingMode.CEILING)
                    }

                    else -> {
                        tempAmount.setScale(2, RoundingMode.HALF_UP)
                    }
                }, rate.baseCurrency
            )
        }
    }

    /**
     * The branches run opposite to quantityToAmount: selecting the ad currency yields the amount
     * divided by priceRate, while any other currency yields the undivided ad-currency amount.
     */
    override fun buildAmountFromQuantity(currency: String, inputQuantity: BigDecimal): CurrencyAmount {
        val rate = getRate() as OtcPriceRate
        val adCurrencyAmount =
            inputQuantity.multiply(getAdItemBean().price).setScale(2, RoundingMode.HALF_UP)
        return if (TextUtils.equals(getAdItemBean().currency, currency)) {
            CurrencyAmount(
                adCurrencyAmount.divide(rate.priceRate, 2, RoundingMode.HALF_UP),
                rate.quoteCurrency
            )
        } else {
            CurrencyAmount(adCurrencyAmount, rate.baseCurrency)
        }
    }

    /**
     * Returns the same resource whatever currency is selected.
     */
    @StringRes
    override fun getDescriptionResId(selectedCurrency: String): Int {
        return R.string.equivalent_describe
    }

    /**
     * super must run first so updateRate reads the new bean's margin price; getLimitAmount then
     * fills only caches that are still null.
     */
    override fun updateAdItemBean(adItemBean: AdvertiseDetailBean) {
        super.updateAdItemBean(adItemBean)
        updateRate()
        getLimitAmount(adItemBean.currency)
    }
}
