/*
 * Dagger factory that builds a new ZendeskTicketPresenter on each get call, taking a RequestCache
 * and a SchedulerProvider from its two providers at that moment. newInstance does the same
 * construction from plain values without providers.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import com.jalnevik.brirolio.presenter.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskTicketPresenterFactory implements Factory<ZendeskTicketPresenter> {

    private final Provider<RequestCache> requestCacheProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ZendeskTicketPresenterFactory(Provider<RequestCache> requestCacheProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.requestCacheProvider = requestCacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ZendeskTicketPresenterFactory create(Provider<RequestCache> requestCacheProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ZendeskTicketPresenterFactory(requestCacheProvider, schedulerProvider);
    }

    public static ZendeskTicketPresenter newInstance(RequestCache requestCache, SchedulerProvider schedulers) {
        return new ZendeskTicketPresenter(requestCache, schedulers);
    }

    @Override
    public ZendeskTicketPresenter get() {
        // Each call creates a fresh presenter, so two calls give two presenters with separate
        // upload records and attached views.
        return newInstance(requestCacheProvider.get(), schedulerProvider.get());
    }
}
