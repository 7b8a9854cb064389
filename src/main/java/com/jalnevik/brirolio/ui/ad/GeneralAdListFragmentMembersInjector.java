/*
 * Fills the assetDataStore field of a GeneralAdListFragment with an OtcAssetListDataStore. The
 * provider is kept from construction; each injectMembers call asks it for one value and passes
 * that value to the static injector, which only assigns the field. create is a static factory that
 * is the same as calling the constructor.
 */
package com.jalnevik.brirolio.ui.ad;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralAdListFragmentMembersInjector implements MembersInjector<GeneralAdListFragment> {
  private final Provider<OtcAssetListDataStore> assetDataStoreProvider;

  public GeneralAdListFragmentMembersInjector(
      Provider<OtcAssetListDataStore> assetDataStoreProvider
  ) {
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  public static MembersInjector<GeneralAdListFragment> create(
      Provider<OtcAssetListDataStore> assetDataStoreProvider
  ) {
    return new GeneralAdListFragmentMembersInjector(assetDataStoreProvider);
  }

  /**
   * Can be called on its own with a store that already exists. No check is made, so a null
   * argument leaves the field null.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.ad.GeneralAdListFragment.assetDataStore")
  public static void injectAssetDataStore(GeneralAdListFragment instance,
      OtcAssetListDataStore assetDataStore) {
    instance.assetDataStore = assetDataStore;
  }

  @Override
  public void injectMembers(GeneralAdListFragment instance) {
    // Whether each call gets a new store or a shared one depends on how the provider is bound.
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }
}
