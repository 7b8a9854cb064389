/*
 * Adds fiat totals fetched for the current currency to the exchange assets, then publishes them to
 * the exchange LiveData. With no currency, the list goes out unchanged.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.bean.wallet.AssetItemBean

suspend fun WalletContainerViewModel.ExchangeAssetCoroutine(list: List<AssetItemBean>) {
    val currency = getCurrency()
    if (currency == null) {
        _exchangeAssetsLiveData.value = list
        return
    }
    // A failed request still publishes the list without fiat values
    runCatching {
        assetTotalDataStore.getAssetTotal(currency)
    }.onSuccess { response ->
        if (response != null && response.success) {
            list.forEach {
                it.fiat = response.data!!.fiat
                // A key missing from the exchange map leaves both balances null, though fiat is
                // still set.
                it.usdBalance = response.data!!.accountDetails.exchange[it.key]?.usdBalance
                it.fiatBalance = response.data!!.accountDetails.exchange[it.key]?.fiatBalance
            }
        }
    }
    _exchangeAssetsLiveData.value = list
}
