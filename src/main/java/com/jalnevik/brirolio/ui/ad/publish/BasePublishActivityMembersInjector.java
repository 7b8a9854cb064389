/*
 * Sets the assetDataStore field on a BasePublishActivity of any ViewBinding type for Dagger. The
 * type parameter only carries through to the target type. injectMembers pulls an
 * OtcAssetListDataStore from the stored provider on every call and passes it to the static
 * injectAssetDataStore, which performs the plain field write.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import dagger.MembersInjector;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BasePublishActivityMembersInjector<VB extends ViewBinding> implements
    MembersInjector<BasePublishActivity<VB>> {
  private final Provider<OtcAssetListDataStore> assetDataStoreProvider;

  public BasePublishActivityMembersInjector(
      Provider<OtcAssetListDataStore> assetDataStoreProvider) {
    this.assetDataStoreProvider = assetDataStoreProvider;
  }

  /**
   * The generic factory lets one call site build an injector for any subclass's binding type. The
   * provider is not queried until injection.
   */
  public static  <VB extends ViewBinding> MembersInjector<BasePublishActivity<VB>> create(
      Provider<OtcAssetListDataStore> assetDataStoreProvider) {
    return new BasePublishActivityMembersInjector<VB>(assetDataStoreProvider);
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.ad.publish.BasePublishActivity.assetDataStore")
  public static <VB extends ViewBinding> void injectAssetDataStore(BasePublishActivity<VB> instance,
      OtcAssetListDataStore assetDataStore) {
    instance.assetDataStore = assetDataStore;
  }

  @Override
  public void injectMembers(BasePublishActivity<VB> instance) {
    injectAssetDataStore(instance, assetDataStoreProvider.get());
  }
}
