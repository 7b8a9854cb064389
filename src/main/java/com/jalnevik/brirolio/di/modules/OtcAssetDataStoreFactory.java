/*
 * Supplies OtcAssetListDataStore by taking a RetrofitClient from its provider and passing it to
 * RepositoryModule.provideOtcAssetDataStore. The static proxy makes that call and the null check,
 * and get() uses it.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OtcAssetDataStoreFactory implements Factory<OtcAssetListDataStore> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public OtcAssetDataStoreFactory(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public OtcAssetListDataStore get() {
    // Resolves the client provider on every call and holds no instance; single-instance use is not
    // kept by this class.
    return proxyProvideOtcAssetDataStore(module, retrofitClientProvider.get());
  }

  public static OtcAssetDataStoreFactory create(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new OtcAssetDataStoreFactory(module, retrofitClientProvider);
  }

  public static OtcAssetListDataStore proxyProvideOtcAssetDataStore(RepositoryModule instance,
      RetrofitClient retrofitClient) {
    // Throws NullPointerException when the module method returns null, so a null never reaches an
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideOtcAssetDataStore(retrofitClient));
  }
}
