/*
 * Declares app-wide bindings: a scheduler provider, the application Context, one shared websocket
 * object with an API wrapper around it, and the RetrofitClient. A binding marked @Singleton is
 * built once per component; an unscoped binding is built again on every injection.
 */
package com.jalnevik.brirolio.di.modules;

import android.content.Context;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.ws.CoroutineWebsocketClientImpl;
import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi;
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket;
import com.jalnevik.brirolio.model.network.ws.coroutine.convert.JacksonConverterFactory;
import com.jalnevik.brirolio.presenter.AppSchedulerProvider;
import com.jalnevik.brirolio.presenter.SchedulerProvider;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    SchedulerProvider providePresenter() {
        // Scoped with @Singleton, so every class that asks for a SchedulerProvider shares this one
        // instance.
        return new AppSchedulerProvider();
    }

    @Provides
    Context provideContext(ColaApplication application) {
        // Not scoped, and resolving it requires a ColaApplication binding in the same component.
        return application.getAppContext();
    }

    @Provides
    @Singleton
    CoroutineWebsocket provideCoroutineWebsocketClient() {
        // The URL is read from AppConfig only when this singleton is first built.
        return new CoroutineWebsocket.Builder()
                .converterFactory(JacksonConverterFactory.createDefault())
                .build(AppConfig.getWebSocketUrl());
    }

    @Provides
    ExchangeWebSocketApi provideWebsocketClient(CoroutineWebsocket coroutineWebsocket) {
        // Unscoped: each injection gets a new wrapper, but every wrapper shares the one singleton
        // CoroutineWebsocket.
        return new CoroutineWebsocketClientImpl(coroutineWebsocket);
    }

    @Provides
    @Singleton
    RetrofitClient provideRetrofitClient() {
        return RetrofitClient.getInstance();
    }
}
