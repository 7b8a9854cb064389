/*
 * Models the remote config as nested data classes: wallet coins keyed by string, each with its
 * networks, and the exchange market's quotes and per-symbol trading settings. Every property has a
 * default, so each class can also be built with no arguments.
 */
package com.jalnevik.brirolio.bean.config

/**
 * remote_config.json (GET asset-info): coins with their chains, and the spot market's symbols.
 */
data class RemoteConfigBean(
    var updated_at: Long = 0,
    val wallet: Wallet? = null,
    val exchangeMarket: ExchangeMarket? = null,
) {
    data class Wallet(
        val exchange: List<String>? = null,
        val otc: List<String>? = null,
        val coins: Map<String, Coin>? = null,
    )

    /**
     * precision defaults to 8 here, while a Network's own precision is nullable.
     */
    data class Coin(
        val icon: String? = null,
        val precision: Int = 8,
        val networks: List<Network>? = null,
    )

    /**
     * tokenType defaults to the empty string and depositConfirm to 1. Fees and minimum amounts
     * stay strings, and isDefault flags a chain among a coin's networks.
     */
    data class Network(
        val tokenType: String = "",
        val chainName: String? = null,
        val isDefault: Boolean = false,
        val addressTag: Boolean = false,
        val withdrawFee: String? = null,
        val withdrawLeast: String? = null,
        val depositLeast: String? = null,
        val depositConfirm: Int = 1,
        val precision: Int? = null,
        val contractAddress: String? = null,
        val txExplorer: String? = null,
        val addressExplorer: String? = null,
        val tagName: String? = null,
        val notSupportContractTips: Boolean = false,
    )

    /**
     * quoteSymbols holds symbol lists under string keys, and symbols holds one SymbolConfig per
     * key.
     */
    data class ExchangeMarket(
        val quotes: List<String>? = null,
        val quoteSymbols: Map<String, List<String>>? = null,
        val symbols: Map<String, SymbolConfig>? = null,
    )

    data class SymbolConfig(
        val tags: List<String>? = null,
        val marginSupport: Boolean = false,
        val leverage: Int = 0,
        val tradingPrecision: TradingPrecision? = null,
        val depthPricePrecision: List<Int>? = null,
        val orderType: List<String>? = null,
    )

    /**
     * Each precision defaults to 8, and both step values default to 0.1.
     */
    data class TradingPrecision(
        val limitPrice: Int = 8,
        val limitQty: Int = 8,
        val limitAmount: Int = 8,
        val marketQty: Int = 8,
        val marketAmount: Int = 8,
        val qtyStepValue: Double = 0.1,
        val priceStepValue: Double = 0.1,
    )
}
