/*
 * Price limits scaled from the market price, with the upper factor picked by the currency passed
 * to configure.
 */
package com.jalnevik.brirolio.ui.ad.publish

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 下限：市场价的 0.5 倍；上限：NGN 时为市场价的 2.5 倍，否则为 2 倍
 */
class NairaMarginBounds: PriceBounds() {
    private var currency: String? = null

    /**
     * Example with market 3.333: lower 1.6665 rounds up to 1.67 and the NGN upper 8.3325 rounds
     * down to 8.33, so rounding keeps both bounds inside the exact range.
     */
    override fun getLowerBound(marketPrice: BigDecimal): BigDecimal {
        return BigDecimal.valueOf(0.5).multiply(marketPrice).setScale(2, RoundingMode.CEILING)
    }

    override fun getUpperBound(marketPrice: BigDecimal): BigDecimal {
        return BigDecimal.valueOf(if (currency == "NGN") 2.5 else 2.0).multiply(marketPrice).setScale(2, RoundingMode.FLOOR)
    }

    /**
     * A null price or market price counts as in range.
     */
    override fun isInRange(price: BigDecimal?, marketPrice: BigDecimal?): Boolean {
        return if (price != null && marketPrice != null) price in getLowerBound(marketPrice)..getUpperBound(marketPrice) else true
    }

    override fun configure(adRoleType: String?,currency:String?) {
        this.currency = currency
    }
}
