/*
 * Sets VerificationCodeActivity's imDataSource field. injectMembers asks the stored Provider of
 * ImRepository for a value on each call and hands it to the static setter, which can also be
 * called directly.
 */
package com.jalnevik.brirolio.ui.account.login;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VerificationCodeActivityMembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<ImRepository> imDataSourceProvider;

  public VerificationCodeActivityMembersInjector(Provider<ImRepository> imDataSourceProvider) {
    this.imDataSourceProvider = imDataSourceProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<ImRepository> imDataSourceProvider) {
    return new VerificationCodeActivityMembersInjector(imDataSourceProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    injectImDataSource(instance, imDataSourceProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.account.login.VerificationCodeActivity.imDataSource")
  public static void injectImDataSource(VerificationCodeActivity instance,
      ImRepository imDataSource) {
    // The field is written directly, so imDataSource must remain non-private and visible from this
    // package.
    instance.imDataSource = imDataSource;
  }
}
