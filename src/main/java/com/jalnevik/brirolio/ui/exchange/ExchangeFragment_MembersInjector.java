/*
 * Sets the assetDataStore field of an ExchangeFragment from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which can also be called
 * directly with a ready value.
 */
package com.jalnevik.brirolio.ui.exchange;

import dagger.MembersInjector;

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ExchangeFragment_MembersInjector implements MembersInjector<ExchangeFragment> {
  private final Provider<AssetTotalSource<AssetFiatTotal>> assetDataStoreProvider;

  public ExchangeFragment_MembersInjector(
      Provider<AssetTotalSource<AssetFiatTotal>> assetDataStoreProvider) {
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  public static MembersInjector<ExchangeFragment> create(
      Provider<AssetTotalSource<AssetFiatTotal>> assetDataStoreProvider) {
    return new ExchangeFragment_MembersInjector(assetDataStoreProvider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // get() runs once per injected fragment, so whether fragments share one source depends on the
    // provider.
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.ExchangeFragment.assetDataStore")
  public static void injectAssetDataStore(ExchangeFragment instance,
      AssetTotalSource<AssetFiatTotal> assetDataStore) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.assetDataStore = assetDataStore;
  }
}
