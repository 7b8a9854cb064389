/*
 * Declares a source of wallet assets of one IAsset type that callers fetch once or follow through
 * registered callbacks while polling runs, with calls that feed it lock items.
 */
package com.jalnevik.brirolio.model.repository.wallet

import com.jalnevik.brirolio.bean.wallet.LockItemBean
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse

interface AssetListRepository<Asset: IAsset> {
    suspend fun fetchAssets(): AssetListResponse<Asset>?

    fun getCurrencyList(): List<String>

    fun addListener(callback: WalletAssetListCallback<Asset>)

    fun removeListener(callback: WalletAssetListCallback<Asset>)

    fun startPolling()

    fun stopPolling()

    fun setUnlockedList(unlockedList: List<LockItemBean>)

    fun addLockItem(lockItem: LockItemBean)
}
