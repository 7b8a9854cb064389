/*
 * Sets the assetDataStore field on a BasePublishFragment of any ViewBinding type for Dagger.
 * injectMembers fetches an OtcAssetListDataStore from the stored provider on every call. It then
 * delegates to the static injectAssetDataStore, which writes the field directly and can also be
 * called with an instance and value already in hand.
 */
package com.jalnevik.brirolio.ui.ad.publish.fragment;

import dagger.MembersInjector;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class BasePublishFragmentMembersInjector<VB extends ViewBinding> implements MembersInjector<BasePublishFragment<VB>> {
  private final Provider<OtcAssetListDataStore> assetDataStoreProvider;

  public BasePublishFragmentMembersInjector(
      Provider<OtcAssetListDataStore> assetDataStoreProvider) {
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BasePublishFragment<VB>> create(
      Provider<OtcAssetListDataStore> assetDataStoreProvider) {
    // No data store is created here; the provider is only asked for one inside injectMembers.
    return new BasePublishFragmentMembersInjector<VB>(assetDataStoreProvider);
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.ad.publish.fragment.BasePublishFragment.assetDataStore")
  public static <VB extends ViewBinding> void injectAssetDataStore(BasePublishFragment<VB> instance,
      OtcAssetListDataStore assetDataStore) {
    instance.assetDataStore = assetDataStore;
  }

  @Override
  public void injectMembers(BasePublishFragment<VB> instance) {
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }
}
