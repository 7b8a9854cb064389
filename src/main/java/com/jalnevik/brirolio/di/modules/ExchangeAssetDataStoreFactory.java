package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;
import com.jalnevik.brirolio.model.network.ws.coroutine.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds ExchangeAssetListDataStore through the module. Nothing is cached here.
 */
@e
public final class ExchangeAssetDataStoreFactory implements Factory<ExchangeAssetListDataStore> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public ExchangeAssetDataStoreFactory(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  /**
   * Each call asks the provider for a client and creates a new data store through the module
   * method.
   */
  @Override
  public ExchangeAssetListDataStore get() {
    return proxyProvideExchangeAssetDataStore(module, retrofitClientProvider.get());
  }

  public static ExchangeAssetDataStoreFactory create(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new ExchangeAssetDataStoreFactory(module, retrofitClientProvider);
  }

  /**
   * Static path that takes the client directly and skips the Provider lookup.
   */
  public static ExchangeAssetListDataStore proxyProvideExchangeAssetDataStore(
      RepositoryModule instance, RetrofitClient retrofitClient) {
    return Preconditions.f(instance.provideExchangeAssetDataStore(retrofitClient));
  }
}
