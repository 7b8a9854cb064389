/*
 * Sets the imDataSource field of a TransactionHistoryFragment to an ImRepository: injectMembers
 * pulls one instance from the provider given at construction and passes it to the static
 * injectImRepository, which writes the field directly, so that field has to be reachable from this
 * package.
 */
package com.jalnevik.brirolio.ui.personal;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TransactionHistoryFragmentMembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<ImRepository> imDataSourceProvider;

  public TransactionHistoryFragmentMembersInjector(Provider<ImRepository> imDataSourceProvider) {
    this.imDataSourceProvider = imDataSourceProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<ImRepository> imDataSourceProvider) {
    return new TransactionHistoryFragmentMembersInjector(imDataSourceProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    injectImRepository(instance, imDataSourceProvider.get());
  }

  /**
   * Static so a caller can set the field with a chosen repository without building an injector;
   * the value is assigned as given, null included.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.personal.TransactionHistoryFragment.imDataSource")
  public static void injectImRepository(TransactionHistoryFragment instance,
      ImRepository imDataSource) {
    instance.imDataSource = imDataSource;
  }
}
