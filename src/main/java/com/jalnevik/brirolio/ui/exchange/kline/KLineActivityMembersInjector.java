/*
 * Dagger members injector that sets the dispatchingAndroidInjector field on a KLineActivity.
 * injectMembers asks the stored provider for a value and passes it to the static setter, which
 * writes the field. Other generated code can also call that setter directly, without an instance
 * of this class.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class KLineActivityMembersInjector implements MembersInjector<KLineActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public KLineActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<KLineActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new KLineActivityMembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(KLineActivity instance) {
    // get() is called once for each injection, so whether every activity receives the same
    // injector depends on how the binding behind the provider is scoped.
    injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.exchange.kline.KLineActivity.dispatchingAndroidInjector")
  public static void injectDispatchingInjector(KLineActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
