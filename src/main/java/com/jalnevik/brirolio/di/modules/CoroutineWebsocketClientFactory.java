/*
 * Dagger factory with no upstream dependencies. Each get asks ApplicationModule for the coroutine
 * websocket client through the static proxy, which generated component code can also call
 * directly.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CoroutineWebsocket through ApplicationModule.provideCoroutineWebsocketClient; caches nothing (the component scopes it).
 */
@DaggerGenerated
public final class CoroutineWebsocketClientFactory implements Factory<CoroutineWebsocket> {
  private final ApplicationModule module;

  public CoroutineWebsocketClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineWebsocket get() {
    return proxyProvideCoroutineWebsocketClient(module);
  }

  public static CoroutineWebsocketClientFactory create(ApplicationModule module) {
    return new CoroutineWebsocketClientFactory(module);
  }

  public static CoroutineWebsocket proxyProvideCoroutineWebsocketClient(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineWebsocketClient());
  }
}
