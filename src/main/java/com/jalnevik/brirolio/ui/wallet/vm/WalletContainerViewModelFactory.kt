/*
 * Builds the two wallet view models from one shared set of injected data sources. Both get the
 * same asset total source and the three asset list stores, and only WalletOperatorViewModel also
 * receives the market repository. Each create call builds a new instance.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource
import com.jalnevik.brirolio.model.repository.wallet.BaseAssetListDataStore

import javax.inject.Inject

/**
 * 钱包 ViewModel 工厂
 *
 * 支持两种 ViewModel：
 * - WalletContainerViewModel
 * - WalletOperatorViewModel
 */
class WalletContainerViewModelFactory @Inject constructor(
    private val _assetTotalDataStore: AssetTotalSource<AssetFiatTotal>,
    private val _exchangeRepository: BaseAssetListDataStore<AssetItemBean>,
    private val _otcRepository: BaseAssetListDataStore<AssetItemBean>,
    private val _marginRepository: BaseAssetListDataStore<MarginSymbolAssetBean>,
    private val _marketDataStore: MarketRepository
) : ViewModelProvider.Factory {

    /**
     * The casts are unchecked because the branch checks only prove assignability, not the exact
     * type of T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 创建 WalletContainerViewModel
        if (modelClass.isAssignableFrom(WalletContainerViewModel::class.java)) {
            // Checks run in order and isAssignableFrom also accepts supertypes, so a request for
            // ViewModel itself matches this branch and yields WalletContainerViewModel.
            return WalletContainerViewModel(
                _assetTotalDataStore,
                _exchangeRepository,
                _otcRepository,
                _marginRepository
            ) as T
        }
        if (modelClass.isAssignableFrom(WalletOperatorViewModel::class.java)) {
            return WalletOperatorViewModel(_assetTotalDataStore, _exchangeRepository, _otcRepository, _marginRepository, _marketDataStore) as T
        }
        // Any other class fails fast instead of returning null.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")

    }
}
