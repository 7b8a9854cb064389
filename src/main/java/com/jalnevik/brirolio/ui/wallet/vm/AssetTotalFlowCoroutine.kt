/*
 * Publishes already-built exchange and OTC asset lists to their LiveData; a null list leaves that
 * LiveData's current value untouched.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.bean.wallet.AssetItemBean

fun WalletContainerViewModel.AssetTotalFlowCoroutine(
    exchangeAssetItemBeans: List<AssetItemBean>?,
    otcAssetItemBeans: List<AssetItemBean>?
) {
    exchangeAssetItemBeans?.let {
        _exchangeAssetsLiveData.value = it
    }
    otcAssetItemBeans?.let {
        _otcAssetsLiveData.value = it
    }
}
