/*
 * Supplies SchedulerProvider by calling ApplicationModule.providePresenter through a static proxy
 * that rejects a null result. It needs no other bindings.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.presenter.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PresenterFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public PresenterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Calls the module method on every get(); this class holds no instance.
    return proxyProvidePresenter(module);
  }

  public static PresenterFactory create(ApplicationModule module) {
    return new PresenterFactory(module);
  }

  public static SchedulerProvider proxyProvidePresenter(ApplicationModule instance) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
