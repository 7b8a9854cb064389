/*
 * Concrete exchange view model: Dagger injection in init fills the market and asset repositories
 * that the base class asks for, and fetched assets are cloned and filtered into the asset map.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderImp
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.model.repository.wallet.IAsset
import javax.inject.Inject
import javax.inject.Named

class ExchangeViewModel : ExchangeTradeViewModel<AssetItemBean>(ExchangeOrderImp()) {

    @Inject
    @Named("market")
    lateinit var marketDataStore: MarketRepository

    @Inject
    lateinit var assetDataStore: ExchangeAssetListDataStore

    override fun exchangeRepository(): MarketRepository {
        return this.marketDataStore
    }

    override fun walletRepository(): ExchangeAssetListDataStore {
        return this.assetDataStore
    }

    init {
        // Runs after the base constructor, which only builds fields and the listener lambda and
        // calls neither repository.
        AppInjector.getAppComponent().inject(this);
    }

    /**
     * Matching is case-sensitive, unlike the account listener: key "BTC" is kept for "BTC_USDT"
     * but not for "btc_usdt". Duplicate keys keep the last asset.
     */
    override fun onAssetsLoaded(assets: List<AssetItemBean>, symbol: String) {
        _assetMap.value = assets.map { it.clone() }
            .filter {
                symbol.contains(it.key)
            }
            .associateBy {
                it.key
            }
    }

}
