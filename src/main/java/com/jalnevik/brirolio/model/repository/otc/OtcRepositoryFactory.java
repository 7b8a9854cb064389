/*
 * Dagger factory producing OtcMarketRepository from a RetrofitClient provider; create wraps the
 * provider and get passes its current value to newInstance.
 */
package com.jalnevik.brirolio.model.repository.otc;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OtcRepositoryFactory implements Factory<OtcMarketRepository> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public OtcRepositoryFactory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  public static OtcRepositoryFactory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new OtcRepositoryFactory(retrofitClientProvider);
  }

  /**
   * Direct construction path when a RetrofitClient is already at hand.
   */
  public static OtcMarketRepository newInstance(RetrofitClient retrofitClient) {
    return new OtcMarketRepository(retrofitClient);
  }

  @Override
  public OtcMarketRepository get() {
    // Nothing is cached: each get asks the provider again and constructs a new repository.
    return newInstance(retrofitClientProvider.get());
  }
}
