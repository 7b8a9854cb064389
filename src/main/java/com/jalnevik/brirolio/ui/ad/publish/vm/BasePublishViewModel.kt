/*
 * Loads account thresholds for the publish screens and exposes them as LiveData. On creation, an
 * IO coroutine reads the stored thresholds, refreshes them from the network and publishes the
 * result on the main thread.
 */
package com.jalnevik.brirolio.ui.ad.publish.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.otc.advertise.AccountThresholdsResponse
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.datastore.ThresholdsStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BasePublishViewModel : ViewModel() {
    private val mutableThresholds = MutableLiveData<AccountThresholdsResponse>()
    val thresholds: LiveData<AccountThresholdsResponse> = mutableThresholds
    
    /**
     * With an empty store, the first refresh's result is discarded and a second request supplies
     * the return value, which is null if that response carries no data.
     */
    suspend fun getAccountThresholds(): AccountThresholdsResponse? {
        val thresholdsResponse = ThresholdsStore.getThresholds()
        // The stored value is returned if present, but the cache is refreshed from the network either way
        refreshThresholdsCache()
        thresholdsResponse?.let { return it }

        return refreshThresholdsCache()
    }
    
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Store or network failures are only logged, and a null result is skipped, so
            // thresholds stays unset in both cases.
            runCatching {
                getAccountThresholds()
            }.onSuccess { thresholds ->
                thresholds?.let {
                    // LiveData.value may only be set on the main thread.
                    withContext(Dispatchers.Main) {
                        mutableThresholds.value = it
                    }
                }
            }.onFailure { e ->
                Logger.e("BasePublishViewModel", e.message)
            }
        }
    }
    
    /**
     * Sets value directly, so callers must be on the main thread.
     */
    fun updateThresholds(accountThresholds: AccountThresholdsResponse) {
        mutableThresholds.value = accountThresholds
    }

    private suspend fun refreshThresholdsCache(): AccountThresholdsResponse? {
        // Only non-null data is saved, so an empty response leaves the store unchanged.
        return RetrofitClient.instance.advertisePublishApi.getAccountThresholds()
            .data
            ?.also { ThresholdsStore.saveThresholds(it) }
    }
}
