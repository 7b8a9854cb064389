/*
 * Supplies the CurrencyRateRepository binding by taking a RetrofitClient from its provider and
 * passing it to RepositoryModule.provideOtcRepository. The static proxy makes that call and the
 * null check.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.otc.CurrencyRateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OtcRepositoryFactory implements Factory<CurrencyRateRepository> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public OtcRepositoryFactory(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public CurrencyRateRepository get() {
    // The client provider is resolved on every call, and this class caches no instance.
    return proxyProvideOtcRepository(module, retrofitClientProvider.get());
  }

  public static OtcRepositoryFactory create(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new OtcRepositoryFactory(module, retrofitClientProvider);
  }

  public static CurrencyRateRepository proxyProvideOtcRepository(RepositoryModule instance,
      RetrofitClient retrofitClient) {
    // Throws NullPointerException when the module method returns null, so a null never reaches an
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideOtcRepository(retrofitClient));
  }
}
