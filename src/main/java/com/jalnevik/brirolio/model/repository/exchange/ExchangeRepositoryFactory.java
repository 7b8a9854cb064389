/*
 * Dagger factory wiring a market repository from two providers; get resolves both on every call
 * and delegates to newInstance, which invokes the MarketRepositoryImpl constructor.
 */
package com.jalnevik.brirolio.model.repository.exchange;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MarketRepositoryImpl, built from a RetrofitClient and an ExchangeWebSocketApi that are
 * resolved through providers.
 */
@DaggerGenerated
public final class ExchangeRepositoryFactory implements Factory<MarketRepositoryImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  /**
   * Supplies the ExchangeWebSocketApi passed as the repository's second constructor argument.
   */
  private final Provider<ExchangeWebSocketApi> coroutineWebsocketClientProvider;

  public ExchangeRepositoryFactory(Provider<RetrofitClient> retrofitClientProvider,
      Provider<ExchangeWebSocketApi> coroutineWebsocketClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.coroutineWebsocketClientProvider = coroutineWebsocketClientProvider;
  }

  public static ExchangeRepositoryFactory create(Provider<RetrofitClient> retrofitClientProvider,
      Provider<ExchangeWebSocketApi> coroutineWebsocketClientProvider) {
    return new ExchangeRepositoryFactory(retrofitClientProvider, coroutineWebsocketClientProvider);
  }

  /**
   * Static so callers can build the repository directly with instances they already hold,
   * bypassing providers.
   */
  public static MarketRepositoryImpl newInstance(RetrofitClient retrofitClient,
      ExchangeWebSocketApi coroutineWebsocketClient) {
    return new MarketRepositoryImpl(retrofitClient, coroutineWebsocketClient);
  }

  @Override
  public MarketRepositoryImpl get() {
    // Both providers are read each time, so no instance is cached here and each get yields a new
    // repository.
    return newInstance(retrofitClientProvider.get(), coroutineWebsocketClientProvider.get());
  }
}
