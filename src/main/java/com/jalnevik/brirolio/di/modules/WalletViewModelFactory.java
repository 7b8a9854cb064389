/*
 * Dagger factory that builds the wallet container's view-model factory from five repositories: the
 * fiat asset total source, the exchange, OTC and margin asset stores, and the market repository.
 * Each get resolves all five providers, then passes the results to
 * RepositoryModule.provideWalletViewModel through the static proxy. Generated component code can
 * also call that proxy with instances it already holds.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WalletContainerViewModelFactory through RepositoryModule.provideWalletViewModel; caches nothing (the component scopes it).
 */
@DaggerGenerated
public final class WalletViewModelFactory implements Factory<WalletContainerViewModelFactory> {
  private final RepositoryModule module;

  /**
   * Typed to AssetTotalSource<AssetFiatTotal>, so only a binding for that exact generic type
   * satisfies this dependency.
   */
  private final Provider<AssetTotalSource<AssetFiatTotal>> assetTotalDataStoreProvider;

  private final Provider<ExchangeAssetListDataStore> exchangeAssetDataStoreProvider;

  private final Provider<OtcAssetListDataStore> otcAssetDataStoreProvider;

  private final Provider<MarginAssetRepository> marginAssetDataStoreProvider;

  private final Provider<MarketRepository> marketDataStoreProvider;

  /**
   * Parameter order is fixed by the create call. Because the five provider types all differ, two
   * swapped arguments fail to compile; they are not mixed up silently.
   */
  public WalletViewModelFactory(RepositoryModule module, Provider<AssetTotalSource<AssetFiatTotal>> assetTotalDataStoreProvider, Provider<ExchangeAssetListDataStore> exchangeAssetDataStoreProvider, Provider<OtcAssetListDataStore> otcAssetDataStoreProvider, Provider<MarginAssetRepository> marginAssetDataStoreProvider, Provider<MarketRepository> marketDataStoreProvider) {
    this.module = module;
    this.assetTotalDataStoreProvider = assetTotalDataStoreProvider;
    this.exchangeAssetDataStoreProvider = exchangeAssetDataStoreProvider;
    this.otcAssetDataStoreProvider = otcAssetDataStoreProvider;
    this.marginAssetDataStoreProvider = marginAssetDataStoreProvider;
    this.marketDataStoreProvider = marketDataStoreProvider;
  }

  @Override
  public WalletContainerViewModelFactory get() {
    // The five providers are resolved left to right, before the module method runs; if any of them
    // throws, the call ends before the module is reached.
    return proxyProvideWalletViewModel(module, assetTotalDataStoreProvider.get(), exchangeAssetDataStoreProvider.get(), otcAssetDataStoreProvider.get(), marginAssetDataStoreProvider.get(), marketDataStoreProvider.get());
  }

  public static WalletViewModelFactory create(RepositoryModule module, Provider<AssetTotalSource<AssetFiatTotal>> assetTotalDataStoreProvider, Provider<ExchangeAssetListDataStore> exchangeAssetDataStoreProvider, Provider<OtcAssetListDataStore> otcAssetDataStoreProvider, Provider<MarginAssetRepository> marginAssetDataStoreProvider, Provider<MarketRepository> marketDataStoreProvider) {
    return new WalletViewModelFactory(module, assetTotalDataStoreProvider, exchangeAssetDataStoreProvider, otcAssetDataStoreProvider, marginAssetDataStoreProvider, marketDataStoreProvider);
  }

  public static WalletContainerViewModelFactory proxyProvideWalletViewModel(RepositoryModule instance, AssetTotalSource<AssetFiatTotal> assetTotalDataStore, ExchangeAssetListDataStore exchangeAssetDataStore, OtcAssetListDataStore otcAssetDataStore, MarginAssetRepository marginAssetDataStore, MarketRepository marketDataStore) {
    // NullPointerException if the module method returns null, so this factory never hands out a
    // null view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletViewModel(assetTotalDataStore, exchangeAssetDataStore, otcAssetDataStore, marginAssetDataStore, marketDataStore));
  }
}
