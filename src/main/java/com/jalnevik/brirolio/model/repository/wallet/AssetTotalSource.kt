/*
 * A fiat-total source with a suspend fetch per currency, a start/stop refresh cycle, and a state
 * flow holding the latest total, or null when cleared.
 */
package com.jalnevik.brirolio.model.repository.wallet

import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow

interface AssetTotalSource<T> {
     @Throws(Exception::class)
     suspend fun getAssetTotal(currency: String) : ApiResponse<T>?

     fun startRefresh(currency: String)

     fun stopRefresh()

     fun clearTotal()

     fun getTotalFlow(): MutableStateFlow<T?>
}
