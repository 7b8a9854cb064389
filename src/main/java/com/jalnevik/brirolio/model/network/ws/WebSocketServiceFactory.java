/*
 * Dagger factory that builds a CoroutineWebsocketClientImpl around a CoroutineWebsocket obtained
 * from a Provider. get() asks the provider on each call and constructs a new client around the
 * result. newInstance serves callers that already hold a websocket.
 */
package com.jalnevik.brirolio.model.network.ws;

import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WebSocketServiceFactory
        implements Factory<CoroutineWebsocketClientImpl> {
    private final Provider<CoroutineWebsocket> websocketProvider;

    public WebSocketServiceFactory(Provider<CoroutineWebsocket> websocketProvider) {
        this.websocketProvider = websocketProvider;
    }

    public static WebSocketServiceFactory create(Provider<CoroutineWebsocket> websocketProvider) {
        return new WebSocketServiceFactory(websocketProvider);
    }

    public static CoroutineWebsocketClientImpl newInstance(CoroutineWebsocket websocket) {
        return new CoroutineWebsocketClientImpl(websocket);
    }

    @Override
    public CoroutineWebsocketClientImpl get() {
        // Whether clients share one websocket depends on how the provider is scoped, not on this
        // factory.
        return newInstance(websocketProvider.get());
    }
}
