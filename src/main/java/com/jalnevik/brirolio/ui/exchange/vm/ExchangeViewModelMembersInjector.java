/*
 * Dagger members injector that gives an ExchangeViewModel its two dependencies: a MarketRepository
 * qualified as "market" and an ExchangeAssetListDataStore. injectMembers asks each provider once
 * and passes each result to its own static setter. The two assignments do not depend on each
 * other. Only the market setter carries a qualifier, so the asset store comes from an unqualified
 * binding.
 */
package com.jalnevik.brirolio.ui.exchange.vm;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class ExchangeViewModelMembersInjector implements MembersInjector<ExchangeViewModel> {

  private final Provider<MarketRepository> marketDataStoreProvider;

  private final Provider<ExchangeAssetListDataStore> assetDataStoreProvider;

  public ExchangeViewModelMembersInjector(
      Provider<MarketRepository> marketDataStoreProvider,
      Provider<ExchangeAssetListDataStore> assetDataStoreProvider) {
    this.marketDataStoreProvider = marketDataStoreProvider;
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  public static MembersInjector<ExchangeViewModel> create(
      Provider<MarketRepository> marketDataStoreProvider,
      Provider<ExchangeAssetListDataStore> assetDataStoreProvider) {
    return new ExchangeViewModelMembersInjector(marketDataStoreProvider, assetDataStoreProvider);
  }

  @Override
  public void injectMembers(ExchangeViewModel instance) {
    // Each call queries both providers afresh, so an unscoped binding would give every view model
    // its own instances.
    injectMarketDataStore(instance, marketDataStoreProvider.get());
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.vm.ExchangeViewModel.assetDataStore")
  public static void injectAssetDataStore(
      ExchangeViewModel instance, ExchangeAssetListDataStore assetDataStore) {
    instance.assetDataStore = assetDataStore;
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.vm.ExchangeViewModel.marketDataStore")
  @Named("market")
  public static void injectMarketDataStore(
      ExchangeViewModel instance, MarketRepository marketDataStore) {
    instance.marketDataStore = marketDataStore;
  }
}
