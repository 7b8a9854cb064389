/*
 * Sets LinkAccountActivity's imDataSource field. The provider given to the constructor or create
 * is queried on every injectMembers call, and the value goes to a static setter that can also be
 * used by itself.
 */
package com.jalnevik.brirolio.ui.account.login;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkAccountActivityMembersInjector implements MembersInjector<LinkAccountActivity> {
  private final Provider<ImRepository> imDataSourceProvider;

  public LinkAccountActivityMembersInjector(Provider<ImRepository> imDataSourceProvider) {
    this.imDataSourceProvider = imDataSourceProvider;
  }

  public static MembersInjector<LinkAccountActivity> create(
      Provider<ImRepository> imDataSourceProvider) {
    return new LinkAccountActivityMembersInjector(imDataSourceProvider);
  }

  @Override
  public void injectMembers(LinkAccountActivity instance) {
    injectImDataSource(instance, imDataSourceProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.account.login.LinkAccountActivity.imDataSource")
  public static void injectImDataSource(LinkAccountActivity instance,
      ImRepository imDataSource) {
    // Assigns the field directly, so LinkAccountActivity must keep imDataSource non-private and
    // reachable from this package.
    instance.imDataSource = imDataSource;
  }
}
