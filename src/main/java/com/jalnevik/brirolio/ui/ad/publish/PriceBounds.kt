/*
 * Contract for limits based on the market price; configure supplies the role and currency each
 * implementation may use before bounds are queried.
 */
package com.jalnevik.brirolio.ui.ad.publish

import java.math.BigDecimal

abstract class PriceBounds {
    abstract fun configure(adRoleType: String?,currency:String?)

    abstract fun getLowerBound(marketPrice: BigDecimal): BigDecimal

    abstract fun getUpperBound(marketPrice: BigDecimal): BigDecimal

    abstract fun isInRange(price: BigDecimal?, marketPrice: BigDecimal?): Boolean
}
