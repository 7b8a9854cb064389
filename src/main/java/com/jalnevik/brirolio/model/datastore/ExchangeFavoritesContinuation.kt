/*
 * Loads the exchange module's favourite tickers by parsing a stored JSON string.
 */
package com.jalnevik.brirolio.model.datastore

import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.support.JsonUtils

/**
 * 交易模块收藏行情列表
 */
suspend fun GlobalDataStore.getExchangeFavorites(): MutableList<SimpleTicker>? {
    val json = getString("exchange_favorites", "")
    // The result is nullable, so callers must handle a null list.
    return JsonUtils.parseList(json, SimpleTicker::class.java)
}
