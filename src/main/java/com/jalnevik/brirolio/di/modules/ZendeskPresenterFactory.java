/*
 * Supplies RequestCache by calling RepositoryModule.provideZendeskPresenter through a static proxy
 * that rejects a null result. It needs no other bindings.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.presenter.zendesk.RequestCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ZendeskPresenterFactory implements Factory<RequestCache> {
  private final RepositoryModule module;

  public ZendeskPresenterFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RequestCache get() {
    // Calls the module method on every get(); this class caches no instance.
    return proxyProvideZendeskPresenter(module);
  }

  public static ZendeskPresenterFactory create(RepositoryModule module) {
    return new ZendeskPresenterFactory(module);
  }

  public static RequestCache proxyProvideZendeskPresenter(RepositoryModule instance) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideZendeskPresenter());
  }
}
