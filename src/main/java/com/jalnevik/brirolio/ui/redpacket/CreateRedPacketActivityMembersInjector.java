/*
 * Supplies a CreateRedPacketActivity with its two data sources. The constructor keeps one provider
 * for each, and injectMembers takes one MarketRepository and one OtcAssetListDataStore from them.
 * It assigns marketRepository first, then otcRepository, through the two static setters, which
 * write the fields directly. Both fields stay unset until injectMembers runs.
 */
package com.jalnevik.brirolio.ui.redpacket;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class CreateRedPacketActivityMembersInjector implements MembersInjector<CreateRedPacketActivity> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<OtcAssetListDataStore> otcRepositoryProvider;

  public CreateRedPacketActivityMembersInjector(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<OtcAssetListDataStore> otcRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.otcRepositoryProvider = otcRepositoryProvider;
  }

  public static MembersInjector<CreateRedPacketActivity> create(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<OtcAssetListDataStore> otcRepositoryProvider) {
    return new CreateRedPacketActivityMembersInjector(marketRepositoryProvider, otcRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateRedPacketActivity instance) {
    // Each call asks both providers again; if getting the market repository throws, the asset
    // store is never set, because the second setter runs only after the first returns.
    injectMarketDataStore(instance, marketRepositoryProvider.get());
    injectAssetDataStore(instance, otcRepositoryProvider.get());
  }

  /**
   * The "market" qualifier matches the one on the target field, tying it to that named
   * MarketRepository binding rather than any other.
   */
  @Named("market")
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity.marketRepository")
  public static void injectMarketDataStore(CreateRedPacketActivity instance,
      MarketRepository marketRepository) {
    instance.marketRepository = marketRepository;
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity.otcRepository")
  public static void injectAssetDataStore(CreateRedPacketActivity instance,
      OtcAssetListDataStore otcRepository) {
    instance.otcRepository = otcRepository;
  }
}
