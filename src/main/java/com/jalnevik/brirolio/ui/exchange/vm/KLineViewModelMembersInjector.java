/*
 * Dagger members injector that sets KLineViewModel's marketDataStore field to the MarketRepository
 * bound under the "market" qualifier. injectMembers fetches one value from the provider and passes
 * it to the static setter, which performs the assignment.
 */
package com.jalnevik.brirolio.ui.exchange.vm;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class KLineViewModelMembersInjector implements MembersInjector<KLineViewModel> {
  private final Provider<MarketRepository> marketDataStoreProvider;

  public KLineViewModelMembersInjector(
      Provider<MarketRepository> marketDataStoreProvider) {
    this.marketDataStoreProvider = marketDataStoreProvider;
  }

  public static MembersInjector<KLineViewModel> create(
      Provider<MarketRepository> marketDataStoreProvider) {
    return new KLineViewModelMembersInjector(marketDataStoreProvider);
  }

  @Override
  public void injectMembers(KLineViewModel instance) {
    injectMarketDataStore(instance, marketDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.vm.KLineViewModel.marketDataStore")
  @Named("market")
  public static void injectMarketDataStore(
      KLineViewModel instance, MarketRepository marketDataStore) {
    // The field is written directly, so it must be visible to this package and not private.
    instance.marketDataStore = marketDataStore;
  }
}
