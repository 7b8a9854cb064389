/*
 * Dagger members injector that gives a MarginViewModel a "market"-qualified MarketRepository and a
 * MarginAssetRepository. injectMembers takes one value from each provider and passes it to the
 * matching static setter. Only the market setter is qualified, so the asset repository comes from
 * an unqualified binding. The two fields are set independently.
 */
package com.jalnevik.brirolio.ui.exchange.vm;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class MarginViewModelMembersInjector implements MembersInjector<MarginViewModel> {

  private final Provider<MarketRepository> marketDataStoreProvider;

  private final Provider<MarginAssetRepository> assetDataStoreProvider;

  public MarginViewModelMembersInjector(
      Provider<MarketRepository> marketDataStoreProvider,
      Provider<MarginAssetRepository> assetDataStoreProvider) {
    this.marketDataStoreProvider = marketDataStoreProvider;
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  public static MembersInjector<MarginViewModel> create(
      Provider<MarketRepository> marketDataStoreProvider,
      Provider<MarginAssetRepository> assetDataStoreProvider) {
    return new MarginViewModelMembersInjector(marketDataStoreProvider, assetDataStoreProvider);
  }

  @Override
  public void injectMembers(MarginViewModel instance) {
    // Both providers are queried on every injection, and the market store is assigned before the
    // asset store.
    injectMarketDataStore(instance, marketDataStoreProvider.get());
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.vm.MarginViewModel.assetDataStore")
  public static void injectAssetDataStore(
      MarginViewModel instance, MarginAssetRepository assetDataStore) {
    instance.assetDataStore = assetDataStore;
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.vm.MarginViewModel.marketDataStore")
  @Named("market")
  public static void injectMarketDataStore(
      MarginViewModel instance, MarketRepository marketDataStore) {
    instance.marketDataStore = marketDataStore;
  }
}
