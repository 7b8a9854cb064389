/*
 * Copies the currency from a currency API response into the shared currency flow; null response
 * data throws.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.bean.user.CurrencyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse

fun WalletContainerViewModel.CurrencyResponseCoroutine(response: ApiResponse<CurrencyResponse>) {
    _currencyFlow.value = response.data!!.currency
}
