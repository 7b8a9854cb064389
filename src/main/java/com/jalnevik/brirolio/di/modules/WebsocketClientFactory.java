/*
 * Dagger factory that turns a coroutine websocket into the exchange websocket API. get first
 * obtains a CoroutineWebsocket from its provider, then hands it to
 * ApplicationModule.provideWebsocketClient through the static proxy.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi;
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ExchangeWebSocketApi through ApplicationModule.provideWebsocketClient; caches nothing (the component scopes it).
 */
@DaggerGenerated
public final class WebsocketClientFactory implements Factory<ExchangeWebSocketApi> {
  private final ApplicationModule module;

  private final Provider<CoroutineWebsocket> coroutineWebsocketProvider;

  public WebsocketClientFactory(ApplicationModule module, Provider<CoroutineWebsocket> coroutineWebsocketProvider) {
    this.module = module;
    this.coroutineWebsocketProvider = coroutineWebsocketProvider;
  }

  @Override
  public ExchangeWebSocketApi get() {
    // The provider is resolved on every call, so whether the same CoroutineWebsocket is reused
    // depends on how the component binds it.
    return proxyProvideWebsocketClient(module, coroutineWebsocketProvider.get());
  }

  public static WebsocketClientFactory create(ApplicationModule module, Provider<CoroutineWebsocket> coroutineWebsocketProvider) {
    return new WebsocketClientFactory(module, coroutineWebsocketProvider);
  }

  public static ExchangeWebSocketApi proxyProvideWebsocketClient(ApplicationModule instance, CoroutineWebsocket coroutineWebsocket) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebsocketClient(coroutineWebsocket));
  }
}
