/*
 * Dagger members injector for ColaApplication. injectMembers reads a DispatchingAndroidInjector
 * from its provider on each call and passes it to the static setter. The setter assigns it
 * straight into ColaApplication's package-private field.
 */
package com.jalnevik.brirolio;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets ColaApplication's activity injector, which backs its HasAndroidInjector.
 */
@DaggerGenerated
public final class ColaApplicationMembersInjector implements MembersInjector<ColaApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  public ColaApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  public static MembersInjector<ColaApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    return new ColaApplicationMembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(ColaApplication instance) {
    // The provider is asked at injection time, not at construction, so the provider's own scope
    // decides whether the injector is shared.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The direct assignment needs that field to
   * stay visible within the package.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ColaApplication.dispatchingActivityInjector")
  public static void injectDispatchingActivityInjector(ColaApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
