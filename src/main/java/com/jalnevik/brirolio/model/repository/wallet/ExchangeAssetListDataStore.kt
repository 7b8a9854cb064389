package com.jalnevik.brirolio.model.repository.wallet

import account.CoinAccountManager
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import javax.inject.Inject

class ExchangeAssetListDataStore @Inject constructor(val retrofitClient: RetrofitClient) :
    BaseAssetListDataStore<IAsset>() {
    override val currencyList: List<String>
        get() = ConfigManager.instanceLazy.remoteConfigs.exchangeCurrencyKeys()


    private val walletApi = retrofitClient.walletKTApi


    override suspend fun fetchAssetList(): ApiResponse<AssetListResponse<IAsset>> {
        return walletApi.getExchangeAssetList()
    }

    override fun saveAssets(assets: List<IAsset>) {
        // Stores the filtered, ordered exchange list on the account manager after each successful
        // fetch.
        CoinAccountManager.peekInstance().exchangeAssetList = assets
    }
}
