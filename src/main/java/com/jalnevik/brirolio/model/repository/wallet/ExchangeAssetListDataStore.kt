/*
 * Exchange-wallet form of the base asset store. It fetches the exchange asset list from the wallet
 * API, and the base class keeps only the exchange currencies set in the remote config, in that
 * order. Each rebuilt list is stored in the account manager, while caching, polling and listener
 * delivery come from the base class.
 */
package com.jalnevik.brirolio.model.repository.wallet

import com.jalnevik.brirolio.bean.wallet.AssetItemBean

import account.CoinAccountManager
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import javax.inject.Inject

class ExchangeAssetListDataStore @Inject constructor(val retrofitClient: RetrofitClient) :
    BaseAssetListDataStore<AssetItemBean>() {
    /**
     * If this list is empty, the base class keeps every asset the server returns.
     */
    override fun getCurrencyList(): List<String> =
        ConfigManager.instance.remoteConfigs.getWalletExchanges()


    private val walletApi = retrofitClient.walletKTApi


    override suspend fun fetchAssetList(): ApiResponse<AssetListResponse<AssetItemBean>> {
        return walletApi.getExchangeAssetList()
    }

    override fun saveAssets(assets: List<AssetItemBean>) {
        CoinAccountManager.getInstance().setExchangeAssetList(assets)
    }
}
