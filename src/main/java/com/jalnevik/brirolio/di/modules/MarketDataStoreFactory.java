/*
 * Dagger factory that builds the market repository from two upstream bindings. On each get it
 * resolves the Retrofit client and the exchange websocket API from their providers, then passes
 * both to RepositoryModule.provideMarketDataStore through the static proxy. Holding providers
 * rather than instances leaves it to the component whether those inputs are shared or created on
 * each call.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MarketRepository through RepositoryModule.provideMarketDataStore; caches nothing (the component scopes it).
 */
@DaggerGenerated
public final class MarketDataStoreFactory implements Factory<MarketRepository> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<ExchangeWebSocketApi> websocketClientProvider;

  public MarketDataStoreFactory(RepositoryModule module, Provider<RetrofitClient> retrofitClientProvider, Provider<ExchangeWebSocketApi> websocketClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.websocketClientProvider = websocketClientProvider;
  }

  @Override
  public MarketRepository get() {
    // The Retrofit provider is queried before the websocket provider, matching the parameter order
    // of the module method.
    return proxyProvideMarketDataStore(module, retrofitClientProvider.get(), websocketClientProvider.get());
  }

  public static MarketDataStoreFactory create(RepositoryModule module, Provider<RetrofitClient> retrofitClientProvider, Provider<ExchangeWebSocketApi> websocketClientProvider) {
    return new MarketDataStoreFactory(module, retrofitClientProvider, websocketClientProvider);
  }

  public static MarketRepository proxyProvideMarketDataStore(RepositoryModule instance, RetrofitClient retrofitClient, ExchangeWebSocketApi websocketClient) {
    // A null return from the module is rejected with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketDataStore(retrofitClient, websocketClient));
  }
}
