package com.jalnevik.brirolio.ui.exchange;

import app.di.g_2;

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e;

import javax.inject.Provider;

@e
public final class ExchangeFragment_MembersInjector implements g_2<ExchangeFragment> {
  /**
   * Holds the provider rather than a value, so the instance is fetched at each injection.
   */
  private final Provider<AssetTotalSource<AssetFiatTotal>> assetDataStoreProvider;

  public ExchangeFragment_MembersInjector(
      Provider<AssetTotalSource<AssetFiatTotal>> assetDataStoreProvider) {
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  public static g_2<ExchangeFragment> create(
      Provider<AssetTotalSource<AssetFiatTotal>> assetDataStoreProvider) {
    return new ExchangeFragment_MembersInjector(assetDataStoreProvider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // Calls get() once per injectMembers, and that result is stored on the fragment.
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }

  /**
   * The signature string must name the field assigned below; both change together if the field is
   * renamed.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.ExchangeFragment.assetDataStore")
  public static void injectAssetDataStore(ExchangeFragment instance,
      AssetTotalSource<AssetFiatTotal> assetDataStore) {
    // Written directly, so the field cannot be private.
    instance.assetDataStore = assetDataStore;
  }
}
