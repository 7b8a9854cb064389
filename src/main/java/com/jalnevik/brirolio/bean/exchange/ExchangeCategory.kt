package com.jalnevik.brirolio.bean.exchange

/**
 * A tab of the home market list: its name and the tickers under it.
 */
data class ExchangeCategory(
    val name: String = "",
    val isFavorite: Boolean = false,
    val tickers: List<SimpleTicker>? = null,
)
