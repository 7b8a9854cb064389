/*
 * Dagger factory building MarginAssetRepository from a RetrofitClient and a
 * TokenCoroutineWebsocketClient, both resolved from providers inside get and passed to newInstance
 * in constructor order.
 */
package com.jalnevik.brirolio.model.repository.wallet;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.ws.TokenCoroutineWebsocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletSyncRepositoryFactory implements Factory<MarginAssetRepository> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  /**
   * Supplies the websocket client given as the repository's second constructor argument.
   */
  private final Provider<TokenCoroutineWebsocketClient> tokenWebSocketClientProvider;

  public WalletSyncRepositoryFactory(Provider<RetrofitClient> retrofitClientProvider,
      Provider<TokenCoroutineWebsocketClient> tokenWebSocketClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.tokenWebSocketClientProvider = tokenWebSocketClientProvider;
  }

  public static WalletSyncRepositoryFactory create(Provider<RetrofitClient> retrofitClientProvider,
      Provider<TokenCoroutineWebsocketClient> tokenWebSocketClientProvider) {
    return new WalletSyncRepositoryFactory(retrofitClientProvider, tokenWebSocketClientProvider);
  }

  /**
   * Argument order matches the MarginAssetRepository constructor: Retrofit client first, websocket
   * client second.
   */
  public static MarginAssetRepository newInstance(RetrofitClient retrofitClient,
      TokenCoroutineWebsocketClient tokenWebSocketClient) {
    return new MarginAssetRepository(retrofitClient, tokenWebSocketClient);
  }

  @Override
  public MarginAssetRepository get() {
    // Both providers are queried on every call and nothing is cached, so each get yields a new
    // repository.
    return newInstance(retrofitClientProvider.get(), tokenWebSocketClientProvider.get());
  }
}
