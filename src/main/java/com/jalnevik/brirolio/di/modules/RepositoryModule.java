/*
 * Binds the data layer: the wallet asset sources, the IM and OTC rate repositories, a disk-backed
 * support request cache, the wallet view-model factory and the market repository. Every binding
 * here is @Singleton, so one instance per component is shared by all injection points. Five are
 * built from the shared RetrofitClient, and the market repository also takes the websocket API.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepositoryImpl;
import com.jalnevik.brirolio.model.repository.im.ImRepository;
import com.jalnevik.brirolio.model.repository.im.ImRepositoryImpl;
import com.jalnevik.brirolio.model.repository.otc.CurrencyRateRepository;
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalRepository;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;
import com.jalnevik.brirolio.presenter.zendesk.RequestCache;
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;
import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class RepositoryModule {

    @Provides
    @Singleton
    AssetTotalSource<AssetFiatTotal> provideAssetTotalDataStore(RetrofitClient retrofitClient,
                                                                @Named("market") MarketRepository marketRepository) {
        // The repository is built with no arguments, yet its factory resolves the client and the
        // "market" repository before calling here, so building this binding also builds the market
        // repository.
        return new AssetTotalRepository();
    }

    @Provides
    @Singleton
    ExchangeAssetListDataStore provideExchangeAssetDataStore(RetrofitClient retrofitClient) {
        // The data store keeps the whole client, not a single API interface.
        return new ExchangeAssetListDataStore(retrofitClient);
    }

    @Provides
    @Singleton
    ImRepository provideImRepository(RetrofitClient retrofitClient) {
        // Only the IM API interface is taken from the client, so the repository is built on that
        // API rather than on the whole client.
        return new ImRepositoryImpl(retrofitClient.getImApi());
    }

    @Provides
    @Singleton
    OtcAssetListDataStore provideOtcAssetDataStore(RetrofitClient retrofitClient) {
        return new OtcAssetListDataStore(retrofitClient);
    }

    @Provides
    @Singleton
    CurrencyRateRepository provideOtcRepository(RetrofitClient retrofitClient) {
        // Bound under the CurrencyRateRepository type, so callers receive the OTC market
        // implementation through the rate interface.
        return new OtcMarketRepository(retrofitClient);
    }

    @Provides
    @Singleton
    RequestCache provideZendeskPresenter() {
        // The cache directory comes from PathManager when this singleton is first built; the
        // method takes no parameters, so no other binding has to be built first.
        return new RequestCache(new File(PathManager.getZendeskCachePath()));
    }

    @Provides
    @Singleton
    WalletContainerViewModelFactory provideWalletViewModel(AssetTotalSource<AssetFiatTotal>  assetTotalDataStore,
                                                           ExchangeAssetListDataStore exchangeAssetDataStore,
                                                           OtcAssetListDataStore otcAssetDataStore,
                                                           MarginAssetRepository marginAssetDataStore,
                                                           @Named("market") MarketRepository marketDataStore) {
        // Being @Singleton, this factory and the five sources it holds live as long as the
        // component, longer than any one wallet screen. The market source must carry the "market"
        // qualifier to match the binding below.
        return new WalletContainerViewModelFactory(assetTotalDataStore,
                exchangeAssetDataStore, otcAssetDataStore, marginAssetDataStore, marketDataStore);
    }



    @Provides
    @Singleton
    @Named("market")
    MarketRepository provideMarketDataStore(RetrofitClient retrofitClient, ExchangeWebSocketApi websocketClient) {
        return new MarketRepositoryImpl(retrofitClient, websocketClient);
    }
}
