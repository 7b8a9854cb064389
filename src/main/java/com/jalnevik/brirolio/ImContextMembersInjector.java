/*
 * Fills ImContext's imDataSource field with an ImRepository, which it reads from its provider each
 * time injectMembers runs.
 */
package com.jalnevik.brirolio;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets ImContext's IM repository.
 */
@DaggerGenerated
public final class ImContextMembersInjector implements MembersInjector<ImContext> {
  private final Provider<ImRepository> imRepositoryProvider;

  public ImContextMembersInjector(Provider<ImRepository> imRepositoryProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
  }

  public static MembersInjector<ImContext> create(Provider<ImRepository> imRepositoryProvider) {
    return new ImContextMembersInjector(imRepositoryProvider);
  }

  @Override
  public void injectMembers(ImContext instance) {
    injectImRepository(instance, imRepositoryProvider.get());
  }

  /**
   * The setter is named after the repository type, but the field it writes is imDataSource, as the
   * annotation records.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ImContext.imDataSource")
  public static void injectImRepository(ImContext instance, ImRepository imDataSource) {
    instance.imDataSource = imDataSource;
  }
}
