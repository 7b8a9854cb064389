/*
 * Sets the market repository field of a TickerViewModel from a Provider. Each injectMembers call
 * asks the provider for a repository and hands it to injectMarketDataStore, which writes the field
 * directly. The static create method has the same effect as the constructor.
 */
package com.jalnevik.brirolio.ui.home.vm;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class TickerViewModelMembersInjector implements MembersInjector<TickerViewModel> {
    private final Provider<MarketRepository> marketDataStoreProvider;

    public TickerViewModelMembersInjector(Provider<MarketRepository> marketDataStoreProvider) {
        this.marketDataStoreProvider = marketDataStoreProvider;
    }

    public static MembersInjector<TickerViewModel> create(
            Provider<MarketRepository> marketDataStoreProvider) {
        return new TickerViewModelMembersInjector(marketDataStoreProvider);
    }

    /**
     * This method is static so a repository can be assigned without a provider; the annotations
     * name the target field and the "market" qualifier of the binding.
     */
    @InjectedFieldSignature("com.jalnevik.brirolio.ui.home.vm.TickerViewModel.marketDataStore")
    @Named("market")
    public static void injectMarketDataStore(TickerViewModel instance,
                                             MarketRepository marketDataStore) {
        instance.marketDataStore = marketDataStore;
    }

    @Override
    public void injectMembers(TickerViewModel instance) {
        injectMarketDataStore(instance, marketDataStoreProvider.get());
    }
}
