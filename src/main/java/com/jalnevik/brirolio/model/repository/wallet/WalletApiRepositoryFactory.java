/*
 * Dagger factory producing ExchangeAssetListDataStore from a RetrofitClient provider; get resolves
 * the provider and passes the client to newInstance.
 */
package com.jalnevik.brirolio.model.repository.wallet;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletApiRepositoryFactory implements Factory<ExchangeAssetListDataStore> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public WalletApiRepositoryFactory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  public static WalletApiRepositoryFactory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new WalletApiRepositoryFactory(retrofitClientProvider);
  }

  /**
   * Direct construction when a client is already held; get also ends here.
   */
  public static ExchangeAssetListDataStore newInstance(RetrofitClient retrofitClient) {
    return new ExchangeAssetListDataStore(retrofitClient);
  }

  @Override
  public ExchangeAssetListDataStore get() {
    // Each call builds a new store, since this factory keeps no instance.
    return newInstance(retrofitClientProvider.get());
  }
}
