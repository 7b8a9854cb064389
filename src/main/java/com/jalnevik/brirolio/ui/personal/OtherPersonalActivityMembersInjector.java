/*
 * Fills the dispatchingAndroidInjector field of an OtherPersonalActivity: injectMembers takes one
 * value from the stored provider and hands it to the static injectDispatchingInjector, which
 * assigns the field directly. The field stays unset until injectMembers runs, so that call has to
 * come before the activity reads it; create only wraps the constructor.
 */
package com.jalnevik.brirolio.ui.personal;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OtherPersonalActivityMembersInjector implements MembersInjector<OtherPersonalActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public OtherPersonalActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OtherPersonalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new OtherPersonalActivityMembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OtherPersonalActivity instance) {
    // The provider is asked again on every injectMembers call, so injecting a second time writes
    // whatever the provider returns then.
    injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.personal.OtherPersonalActivity.dispatchingAndroidInjector")
  public static void injectDispatchingInjector(
      OtherPersonalActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
