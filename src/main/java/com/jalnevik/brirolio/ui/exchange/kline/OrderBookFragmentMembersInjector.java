/*
 * Dagger members injector that fills OrderBookFragment's marketDataSource field from a
 * MarketRepository provider. injectMembers takes one value from the provider and passes it to the
 * static setter, whose @Named("market") records the qualifier the binding was resolved with.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class OrderBookFragmentMembersInjector implements MembersInjector<OrderBookFragment> {
  private final Provider<MarketRepository> marketDataSourceProvider;

  public OrderBookFragmentMembersInjector(
      Provider<MarketRepository> marketDataSourceProvider) {
    this.marketDataSourceProvider = marketDataSourceProvider;
  }

  public static MembersInjector<OrderBookFragment> create(
      Provider<MarketRepository> marketDataSourceProvider) {
    return new OrderBookFragmentMembersInjector(marketDataSourceProvider);
  }

  @Override
  public void injectMembers(OrderBookFragment instance) {
    injectMarketDataStore(instance, marketDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.kline.OrderBookFragment.marketDataSource")
  @Named("market")
  public static void injectMarketDataStore(OrderBookFragment instance,
      MarketRepository marketDataSource) {
    // The setter writes the field directly, so the field must not be private or this class will
    // not compile.
    instance.marketDataSource = marketDataSource;
  }
}
