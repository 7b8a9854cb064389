package com.jalnevik.brirolio.model.repository.wallet

/**
 * Receives each margin asset list MarginAssetRepository's refresh emits.
 */
interface AssetListCallback<T> {
    fun onSuccess(list: List<T>)
}
