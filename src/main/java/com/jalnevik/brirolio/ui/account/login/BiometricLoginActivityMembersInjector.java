/*
 * Sets BiometricLoginActivity's imDataSource field from a Provider of ImRepository. injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which can also be
 * called alone.
 */
package com.jalnevik.brirolio.ui.account.login;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BiometricLoginActivityMembersInjector implements MembersInjector<BiometricLoginActivity> {
  private final Provider<ImRepository> imDataSourceProvider;

  public BiometricLoginActivityMembersInjector(Provider<ImRepository> imDataSourceProvider) {
    this.imDataSourceProvider = imDataSourceProvider;
  }

  public static MembersInjector<BiometricLoginActivity> create(
      Provider<ImRepository> imDataSourceProvider) {
    return new BiometricLoginActivityMembersInjector(imDataSourceProvider);
  }

  @Override
  public void injectMembers(BiometricLoginActivity instance) {
    injectImDataSource(instance, imDataSourceProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity.imDataSource")
  public static void injectImDataSource(BiometricLoginActivity instance,
      ImRepository imDataSource) {
    // A direct field write, so imDataSource must stay non-private and visible within this package.
    instance.imDataSource = imDataSource;
  }
}
