/*
 * Pairs a list of KlineEntry items with a millisecond timestamp that defaults to the creation
 * time.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import com.jalnevik.brirolio.ui.exchange.adapter.KlineEntry

data class KLineWrapper constructor(
    val data: List<KlineEntry> = listOf(),
    val timestamp: Long = System.currentTimeMillis(),
)
