/*
 * Builds a SymbolScale for a trading pair by reading each field from the remote configs held by
 * ConfigManager. Limit-order precisions fill the price and quantity scales, market-order
 * precisions fill the market buy and deal amount. The first and last depth precisions fill the
 * depth range.
 */
package com.jalnevik.brirolio.model.config

import com.jalnevik.brirolio.bean.config.SymbolScale

/**
 * A trading pair's decimal places, read from the remote config's trading precision.
 */
object SymbolScaleLookup {
    @JvmStatic
    fun getScale(symbol: String): SymbolScale {
        val config = ConfigManager.instance.remoteConfigs
        return SymbolScale().apply {
            this.symbol = symbol
            // The "LIMIT" and "MARKET" arguments pick the order type whose precision each field
            // takes.
            quote_currency = config.getLimitPricePrecision(symbol)
            base_currency = config.getQtyPrecision(symbol, "LIMIT")
            currency_market_buy = config.getPricePrecision(symbol, "MARKET")
            currency_deal_amount = config.getQtyPrecision(symbol, "MARKET")
            depth_min = config.getFirstDepthPrecision(symbol)
            depth_max = config.getLastDepthPrecision(symbol)
        }
    }
}
