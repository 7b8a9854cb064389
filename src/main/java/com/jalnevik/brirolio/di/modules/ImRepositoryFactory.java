/*
 * Supplies ImRepository by taking a RetrofitClient from its provider and passing it to
 * RepositoryModule.provideImRepository. The static proxy makes that call and the null check, and
 * get() uses it.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.im.ImRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ImRepositoryFactory implements Factory<ImRepository> {
  private final RepositoryModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public ImRepositoryFactory(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public ImRepository get() {
    // Resolves the client provider on every call and keeps no instance, so this class does not
    // enforce single-instance use.
    return proxyProvideImRepository(module, retrofitClientProvider.get());
  }

  public static ImRepositoryFactory create(RepositoryModule module,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new ImRepositoryFactory(module, retrofitClientProvider);
  }

  public static ImRepository proxyProvideImRepository(RepositoryModule instance,
      RetrofitClient retrofitClient) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImRepository(retrofitClient));
  }
}
