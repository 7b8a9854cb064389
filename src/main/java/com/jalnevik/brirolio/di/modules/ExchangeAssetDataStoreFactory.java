/*
 * Supplies ExchangeAssetListDataStore by taking a RetrofitClient from its provider and passing it
 * to RepositoryModule.provideExchangeAssetDataStore. The static proxy holds the call and the null
 * check, and get() uses it.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ExchangeAssetDataStoreFactory implements Factory<ExchangeAssetListDataStore> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public ExchangeAssetDataStoreFactory(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public ExchangeAssetListDataStore get() {
    // The client provider is resolved on every call; this class caches nothing, so the binding's
    // single-instance scope is not kept here.
    return proxyProvideExchangeAssetDataStore(module, retrofitClientProvider.get());
  }

  public static ExchangeAssetDataStoreFactory create(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new ExchangeAssetDataStoreFactory(module, retrofitClientProvider);
  }

  public static ExchangeAssetListDataStore proxyProvideExchangeAssetDataStore(
      RepositoryModule instance, RetrofitClient retrofitClient) {
    // Throws NullPointerException when the module method returns null, so a null never reaches an
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeAssetDataStore(retrofitClient));
  }
}
