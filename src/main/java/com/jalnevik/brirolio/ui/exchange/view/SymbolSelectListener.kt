/*
 * Callback that receives a chosen trading symbol as a string.
 */
package com.jalnevik.brirolio.ui.exchange.view

interface SymbolSelectListener {
    fun onSymbolSelected(symbol: String);
}
