package com.jalnevik.brirolio.model.repository.wallet

import com.jalnevik.brirolio.bean.wallet.AssetItemBean

import account.CoinAccountManager
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import javax.inject.Inject

/**
 * OTC-wallet form of the base asset store. It fetches the OTC asset list from the wallet API,
 * keeps only the remotely configured OTC currencies in their configured order, and stores each
 * rebuilt list in the account manager. Caching, polling and listener delivery are all inherited
 * from the base class.
 */
class OtcAssetListDataStore @Inject constructor(retrofitClient: RetrofitClient) : BaseAssetListDataStore<AssetItemBean>() {
    /**
     * An empty configured list leaves every returned asset in the cache.
     */
    override fun getCurrencyList(): List<String> =
        ConfigManager.instance.remoteConfigs.getOtcList()


    private val walletApi = retrofitClient.walletKTApi

    override suspend fun fetchAssetList(): ApiResponse<AssetListResponse<AssetItemBean>> {
        return walletApi.getOtcAssetList()
    }

    override fun saveAssets(assets: List<AssetItemBean>) {
        CoinAccountManager.getInstance().setOtcAssetList(assets)
    }
}
