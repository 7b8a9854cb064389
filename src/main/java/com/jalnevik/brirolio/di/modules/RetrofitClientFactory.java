/*
 * Dagger factory for RetrofitClient with no input besides the module; get delegates to the static
 * proxy, which calls ApplicationModule.provideRetrofitClient on each invocation.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RetrofitClient through ApplicationModule.provideRetrofitClient; caches nothing (the component scopes it).
 */
@DaggerGenerated
public final class RetrofitClientFactory implements Factory<RetrofitClient> {
  private final ApplicationModule module;

  public RetrofitClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RetrofitClient get() {
    return proxyProvideRetrofitClient(module);
  }

  public static RetrofitClientFactory create(ApplicationModule module) {
    return new RetrofitClientFactory(module);
  }

  public static RetrofitClient proxyProvideRetrofitClient(ApplicationModule instance) {
    // A null return from the module is rejected with NullPointerException instead of being passed
    // on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient());
  }
}
