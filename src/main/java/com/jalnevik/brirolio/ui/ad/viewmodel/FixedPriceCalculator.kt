/*
 * Handles a fixed-price ad, where the selected currency only labels results. Amounts are quantity
 * times price at two decimals, limits are the ad's own min and max, and quantities are amount over
 * price.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FixedPriceCalculator(adItemBean: AdvertiseDetailBean) : AdPriceCalculator(adItemBean) {
    override fun quantityToAmount(currency: String, quantity: BigDecimal): CurrencyAmount = CurrencyAmount(
        quantity.multiply(getAdItemBean().price).setScale(2, RoundingMode.HALF_UP),
        currency
    )

    override fun getLimitAmount(currency: String): LimitAmount = LimitAmount(
        getAdItemBean().min_amount!!,
        getAdItemBean().max_amount!!,
        currency
    )

    /**
     * Rounds half-up at the crypto scale, so 100 at price 7.3 with scale 4 gives 13.6986.
     */
    override fun amountToQuantity(currency: String, amount: BigDecimal): BigDecimal =
        amount.divide(
            getAdItemBean().price,
            CryptoCurrencyUtils.getCurrencyScale(getAdItemBean().crypto_currency),
            RoundingMode.HALF_UP
        )
}
