/*
 * Dagger members injector that fills TransactionFragment's marketDataSource field from a
 * MarketRepository provider. injectMembers takes one value from the provider and hands it to the
 * static setter; the @Named("market") on that setter records which qualified binding supplied the
 * value.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class TransactionFragmentMembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<MarketRepository> marketDataSourceProvider;

  public TransactionFragmentMembersInjector(
      Provider<MarketRepository> marketDataSourceProvider) {
    this.marketDataSourceProvider = marketDataSourceProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<MarketRepository> marketDataSourceProvider) {
    return new TransactionFragmentMembersInjector(marketDataSourceProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    injectMarketDataStore(instance, marketDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.kline.TransactionFragment.marketDataSource")
  @Named("market")
  public static void injectMarketDataStore(TransactionFragment instance,
      MarketRepository marketDataSource) {
    // The setter assigns the field directly, so the field cannot be private; renaming it also
    // requires the injector to be regenerated.
    instance.marketDataSource = marketDataSource;
  }
}
