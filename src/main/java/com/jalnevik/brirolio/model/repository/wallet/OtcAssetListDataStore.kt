package com.jalnevik.brirolio.model.repository.wallet

import account.CoinAccountManager
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import javax.inject.Inject

class OtcAssetListDataStore @Inject constructor(retrofitClient: RetrofitClient) : BaseAssetListDataStore<IAsset>() {
    override val currencyList: List<String>
        get() = ConfigManager.instanceLazy.remoteConfigs.otcCurrencyKeys()


    private val walletApi = retrofitClient.walletKTApi

    override suspend fun fetchAssetList(): ApiResponse<AssetListResponse<IAsset>> {
        return walletApi.getOtcAssetList()
    }

    override fun saveAssets(assets: List<IAsset>) {
        // Stores the filtered, ordered OTC list on the account manager after each successful
        // fetch.
        CoinAccountManager.peekInstance().otcAssetList = assets
    }
}
