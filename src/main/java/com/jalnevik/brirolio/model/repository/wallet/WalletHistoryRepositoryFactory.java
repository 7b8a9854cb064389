/*
 * Dagger factory producing OtcAssetListDataStore from a RetrofitClient provider; get resolves the
 * provider each call and forwards the client to newInstance.
 */
package com.jalnevik.brirolio.model.repository.wallet;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletHistoryRepositoryFactory implements Factory<OtcAssetListDataStore> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public WalletHistoryRepositoryFactory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  public static WalletHistoryRepositoryFactory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new WalletHistoryRepositoryFactory(retrofitClientProvider);
  }

  /**
   * Lets callers build the store directly from a client they already hold.
   */
  public static OtcAssetListDataStore newInstance(RetrofitClient retrofitClient) {
    return new OtcAssetListDataStore(retrofitClient);
  }

  @Override
  public OtcAssetListDataStore get() {
    // No instance is kept, so every get returns a new store.
    return newInstance(retrofitClientProvider.get());
  }
}
