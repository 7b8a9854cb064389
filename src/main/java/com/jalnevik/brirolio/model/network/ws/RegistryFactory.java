/*
 * Dagger factory whose get() returns a new TokenCoroutineWebsocketClient on every call rather than
 * a shared one. Only the factory itself is a single lazily created instance.
 */
package com.jalnevik.brirolio.model.network.ws;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class RegistryFactory implements Factory<TokenCoroutineWebsocketClient> {
    /**
     * The holder class delays creating INSTANCE until getInstance first runs, and class
     * initialization makes sure it is created only once.
     */
    private static final class InstanceHolder {
        private static final RegistryFactory INSTANCE = new RegistryFactory();
    }

    public static RegistryFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TokenCoroutineWebsocketClient newRegistry() {
        return new TokenCoroutineWebsocketClient();
    }

    @Override
    public TokenCoroutineWebsocketClient get() {
        return newRegistry();
    }

}
