/*
 * Declares a callback that receives an updated list of symbol strings.
 */
package com.jalnevik.brirolio.ui.home

interface SymbolListListener {

    fun updateSymbols(symbols: List<String>)

}
