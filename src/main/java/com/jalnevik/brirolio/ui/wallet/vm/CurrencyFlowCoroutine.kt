/*
 * Pushes the given currency code straight into the shared currency flow.
 */
package com.jalnevik.brirolio.ui.wallet.vm

fun WalletContainerViewModel.CurrencyFlowCoroutine(
    currency: String,
) {
    _currencyFlow.value = currency
}
