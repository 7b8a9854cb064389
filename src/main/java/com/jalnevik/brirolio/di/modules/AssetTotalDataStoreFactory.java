/*
 * Supplies the AssetTotalSource<AssetFiatTotal> binding. It takes a RetrofitClient and a
 * MarketRepository from their providers and passes both to
 * RepositoryModule.provideAssetTotalDataStore. The static proxy makes that call and the null
 * check, so get() and any outside caller go through the same path.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AssetTotalDataStoreFactory implements Factory<AssetTotalSource<AssetFiatTotal>> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<MarketRepository> marketDataStoreProvider;

  public AssetTotalDataStoreFactory(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<MarketRepository> marketDataStoreProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.marketDataStoreProvider = marketDataStoreProvider;
  }

  @Override
  public AssetTotalSource<AssetFiatTotal> get() {
    // Both providers are resolved on every call, the client first and then the market repository,
    // before the module method runs; this class itself keeps no instance.
    return proxyProvideAssetTotalDataStore(module, retrofitClientProvider.get(), marketDataStoreProvider.get());
  }

  public static AssetTotalDataStoreFactory create(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<MarketRepository> marketDataStoreProvider) {
    return new AssetTotalDataStoreFactory(module, retrofitClientProvider, marketDataStoreProvider);
  }

  public static AssetTotalSource<AssetFiatTotal> proxyProvideAssetTotalDataStore(
      RepositoryModule instance, RetrofitClient retrofitClient, MarketRepository marketDataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null value never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetTotalDataStore(retrofitClient, marketDataStore));
  }
}
