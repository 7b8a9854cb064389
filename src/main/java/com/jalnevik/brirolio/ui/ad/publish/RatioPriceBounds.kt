/*
 * Price limits made by dividing the market price, with the lower divisor chosen by the ad role
 * given to configure.
 */
package com.jalnevik.brirolio.ui.ad.publish

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 下限：买入时为市场价/1，否则为市场价/0.8；上限：市场价/0.001
 */
class RatioPriceBounds: PriceBounds() {
    private var adRoleType: String? = null

    /**
     * Example with market 10: the SELL lower bound is 10/0.8 = 12.50 and the BUY lower bound is
     * 10.00, while the upper bound is 10/0.001 = 10000.00. Each divisor gives a terminating
     * quotient, so divide without a scale does not throw.
     */
    override fun getLowerBound(marketPrice: BigDecimal): BigDecimal {
        return marketPrice.divide(BigDecimal.valueOf(if (adRoleType == "BUY") 1.0 else 0.8))
            .setScale(2, RoundingMode.CEILING)
    }

    override fun getUpperBound(marketPrice: BigDecimal): BigDecimal {
        return marketPrice.divide(BigDecimal.valueOf(0.001)).setScale(2, RoundingMode.FLOOR)
    }

    /**
     * A null price or market price counts as in range.
     */
    override fun isInRange(price: BigDecimal?, marketPrice: BigDecimal?): Boolean {
        return if (price != null && marketPrice != null) price in getLowerBound(marketPrice)..getUpperBound(marketPrice) else true
    }

    override fun configure(adRoleType: String?,currency:String?) {
        this.adRoleType = adRoleType
    }
}
