package com.jalnevik.brirolio.bean.otc

import java.math.BigDecimal

/**
 * An exchange rate between two currencies as the OTC price calculators use it.
 */
open class OtcRate(val baseCurrency: String, val quoteCurrency: String)

/**
 * A rate given as a price: one quoteCurrency costs priceRate baseCurrency (e.g. NGN per USD).
 */
class OtcPriceRate(baseCurrency: String, quoteCurrency: String, val priceRate: BigDecimal?) :
    OtcRate(baseCurrency, quoteCurrency)
