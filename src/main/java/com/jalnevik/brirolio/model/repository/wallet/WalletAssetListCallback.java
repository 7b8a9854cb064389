/*
 * Callback receiving a loaded asset list response whose items are of type T.
 */
package com.jalnevik.brirolio.model.repository.wallet;

import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse;

public interface WalletAssetListCallback<T> {
    void onAssetListLoaded(AssetListResponse<T> assetItem);
}
